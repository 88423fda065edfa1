// Stands in for the UMP web view factory: a gives the renderer (the context), b the provider of the
// page's bridge (the form).
package r6

import android.content.Context

class q(private val context: Context, form: k_2) {
    val a get() = this
    val b: Any = w_2(form)

    fun d_5() = context
}
