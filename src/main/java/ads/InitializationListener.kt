package ads

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import logging.Logger

/**
 * Logs when the Mobile Ads SDK has initialized.
 */
class InitializationListener : OnInitializationCompleteListener {
    override fun onInitializationComplete(status: Map<String, Any>) {
        // The status text is built only when Logger.count() is above zero.
        if (Logger.count() > 0) {
            Logger.debug("mobile ads initialized: $status")
        }
    }
}
