// Stands in for UMP's ConsentForm: a(activity, dismissed) shows it.
package r6

import android.app.Activity

interface w0_2 {
    fun a(activity: Activity, dismissed: () -> Unit)
}
