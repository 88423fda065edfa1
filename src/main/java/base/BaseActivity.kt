package base

import android.app.ProgressDialog
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat

import com.ixvalio.blackwallpapers.R

import admanager.AdManager
import admanager.StartAppDisplayListener
import ads.AdConfig
import ads.AdHelper
import ads.AdListener
import ads.AdMobCallback
import ads.StartAppCallback
import ads.UnityCallback

/**
 * Base screen that inflates the layout, prepares the loading dialog and shows a banner when the
 * layout has an ad container.
 */
abstract class BaseActivity : AppCompatActivity() {

    lateinit var progressLoadingDialog: ProgressDialog

    abstract fun getLayoutId(): Int

    fun dismissLoading() {
        if (progressLoadingDialog.isShowing) {
            progressLoadingDialog.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        // Must be created before showLoading or dismissLoading, which read the lateinit field.
        progressLoadingDialog = ProgressDialog(this)

        (findViewById<LinearLayoutCompat>(R.id.adLayout))?.also { linearLayout ->
            AdHelper.mAdManager ?: run { AdHelper.mAdManager = AdManager(this) }
            // Only the first configured network is used; an unknown name shows no banner.
            if (AdHelper.mAdManager != null) {
                when (AdConfig.adNetworks[0]) {
                    "ADMOB" -> AdHelper.showAdMobBanner(linearLayout)
                    "UNITY" -> AdHelper.showUnityBanner(linearLayout)
                    "STARTAPP" -> AdHelper.showStartAppBanner(linearLayout)
                }
            } else {
                AdHelper.mAdManager = AdManager(this)
            }
        }
    }

    fun showLoading(msg: String) {
        if (!progressLoadingDialog.isShowing) {
            progressLoadingDialog.setMessage(msg)
            progressLoadingDialog.show()
        }
    }

    companion object {
        /**
         * Shows an interstitial every interstitialInterval clicks and otherwise continues at once;
         * either way the click counter grows by one.
         */
        fun showAd(activity: BaseActivity, adListener: AdListener) {
            AdHelper.listener = adListener

            AdHelper.mAdManager?.apply {
                // With interval 3, counts 0, 3, 6 show an ad and 1, 2 skip it; an interval of zero
                // throws ArithmeticException.
                if (adPreferences!!.preferences.getInt(
                        "page_clicked_counted",
                        0
                    ) % AdConfig.interstitialInterval == 0
                ) {
                    // Counter is bumped before showing, so the next call is counted even if the ad
                    // never closes.
                    adPreferences!!.setPageClickedCount(adPreferences!!.preferences.getInt("page_clicked_counted", 0) + 1)
                    when (AdConfig.adNetworks[0]) {
                        "ADMOB" -> admob().showInterstitial(AdMobCallback(adListener))
                        "UNITY" -> unity().showInterstitial(UnityCallback(adListener))
                        "STARTAPP" -> {
                            val startAppManager = startApp()
                            val onClosed = StartAppCallback(adListener)
                            startAppManager.startAppAd?.showAd(StartAppDisplayListener(startAppManager, onClosed))
                            // without a loaded ad the listener continues right away
                            if (startAppManager.startAppAd == null) {
                                // Without a loaded StartApp ad the callback is invoked directly so
                                // the caller still proceeds.
                                onClosed()
                            }
                        }
                    }
                } else {
                    // Listener runs before the count is stored, so it sees the old value.
                    adListener.onFinished()
                    adPreferences!!.setPageClickedCount(adPreferences!!.preferences.getInt("page_clicked_counted", 0) + 1)
                }
            } ?: run {
                // With no manager yet, this call only creates one and never calls the listener.
                AdHelper.mAdManager = AdManager(activity)
            }
        }
    }
}
