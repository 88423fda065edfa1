// Stands in for a measurement feature-flag supplier: b supplies the flags, U() is off.
package com.google.android.gms.internal.measurement

class ia_2 {
    fun zza() = this
    fun U(): Any = false

    companion object {
        @JvmField val b = ia_2()
    }
}
