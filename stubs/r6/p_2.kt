// Stands in for the UMP form's web view: once its page is loaded, the bridge tells the form's
// pending listener that the form is ready.
package r6

import android.content.Context
import android.os.Handler
import android.webkit.WebView

class p_2(context: Context, private val handler: Handler, private val bridge: Any) : WebView(context) {
    override fun loadDataWithBaseURL(baseUrl: String?, data: String, mimeType: String?, encoding: String?, historyUrl: String?) {
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl)
        handler.post { (bridge as k_2).i.getAndSet(null)?.a?.onConsentFormLoadSuccess(bridge) }
    }
}
