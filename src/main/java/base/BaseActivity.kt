package base

import android.app.ProgressDialog
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat

import com.ixvalio.blackwallpapers.R

import app.data.prefs.PreferenceStore
import org.koin.core.context.GlobalContext

import ads.AdRegistry as AdManager
import ads.StartAppInterstitialDisplayListener as StartAppDisplayListener
import ads.provider.AppSettings as AdConfig
import ads.provider.AdController as AdHelper
import ads.provider.FailureCallback as AdListener
import ads.provider.AdmobFallback as AdMobCallback
import ads.provider.StartAppFallback as StartAppCallback
import ads.provider.UnityFallback as UnityCallback

/** The app's PreferenceStore, where showAd counts clicks. */
private val AdManager.adPreferences: PreferenceStore? get() = GlobalContext.get().get()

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
            AdHelper.manager ?: run { AdHelper.manager = AdManager(this) }
            // Only the first configured network is used; an unknown name shows no banner.
            if (AdHelper.manager != null) {
                when (AdConfig.providerOrder[0]) {
                    "ADMOB" -> AdHelper.loadAdmobBanner(linearLayout)
                    "UNITY" -> AdHelper.loadUnityBanner(linearLayout)
                    "STARTAPP" -> AdHelper.loadStartAppBanner(linearLayout)
                }
            } else {
                AdHelper.manager = AdManager(this)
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
            AdHelper.fallbackCallback = adListener

            AdHelper.manager?.apply {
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
                    when (AdConfig.providerOrder[0]) {
                        "ADMOB" -> getAdManager().showInterstitialAd(AdMobCallback(adListener))
                        "UNITY" -> getUnityInterstitial().show(UnityCallback(adListener))
                        "STARTAPP" -> {
                            val startAppManager = getState()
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
                    adListener.onFailure()
                    adPreferences!!.setPageClickedCount(adPreferences!!.preferences.getInt("page_clicked_counted", 0) + 1)
                }
            } ?: run {
                // With no manager yet, this call only creates one and never calls the listener.
                AdHelper.manager = AdManager(activity)
            }
        }
    }
}
