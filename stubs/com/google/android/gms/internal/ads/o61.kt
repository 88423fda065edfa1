// Stands in for AdMob's future helper: c(result, name) logs that the named task finished.
package com.google.android.gms.internal.ads

object o61 {
    fun c(result: Any, name: String) = p70.b("$name: $result")
}
