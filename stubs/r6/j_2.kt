// Stands in for the UMP form load listeners (loaded a, failed b).
package r6

import com.google.android.gms.internal.consent_sdk.zzj

class j_2(val a: Loaded, val b: Failed) {
    fun interface Loaded { fun a(form: w0_2) }

    fun interface Failed { fun b(error: zzj) }
}
