// Stands in for the UMP consent form: its page (d: base URL a, HTML b), web view factory e, web view
// g and the pending load listeners i.
package r6

import android.app.Activity
import android.content.Context
import android.webkit.WebView
import com.google.android.ump.ConsentForm
import java.util.concurrent.atomic.AtomicReference

class k_2(context: Context) : ConsentForm {
    val a: String? = null
    val b = "<html><body></body></html>"
    val d get() = this
    val e: Any = q(context, this)
    lateinit var g: WebView
    val i = AtomicReference<j_2?>()

    /**
     * Calls dismissed at once; nothing is shown.
     */
    override fun show(activity: Activity, dismissed: () -> Unit) = dismissed()
}
