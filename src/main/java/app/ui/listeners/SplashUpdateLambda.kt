package app.ui.listeners

import com.ixvalio.blackwallpapers.presentation.main.SplashActivity

import runtime.Lambda
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions

class SplashUpdateLambda(private val updateManager: AppUpdateManager,
                         private val activity: SplashActivity)
    : Lambda<Unit>(1), (AppUpdateInfo) -> Unit {

    override fun invoke(result: AppUpdateInfo) {
        // 2: an update is available
        if (result.updateAvailability() == 2) {
            val options = AppUpdateOptions.newBuilder(1).setAllowAssetPackDeletion(false).build()
            // When an update is available but no intent comes back, nothing starts and startup does not continue.
            updateManager.startUpdateFlowForResult(result, activity, options, activity.updateRequestCode)
        } else {
            // Any other availability result lets startup continue without updating.
            activity.continueStartup()
        }
    }
}
