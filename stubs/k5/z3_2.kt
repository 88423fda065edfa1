// Stands in for AdMob's request-parcel factory.
package k5

import android.content.Context

object z3_2 {
    fun a(context: Context, request: Any) = request
}
