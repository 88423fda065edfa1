/*
 * Handles a StartApp native ad load by copying the ad's native list into AdState.nativeAds; a
 * failure passes fixed text to StartAppErrorHandler. StartAppNativeAltListener does the same but
 * fills nativeAdsSecond.
 */
package ads

import ads.provider.StartAppErrorHandler
import com.startapp.sdk.ads.nativead.StartAppNativeAd
import com.startapp.sdk.adsbase.Ad
import com.startapp.sdk.adsbase.adlisteners.AdEventListener
import logging.Logger

class StartAppNativeListener(
    private val state: AdState,
    private val nativeAd: StartAppNativeAd
) : AdEventListener {
    private val onError: (String) -> Unit = StartAppErrorHandler
    override fun onReceiveAd(ad: Ad) {
        if (Logger.count() > 0) {
            Logger.debug("startapp native received")
        }
        // The list comes from the StartAppNativeAd given to the constructor, not from the ad
        // argument.
        state.nativeAds = nativeAd.nativeAds
    }

    override fun onFailedToReceiveAd(ad: Ad?) {
        if (Logger.count() > 0) {
            Logger.debug("startapp native failed to received")
        }
        onError("startapp native failed to received")
    }
}
