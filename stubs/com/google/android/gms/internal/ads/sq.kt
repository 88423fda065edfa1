// Stands in for AdMob's initialization thread flags (both off).
package com.google.android.gms.internal.ads

object sq {
    @JvmField val a = qq(false)
    @JvmField val b = qq(false)
}
