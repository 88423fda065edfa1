// Stands in for the consent SDK's error (a() gives the form error).
package com.google.android.gms.internal.consent_sdk

class zzj(val code: Int, msg: String) : Exception(msg) {
    fun a() = this
}
