// Stands in for the UMP form's web view client.
package r6

import android.webkit.WebView
import android.webkit.WebViewClient

class o(view: WebView) : WebViewClient()
