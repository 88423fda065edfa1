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

class AppOpenManager(private val app: Application, private val scheduler: AdDisplayScheduler) : Application.ActivityLifecycleCallbacks {
    var adConfigLoaded = false
    var ad: n5.a_2? = null

    init {
        app.registerActivityLifecycleCallbacks(this)
    }

    fun fetchAd() = n5.a_2.a(app, AppSettings.admobOpenAppId, AdRequest(AdRequest.Builder()), object : n5.b_2() {
        override fun a(loadAdError: LoadAdError) { ad = null }
        override fun b(interstitialAd: n5.a_2) { ad = interstitialAd }
    })

    /** Shows the loaded ad once and fetches the next when it is dismissed. */
    fun showAdIfAvailable(activity: Activity) {
        val shown = ad ?: return
        ad = null
        shown.b(object : FullScreenContentCallback() { override fun onAdDismissedFullScreenContent() { fetchAd() } })
        shown.d(activity)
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
