package ads

import ads.provider.LoadListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import logging.Logger

class InterstitialLoadCallback(
    private val listener: LoadListener,
    private val manager: AdManager,
    private val request: AdRequest
) : n5.b_2() {
    override fun a(loadAdError: LoadAdError) {
        val message = loadAdError.message
        if (Logger.count() > 0) {
            Logger.error("interstitial ad failed to load : $message")
        }
        // Cleared on failure, so showInterstitialAd runs its fallback instead of showing an old
        // ad.
        manager.interstitialAd = null
        listener.onFailed(message)
    }

    override fun b(interstitialAd: n5.a_2) {
        if (Logger.count() > 0) {
            Logger.debug("interstitial ad loaded")
        }
        manager.interstitialAd = interstitialAd
        // Attaches the full-screen callback, which requests a new ad after each dismissal.
        interstitialAd.b(InterstitialFullScreenCallback(listener, manager, request))
    }
}
