// Stands in for AdMob's AdLoader (b context, c service) and its Builder, which is also the loader's service.
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.internal.ads.l10
import com.google.android.gms.internal.ads.ur
import k5.r3_2

class AdLoader(val b: Context, val c: Builder) {
    class Builder(val context: Context, id: String) {
        val b get() = this
        private var loaded: l10? = null
        private var listener: r3_2? = null

        fun t1(l: l10) { loaded = l }

        fun z3(l: r3_2) { listener = l }

        fun w0(options: ur) {}

        fun build() = AdLoader(context, this)

        fun R2(request: Any?, count: Int) = AdRequest.answer({ loaded?.a?.invoke(Any()) }, { listener?.a?.onAdFailedToLoad(it) })
    }
}
