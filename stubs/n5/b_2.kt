// Stands in for AdMob's InterstitialAdLoadCallback (failed, loaded).
package n5

abstract class b_2 {
    abstract fun a(loadAdError: d5.j_2)
    abstract fun b(interstitialAd: a_2)
}
