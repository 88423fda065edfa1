/*
 * Handles Unity banner events. A load centres the container horizontally and animates it in, and a
 * failure forwards the error message to the ErrorCallback. Clicks and leaving the application are
 * ignored.
 */
package ads

import ads.provider.ErrorCallback
import android.view.Gravity
import androidx.appcompat.widget.LinearLayoutCompat
import app.ui.animIn
import com.unity3d.services.banners.BannerErrorInfo
import com.unity3d.services.banners.BannerView
import logging.Logger

class UnityBannerListener(
    private val container: LinearLayoutCompat,
    private val callback: ErrorCallback
) : BannerView.IListener {
    override fun onBannerLoaded(bannerView: BannerView?) {
        if (Logger.count() > 0) {
            Logger.debug("unity banner loaded")
        }
        // The banner view itself is not added here; only the container's gravity is set before
        // animIn.
        container.gravity = Gravity.CENTER_HORIZONTAL
        container.animIn()
    }

    override fun onBannerFailedToLoad(
        bannerView: BannerView?,
        bannerErrorInfo: BannerErrorInfo?
    ) {
        if (Logger.count() > 0) {
            Logger.debug("unity banner failed to load ${bannerErrorInfo?.errorMessage}")
        }
        // With no error info or no message, an empty string is sent, so the callback is still
        // called.
        callback.onMessage(bannerErrorInfo?.errorMessage ?: "")
    }

    override fun onBannerClick(bannerView: BannerView?) {
    }

    override fun onBannerLeftApplication(bannerView: BannerView?) {
    }
}
