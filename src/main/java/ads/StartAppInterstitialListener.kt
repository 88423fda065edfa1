/*
 * Handles a StartApp interstitial load: receiving the ad is only logged, and a failure calls
 * onFailed with fixed text.
 */
package ads

import ads.provider.LoadListener
import com.startapp.sdk.adsbase.Ad
import com.startapp.sdk.adsbase.adlisteners.AdEventListener
import logging.Logger

class StartAppInterstitialListener(private val callback: LoadListener) : AdEventListener {
    /**
     * The received ad is not stored here.
     */
    override fun onReceiveAd(ad: Ad) {
        if (Logger.count() > 0) {
            Logger.debug("startapp inter received")
        }
    }

    override fun onFailedToReceiveAd(ad: Ad?) {
        if (Logger.count() > 0) {
            Logger.debug("startapp inter not received")
        }
        callback.onFailed("startapp inter not received")
    }
}
