// Stands in for UMP's UserMessagingPlatform: its consent form load listeners (loaded, failed).
package com.google.android.ump

object UserMessagingPlatform {
    fun interface OnConsentFormLoadSuccessListener { fun onConsentFormLoadSuccess(consentForm: ConsentForm) }

    fun interface OnConsentFormLoadFailureListener { fun onConsentFormLoadFailure(error: FormError) }
}
