package app.ui.listeners

import com.ixvalio.blackwallpapers.presentation.main.SplashActivity

import runtime.Lambda
import update.UpdateInfo
import update.UpdateManager
import update.UpdateOptions

class SplashUpdateLambda(private val updateManager: UpdateManager,
                         private val activity: SplashActivity)
    : Lambda<Unit>(1), (UpdateInfo) -> Unit {

    override fun invoke(result: UpdateInfo) {
        // 2: an update is available
        if (result.updateAvailability() == 2) {
            // The pending intent is looked up twice with these same options.
            val options = UpdateOptions(1, false)
            // When an update is available but no intent comes back, startup does not continue.
            if (result.getPendingIntent(options) != null) {
                activity.startIntentSenderForResult(result.getPendingIntent(options)!!.intentSender, activity.updateRequestCode,
                        null, 0, 0, 0, null)
            }
        } else {
            // Any other availability result lets startup continue without updating.
            activity.continueStartup()
        }
    }
}
