/*
 * Base for activities that inflate getLayoutId, show a loading ProgressDialog and display ads.
 * onCreate builds the dialog, so showLoading and dismissLoading need onCreate to have run first.
 * When the layout has an adLayout view, onCreate creates the shared AdController.manager if it is
 * missing and loads a banner there. showAd decides on each call whether to show an interstitial,
 * using a click count kept in the preference store.
 */
package base

import android.app.ProgressDialog
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat

import com.ixvalio.blackwallpapers.R

import app.data.prefs.PreferenceStore
import org.koin.core.context.GlobalContext

import ads.AdRegistry
import ads.StartAppInterstitialDisplayListener
import ads.provider.AppSettings
import ads.provider.AdController
import ads.provider.FailureCallback
import ads.provider.AdmobFallback
import ads.provider.StartAppFallback
import ads.provider.UnityFallback

/** The app's PreferenceStore, where showAd counts clicks. */
private val AdRegistry.adPreferences: PreferenceStore? get() = GlobalContext.get().get()

abstract class BaseActivity : AppCompatActivity() {

    // Built in onCreate. Touching it earlier throws UninitializedPropertyAccessException.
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
        progressLoadingDialog = ProgressDialog(this)

        (findViewById<LinearLayoutCompat>(R.id.adLayout))?.also { linearLayout ->
            AdController.manager ?: run { AdController.manager = AdRegistry(this) }
            if (AdController.manager != null) {
                // Only the provider listed first gets a banner. A name other than the three cases
                // loads nothing.
                when (AppSettings.providerOrder[0]) {
                    "ADMOB" -> AdController.loadAdmobBanner(linearLayout)
                    "UNITY" -> AdController.loadUnityBanner(linearLayout)
                    "STARTAPP" -> AdController.loadStartAppBanner(linearLayout)
                }
            } else {
                AdController.manager = AdRegistry(this)
            }
        }
    }

    // If the dialog is already up, the new message is dropped and the old one stays.
    fun showLoading(msg: String) {
        if (!progressLoadingDialog.isShowing) {
            progressLoadingDialog.setMessage(msg)
            progressLoadingDialog.show()
        }
    }

    companion object {
        @JvmStatic
        fun showAd(activity: BaseActivity, adListener: FailureCallback) {
            AdController.fallbackCallback = adListener

            AdController.manager?.apply {
                // An ad is shown when the stored count divides evenly. With an interval of 3,
                // counts 0, 3 and 6 show an interstitial while 1, 2, 4 and 5 go to onFailure, and
                // the count grows by one either way.
                if (adPreferences!!.preferences.getInt(
                        "page_clicked_counted",
                        0
                    ) % AppSettings.interstitialInterval == 0
                ) {
                    adPreferences!!.setPageClickedCount(adPreferences!!.preferences.getInt("page_clicked_counted", 0) + 1)
                    when (AppSettings.providerOrder[0]) {
                        "ADMOB" -> getAdManager().showInterstitialAd(AdmobFallback(adListener))
                        "UNITY" -> getUnityInterstitial().show(UnityFallback(adListener))
                        "STARTAPP" -> {
                            val startAppManager = getState()
                            val onClosed = StartAppFallback(adListener)
                            startAppManager.startAppAd?.showAd(StartAppInterstitialDisplayListener(startAppManager, onClosed))
                            // without a loaded ad the listener continues right away
                            if (startAppManager.startAppAd == null) {
                                onClosed()
                            }
                        }
                    }
                } else {
                    adListener.onFailure()
                    adPreferences!!.setPageClickedCount(adPreferences!!.preferences.getInt("page_clicked_counted", 0) + 1)
                }
            } ?: run {
                // Without a manager, this call only creates one: the callback is not invoked and
                // no click is counted.
                AdController.manager = AdRegistry(activity)
            }
        }
    }
}
