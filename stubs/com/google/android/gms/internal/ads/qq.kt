// Stands in for an AdMob flag: d() is its value (a, off).
package com.google.android.gms.internal.ads

class qq(private val value: Any) {
    fun d() = value

    companion object {
        @JvmField val a = qq(false)
    }
}
