package ads

import logging.Logger
import mobileads.MobileAdsSettings

/**
 * Logs when the Mobile Ads SDK has initialized.
 */
class InitializationListener : MobileAdsSettings.Listener {
    override fun onInitialized(status: Map<String, Any>) {
        if (Logger.count() > 0) {
            Logger.debug("mobile ads initialized: $status")
        }
    }
}
