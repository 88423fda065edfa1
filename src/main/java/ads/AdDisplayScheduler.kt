package ads

import android.app.Activity

/**
 * Schedules showing a full-screen ad over an activity.
 */
interface AdDisplayScheduler {
    /**
     * Only schedules the ad; whether it actually shows is up to the implementation.
     */
    fun scheduleAdDisplay(activity: Activity)
}
