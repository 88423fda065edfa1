// Stands in for the consent form's load timeout: a form still waiting is told the load failed.
package com.google.android.gms.internal.ads

import com.google.android.gms.internal.consent_sdk.zzj

class qa0(private val form: Any, private val kind: Int) : Runnable {
    override fun run() {
        (form as r6.k_2).i.getAndSet(null)?.b?.onConsentFormLoadFailure(zzj(4, "Web view timed out.").a())
    }
}
