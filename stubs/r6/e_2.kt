// Stands in for the UMP form builder (and its provider and component): c takes the form parameters.
package r6

import android.content.Context

class e_2(val context: Context) {
    var c: Any? = null
    val b get() = this

    fun d_5() = this
}
