/*
 * Follows a shown AdMob interstitial and keeps the next one coming. Once the ad shows, AdManager's
 * reference is cleared so it cannot be shown again. When the ad is dismissed or fails to show, the
 * listener hears onLoaded and a new load starts with the same request. Its
 * InterstitialLoadCallback later stores the new ad and attaches a fresh copy of this callback.
 */
package ads

import ads.provider.AppSettings
import ads.provider.LoadListener
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import logging.Logger

class InterstitialFullScreenCallback(
    private val listener: LoadListener,
    private val manager: AdManager,
    private val request: AdRequest
) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        if (Logger.count() > 0) {
            Logger.debug("interstitial ad onAdDismissedFullScreenContent")
        }
        // The listener is told here, before the reload starts, and is not told again when that
        // reload succeeds, because InterstitialLoadCallback only ever calls onFailed.
        listener.onLoaded()
        InterstitialAd.load(
            manager.activity,
            AppSettings.interstitialAdUnitId,
            request,
            InterstitialLoadCallback(listener, manager, request)
        )
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError?) {
        if (Logger.count() > 0) {
            Logger.debug("interstitial ad onAdFailedToShowFullScreenContent")
        }
        // The failed ad is dropped; as after a dismissal, the listener hears onLoaded and another is requested.
        manager.interstitialAd = null
        listener.onLoaded()
        InterstitialAd.load(manager.activity, AppSettings.interstitialAdUnitId, request, InterstitialLoadCallback(listener, manager, request))
    }

    override fun onAdShowedFullScreenContent() {
        if (Logger.count() > 0) {
            Logger.debug("interstitial ad onAdShowedFullScreenContent")
        }
        // Until a later load stores a new ad, showInterstitialAd runs its fallback.
        manager.interstitialAd = null
    }
}
