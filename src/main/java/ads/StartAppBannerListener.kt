/*
 * Logs StartApp banner events. Only a failure to receive reaches the ErrorCallback, with fixed
 * text; impressions and clicks are ignored.
 */
package ads

import ads.provider.ErrorCallback
import android.view.View
import com.startapp.sdk.ads.banner.BannerListener
import logging.Logger

class StartAppBannerListener(private val callback: ErrorCallback) : BannerListener{
    override fun onReceiveAd(adView: View?) {
        if (Logger.count() > 0) {
            Logger.debug("startapp banner received")
        }
    }

    override fun onFailedToReceiveAd(adView: View?) {
        if (Logger.count() > 0) {
            Logger.debug("startapp banner failed to received")
        }
        // The text carries no detail from the adView argument.
        callback.onMessage("startapp banner failed")
    }

    override fun onImpression(adView: View?) {
    }

    override fun onClick(adView: View?) {
    }
}
