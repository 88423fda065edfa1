// Stands in for AdMob's precondition checks.
package com.google.android.gms.internal.ads

object n20 {
    fun n(o: Any?) = requireNotNull(o)
}
