// Stands in for a measurement feature-flag supplier: b supplies the flags, c() is off.
package com.google.android.gms.internal.measurement

class tb_2 {
    fun zza() = this
    fun c(): Any = false

    companion object {
        @JvmField val b = tb_2()
    }
}
