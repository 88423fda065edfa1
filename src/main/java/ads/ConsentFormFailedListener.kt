package ads

import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import logging.Logger

/**
 * Logs why the consent form could not load and goes on as if it had been dismissed.
 */
class ConsentFormFailedListener(private val manager: AdManager) : UserMessagingPlatform.OnConsentFormLoadFailureListener {
    override fun onConsentFormLoadFailure(error: FormError) {
        // The message is built only when Logger.count() is above zero.
        if (Logger.count() > 0) {
            Logger.error("consent form failed: ${error.message}")
        }
        // A null onDismiss means the failure simply ends here.
        manager.onDismiss?.invoke()
    }
}
