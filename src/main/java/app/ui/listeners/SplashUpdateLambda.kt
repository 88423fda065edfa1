/*
 * Handles the Play Core update check for the splash screen. If an update is available and an
 * immediate update is allowed, it starts that flow with activity.updateRequestCode so the outcome
 * returns to the activity. In every other case it calls continueStartup.
 */
package app.ui.listeners

import com.ixvalio.blackwallpapers.presentation.main.SplashActivity

import runtime.Lambda
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType.IMMEDIATE
import com.google.android.play.core.install.model.UpdateAvailability.UPDATE_AVAILABLE

class SplashUpdateLambda(private val updateManager: AppUpdateManager,
                         private val activity: SplashActivity)
    : Lambda<Unit>(1), (AppUpdateInfo) -> Unit {

    override fun invoke(result: AppUpdateInfo) {
        // 2: an update is available
        if (result.updateAvailability() == UPDATE_AVAILABLE) {
            // setAllowAssetPackDeletion(false) keeps installed asset packs during the immediate
            // update, and isUpdateTypeAllowed is checked against these same options.
            val options = AppUpdateOptions.newBuilder(IMMEDIATE).setAllowAssetPackDeletion(false).build()
            // When an update is available but this update type is not allowed, startup continues without it.
            if (result.isUpdateTypeAllowed(options)) {
                updateManager.startUpdateFlowForResult(result, activity, options, activity.updateRequestCode)
            } else activity.continueStartup()
        } else {
            activity.continueStartup()
        }
    }
}
