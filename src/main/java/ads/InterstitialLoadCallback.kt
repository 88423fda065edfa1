/*
 * Receives the result of an AdMob interstitial load. A loaded ad is stored on the AdManager, and a
 * failure clears the ad and reports the error message to the listener.
 */
package ads

import ads.provider.LoadListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import logging.Logger

class InterstitialLoadCallback(
    private val listener: LoadListener,
    private val manager: AdManager,
    private val request: AdRequest
) : InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        val message = loadAdError.message
        if (Logger.count() > 0) {
            Logger.error("interstitial ad failed to load : $message")
        }
        manager.interstitialAd = null
        listener.onFailed(message)
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        if (Logger.count() > 0) {
            Logger.debug("interstitial ad loaded")
        }
        manager.interstitialAd = interstitialAd
        // The attached callback uses the same listener and request, so each dismissal or failed
        // show starts the next load in a loop.
        interstitialAd.setFullScreenContentCallback(InterstitialFullScreenCallback(listener, manager, request))
    }
}
