// Stands in for AdMob's InterstitialAdLoadCallback (failed, loaded).
package n5

abstract class b_2 {
    abstract fun a(loadAdError: com.google.android.gms.ads.LoadAdError)
    abstract fun b(interstitialAd: a_2)
}
