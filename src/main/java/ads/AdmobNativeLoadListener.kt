package ads

/**
 * Keeps each loaded AdMob native ad on the manager.
 */
class AdmobNativeLoadListener(private val manager: AdManager) : (Any) -> Unit {
    override fun invoke(nativeAd: Any) {
        // Each loaded ad is appended, so the manager's list grows with every load.
        manager.callbacks.add(nativeAd)
    }
}
