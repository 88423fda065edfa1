package ads

import com.google.android.gms.internal.consent_sdk.zzj
import logging.Logger
import r6.j_2

/**
 * Logs why the consent form could not load and goes on as if it had been dismissed.
 */
class ConsentFormFailedListener(private val manager: AdManager) : j_2.Failed {
    override fun b(error: zzj) {
        if (Logger.count() > 0) {
            Logger.error("consent form failed: ${error.message}")
        }
        manager.onDismiss?.invoke()
    }
}
