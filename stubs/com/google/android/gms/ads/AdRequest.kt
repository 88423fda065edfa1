// Stands in for AdMob's AdRequest and its Builder; fill is the stand-in's switch: off, AdMob loads answer "no fill".
package com.google.android.gms.ads

import android.os.Handler
import android.os.Looper

class AdRequest(b: Builder) {
    val a: Any = b.k

    class Builder {
        val k = ArrayList<String>()
        fun addKeyword(keyword: String) = apply { k.add(keyword) }
    }

    companion object {
        @JvmField var fill = true

        internal fun answer(ok: () -> Unit, no: (LoadAdError) -> Unit) {
            val f = fill
            Handler(Looper.getMainLooper()).post { if (f) ok() else no(LoadAdError(3, "No fill.")) }
        }
    }
}
