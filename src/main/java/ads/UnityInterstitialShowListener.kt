/*
 * Follows a Unity interstitial being shown and keeps the next one loading. When the show
 * completes, loaded is cleared and a new load starts with a UnityInterstitialLoadListener that
 * shares this callback and UnityInterstitial; then the callback hears onLoaded. A failed show
 * calls onLoaded and clears loaded but starts no new load. Start and click are only logged.
 */
package ads

import ads.provider.AppSettings
import ads.provider.LoadListener
import common.UnityInterstitialCallback
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds
import logging.Logger

class UnityInterstitialShowListener(
    callback: UnityInterstitialCallback,
    private val unityInterstitial: UnityInterstitial
) : IUnityAdsShowListener {
    /**
     * The UnityInterstitialCallback is kept only as a LoadListener, so only onLoaded and onFailed are
     * reachable.
     */
    private val callback: LoadListener = callback

    override fun onUnityAdsShowStart(placementId: String?) {
        if (Logger.count() > 0) {
            Logger.debug("unity inter onUnityAdsShowStart")
        }
    }

    override fun onUnityAdsShowClick(placementId: String?) {
        if (Logger.count() > 0) {
            Logger.debug("unity inter onUnityAdsShowClick")
        }
    }

    override fun onUnityAdsShowComplete(
        placementId: String?,
        showCompletionState: UnityAds.UnityAdsShowCompletionState?
    ) {
        if (Logger.count() > 0) {
            Logger.debug("unity inter onUnityAdsShowComplete")
        }
        unityInterstitial.loaded = false
        UnityAds.load(
            AppSettings.unityInterstitialPlacement,
            UnityInterstitialLoadListener(callback, unityInterstitial)
        )
        // onLoaded is called right after the load is requested, before that load reports back.
        callback.onLoaded()
    }

    override fun onUnityAdsShowFailure(
        placementId: String?,
        error: UnityAds.UnityAdsShowError?,
        message: String?
    ) {
        if (Logger.count() > 0) {
            Logger.debug("unity inter failure to show")
        }
        callback.onLoaded()
        unityInterstitial.loaded = false
    }
}
