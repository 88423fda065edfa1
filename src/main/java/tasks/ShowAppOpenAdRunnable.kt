package tasks

import android.app.Activity
import com.ixvalio.blackwallpapers.App

/**
 * Shows the app-open ad over the activity.
 */
class ShowAppOpenAdRunnable(private val activity: Activity) : Runnable {
    /**
     * Throws ClassCastException if the activity's application is not App.
     */
    override fun run() {
        (activity.application as App).appOpenManager.showAdIfAvailable(activity)
    }
}
