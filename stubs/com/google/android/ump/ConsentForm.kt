// Stands in for UMP's ConsentForm: show(activity, dismissed) shows it.
package com.google.android.ump

import android.app.Activity

interface ConsentForm {
    fun show(activity: Activity, dismissed: () -> Unit)
}
