package ads

import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import ads.provider.ErrorCallback
import app.ui.animIn
import d5.AdListener
import logging.Logger

/**
 * On load, swaps the ad view into the container. On failure, forwards the error text to the
 * callback.
 */
class BannerAdListener(
    private val container: LinearLayoutCompat,
    private val adView: d5.f_2,
    private val callback: ErrorCallback
) : AdListener() {
    override fun b0() {
        // Logging is skipped while Logger.count() is zero.
        if (Logger.count() > 0) {
            Logger.debug("banner ad clicked")
        }
    }

    override fun b() {
        if (Logger.count() > 0) {
            Logger.debug("banner ad closed")
        }
    }

    override fun c(loadAdError: d5.j_2) {
        val message = loadAdError.b
        if (Logger.count() > 0) {
            Logger.error("banner ad failed to load: $message")
        }
        // The text is the error's a and b fields joined by one space.
        callback.onMessage("${loadAdError.a} $message")
    }

    override fun e() {
        if (Logger.count() > 0) {
            Logger.debug("banner ad loaded")
        }
        container.animIn()
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        // Old children are removed first, so repeated loads leave exactly one ad view filling the
        // container.
        container.removeAllViews()
        container.addView(adView, params)
    }

    override fun f() {
        if (Logger.count() > 0) {
            Logger.debug("banner ad opened")
        }
    }
}
