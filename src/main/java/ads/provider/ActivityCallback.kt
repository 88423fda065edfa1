/*
 * Declares a single-method callback that receives an Android Activity.
 */
package ads.provider

import android.app.Activity

interface ActivityCallback {
    fun onActivity(activity: Activity)
}
