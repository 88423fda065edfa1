/*
 * Reacts to an AdMob banner's events. Each event is logged only when Logger.count() is above zero.
 * A load failure goes on to the ErrorCallback, and a successful load puts the banner into its
 * container.
 */
package ads

import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import ads.provider.ErrorCallback
import app.ui.animIn
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import logging.Logger

class BannerAdListener(
    private val container: LinearLayoutCompat,
    private val adView: AdView,
    private val callback: ErrorCallback
) : AdListener() {
    override fun onAdClicked() {
        if (Logger.count() > 0) {
            Logger.debug("banner ad clicked")
        }
    }

    override fun onAdClosed() {
        if (Logger.count() > 0) {
            Logger.debug("banner ad closed")
        }
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        val message = loadAdError.message
        if (Logger.count() > 0) {
            Logger.error("banner ad failed to load: $message")
        }
        // The text is the error's code and message joined by one space.
        callback.onMessage("${loadAdError.code} $message")
    }

    override fun onAdLoaded() {
        if (Logger.count() > 0) {
            Logger.debug("banner ad loaded")
        }
        // The container is animated in first, then emptied, so after the addView below it holds
        // only this banner.
        container.animIn()
        // The banner fills its container in both directions.
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        container.removeAllViews()
        container.addView(adView, params)
    }

    override fun onAdOpened() {
        if (Logger.count() > 0) {
            Logger.debug("banner ad opened")
        }
    }
}
