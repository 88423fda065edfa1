/*
 * Records the outcome of a Unity interstitial load in UnityInterstitial.loaded, which show checks;
 * a failure also calls onFailed.
 */
package ads

import ads.provider.LoadListener
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.UnityAds
import logging.Logger

class UnityInterstitialLoadListener(
    private val callback: LoadListener,
    private val unityInterstitial: UnityInterstitial
) : IUnityAdsLoadListener {
    override fun onUnityAdsAdLoaded(placementId: String?) {
        if (Logger.count() > 0) {
            Logger.debug("unity inter loaded")
        }
        unityInterstitial.loaded = true
    }

    override fun onUnityAdsFailedToLoad(
        placementId: String?,
        error: UnityAds.UnityAdsLoadError?,
        message: String?
    ) {
        if (Logger.count() > 0) {
            Logger.debug("unity inter failed to load")
        }
        // The failure text is the placement id, not the SDK message; a null id becomes the string
        // "null".
        callback.onFailed(placementId.toString())
        unityInterstitial.loaded = false
    }
}
