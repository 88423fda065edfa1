package ads.provider

/**
 * Told when a native ad fails to load.
 */
interface NativeAdCallback {
    /**
     * Only load failures reach this callback; message describes the failure.
     */
    fun onFailed(message: String)
}
