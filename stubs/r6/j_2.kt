// Stands in for the UMP form's pending load listeners (loaded a, failed b).
package r6

import com.google.android.ump.UserMessagingPlatform

class j_2(val a: UserMessagingPlatform.OnConsentFormLoadSuccessListener, val b: UserMessagingPlatform.OnConsentFormLoadFailureListener)
