/*
 * Holds one activity's interstitial ad and builds the user-consent form. InterstitialLoadCallback
 * fills interstitialAd after a successful load, and InterstitialFullScreenCallback clears it once
 * the ad shows or fails to show. So showInterstitialAd either shows a held ad or runs the caller's
 * fallback. loadConsentForm must run on the main thread and reports through two listeners: at once
 * when there are no form parameters, or later from the web view's page load.
 */
package ads

import android.app.Activity
import android.os.Looper
import android.webkit.WebView
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.internal.ads.n20
import com.google.android.gms.internal.ads.qa0
import com.google.android.gms.internal.consent_sdk.zzj
import com.google.android.ump.ConsentForm
import java.util.ArrayList
import r6.j0_2
import r6.q0_2
import r6.w_2

class AdManager(val activity: Activity) {
    var interstitialAd: InterstitialAd? = null
    var consentForm: ConsentForm? = null
    var onDismiss: (()->Unit)? = null
    val callbacks = ArrayList<Any>()

    // Builds the consent form's web view and loads it; the result goes to the two listeners.
    fun loadConsentForm(activity: Activity) {
        val loadedListener = ConsentFormLoadedListener(this, activity)
        val failedListener = ConsentFormFailedListener(this)
        val formLoader = q0_2.a(activity).c()
        val mainHandler = j0_2.a
        // Off the main thread this throws IllegalStateException before the form parameters are
        // read or any web view is built.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw IllegalStateException("Method must be call on main thread.")
        }
        val formParams = formLoader.b.get()
        // With no parameters, no web view is built and only the failure listener is called.
        if (formParams == null) {
            failedListener.onConsentFormLoadFailure(zzj(3, "No available form can be built.").a())
        } else {
            val builder = formLoader.a.d_5()
            builder.c = formParams
            val form = r6.d_2(builder.b as r6.e_2, formParams).a.d_5() as r6.k_2
            val webViewFactory = form.e as r6.q
            val renderer = webViewFactory.a.d_5()
            val handler = j0_2.a
            n20.n(handler)
            val bridge = (webViewFactory.b as w_2).d_5()
            val webView = r6.p_2(renderer, handler, bridge)
            form.g = webView
            webView.setBackgroundColor(0)
            webView.settings.javaScriptEnabled = true
            webView.webViewClient = r6.o(webView)
            // p_2 takes this listener pair with getAndSet(null) after loading its page and calls
            // onConsentFormLoadSuccess from it.
            form.i.set(r6.j_2(loadedListener, failedListener))
            val formWebView: WebView = form.g
            val content = form.d
            formWebView.loadDataWithBaseURL(content.a, content.b, "text/html", "UTF-8", null)
            handler.postDelayed(qa0(form, 2), 10000L)
        }
    }

    /**
     * With no held ad, other runs at once in place of the ad.
     */
    fun showInterstitialAd(other: ()->Unit) {
        val callback = interstitialAd
        if (callback != null) {
            callback.show(activity)
        } else {
            other.invoke()
        }
    }
}
