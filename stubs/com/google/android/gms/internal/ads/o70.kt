// Stands in for AdMob's debug logging state: c (disabled), guarded by the lock b.
package com.google.android.gms.internal.ads

object o70 {
    @JvmField val b = Any()
    @JvmField var c = false
}
