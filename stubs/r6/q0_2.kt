// Stands in for the UMP consent component, which is also its form loader: a holds the builder
// provider, b the form parameters (none when fill is off: no form can be built).
package r6

import android.content.Context
import java.util.concurrent.atomic.AtomicReference

class q0_2(context: Context) {
    val a = e_2(context)
    val b = AtomicReference<Any?>(if (fill) "form" else null)

    fun c() = this

    companion object {
        @JvmField var fill = true

        @JvmStatic
        fun a(context: Context) = q0_2(context)
    }
}
