// Stands in for AdMob's AdRequest and its Builder; fill is the stand-in's switch: off, AdMob loads answer "no fill".
package d5

import android.os.Handler
import android.os.Looper

class AdRequest(b: a_2) {
    val a: Any = b.k

    class a_2 {
        val k = ArrayList<String>()
        fun a(keyword: String) = apply { k.add(keyword) }
    }

    companion object {
        @JvmField var fill = true

        internal fun answer(ok: () -> Unit, no: (j_2) -> Unit) {
            val f = fill
            Handler(Looper.getMainLooper()).post { if (f) ok() else no(j_2(3, "No fill.")) }
        }
    }
}
