// Stands in for AdMob's AdListener (clicked, closed, failed, loaded, opened).
package com.google.android.gms.ads

abstract class AdListener {
    open fun onAdClicked() {}
    open fun onAdClosed() {}
    open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
    open fun onAdLoaded() {}
    open fun onAdOpened() {}
}
