package ads

import android.app.Activity
import com.google.android.ump.ConsentForm
import com.google.android.ump.UserMessagingPlatform

/**
 * Keeps the loaded consent form on the manager and shows it; its dismissal runs the manager's onDismiss.
 */
class ConsentFormLoadedListener(private val manager: AdManager, private val activity: Activity) : UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    override fun onConsentFormLoadSuccess(form: ConsentForm) {
        // The form is stored before it is shown, so the manager holds it while it is on screen.
        manager.consentForm = form
        // Dismissal runs the same onDismiss as a load failure, so the caller continues either way.
        form.show(activity) { manager.onDismiss?.invoke() }
    }
}
