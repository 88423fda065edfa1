// Stands in for AdMob's InterstitialAdLoadCallback (failed, loaded).
package com.google.android.gms.ads.interstitial

abstract class InterstitialAdLoadCallback {
    abstract fun onAdFailedToLoad(loadAdError: com.google.android.gms.ads.LoadAdError)
    abstract fun onAdLoaded(interstitialAd: InterstitialAd)
}
