// Stands in for AdMob's FullScreenContentCallback (dismissed, failed to show, shown).
package com.google.android.gms.ads

abstract class FullScreenContentCallback {
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(adError: AdError?) {}
    open fun onAdShowedFullScreenContent() {}
}
