package common

import ads.provider.AdController
import ads.provider.AdType
import ads.provider.LoadListener
import ads.provider.UNITY
import logging.Logger

/**
 * Unity interstitial loads: a failure passes the interstitial to the provider after UNITY; after
 * the ad, the shared fallbackCallback goes on.
 */
class UnityInterstitialCallback : LoadListener {
    override fun onFailed(message: String) {
        // The message is logged only when a handler is registered; the hand-off below runs either
        // way.
        if (Logger.handlerCount() > 0) Logger.log(message)
        AdController.loadNextAd(AdType.INTERSTITIAL, UNITY)
    }

    override fun onLoaded() {
        // A successful load reports through onFailure, the one way the shared callback moves on.
        AdController.fallbackCallback?.onFailure()
    }
}
