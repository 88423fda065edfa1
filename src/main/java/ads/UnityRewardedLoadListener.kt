/*
 * Listens to a Unity rewarded ad load. Success is only logged and nothing is recorded; a failure
 * sends the placement id to the callback, which is held only as a MessageCallback.
 */
package ads

import ads.provider.MessageCallback
import common.UnityRewardedCallback
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.UnityAds
import logging.Logger

class UnityRewardedLoadListener(
    private val unityInterstitial: UnityInterstitial,
    callback: UnityRewardedCallback
) : IUnityAdsLoadListener {
    private val callback: MessageCallback = callback
    override fun onUnityAdsAdLoaded(placementId: String?) {
        if (Logger.count() > 0) {
            Logger.debug("unity rewarded loaded")
        }
    }

    override fun onUnityAdsFailedToLoad(
        placementId: String?,
        error: UnityAds.UnityAdsLoadError?,
        message: String?
    ) {
        if (Logger.count() > 0) {
            Logger.debug("unity rewarded failed to load")
        }
        // A null placement id is sent as the text "null".
        callback.onMessage(placementId.toString())
    }
}
