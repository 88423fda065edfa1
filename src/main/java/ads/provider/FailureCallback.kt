package ads.provider

/**
 * The one "go on after the ad" callback: the caller continues when the ad closes or none can show.
 */
interface FailureCallback {
    /**
     * The continuation runs here whether the ad closed or never showed.
     */
    fun onFailure()
}
