package ads

import android.app.Activity
import r6.j_2
import r6.w0_2

/**
 * Keeps the loaded consent form on the manager and shows it; its dismissal runs the manager's onDismiss.
 */
class ConsentFormLoadedListener(private val manager: AdManager, private val activity: Activity) : j_2.Loaded {
    override fun a(form: w0_2) {
        manager.consentForm = form
        form.a(activity) { manager.onDismiss?.invoke() }
    }
}
