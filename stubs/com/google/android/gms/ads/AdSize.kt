// Stands in for AdMob's AdSize.
package com.google.android.gms.ads

class AdSize(val w: Int, val h: Int) {
    var d = false

    companion object {
        @JvmField val INVALID = AdSize(0, 0)
    }
}
