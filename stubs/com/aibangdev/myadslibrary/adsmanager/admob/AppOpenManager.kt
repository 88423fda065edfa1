// Stands in for the ads library's app-open ad manager (AdMob's full-screen ad stand-in with the
// configured app-open id): once the ads config is loaded, an activity coming to the front with an
// ad ready has the scheduler show it.
package com.aibangdev.myadslibrary.adsmanager.admob

import ads.AdDisplayScheduler
import ads.provider.AppSettings
import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class AppOpenManager(private val app: Application, private val scheduler: AdDisplayScheduler) : Application.ActivityLifecycleCallbacks {
    var adConfigLoaded = false
    var ad: InterstitialAd? = null

    init {
        app.registerActivityLifecycleCallbacks(this)
    }

    fun fetchAd() = InterstitialAd.load(app, AppSettings.admobOpenAppId, AdRequest(AdRequest.Builder()), object : InterstitialAdLoadCallback() {
        override fun onAdFailedToLoad(loadAdError: LoadAdError) { ad = null }
        override fun onAdLoaded(interstitialAd: InterstitialAd) { ad = interstitialAd }
    })

    /** Shows the loaded ad once and fetches the next when it is dismissed. */
    fun showAdIfAvailable(activity: Activity) {
        val shown = ad ?: return
        ad = null
        shown.setFullScreenContentCallback(object : FullScreenContentCallback() { override fun onAdDismissedFullScreenContent() { fetchAd() } })
        shown.show(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        if (adConfigLoaded && ad != null) scheduler.scheduleAdDisplay(activity)
    }

    override fun onActivityCreated(activity: Activity, state: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
