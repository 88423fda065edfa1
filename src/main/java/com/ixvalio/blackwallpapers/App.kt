/*
 * Application subclass that starts the mobile ads SDK once, then sets up StartApp, Timber logging,
 * EventBus, Koin and an AppOpenManager. Ads startup runs under the shared settings lock: a call
 * that arrives while startup is running only queues its listener, one that arrives after it
 * finishes gets the status at once, and the first call does the setup and picks a thread for it.
 * An AdJsonLoadedEvent later makes the manager fetch an ad, and scheduleAdDisplay shows one
 * shortly after it is called.
 */
package com.ixvalio.blackwallpapers

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.RemoteException

import com.aibangdev.myadslibrary.adsmanager.admob.AppOpenManager
import com.google.android.gms.internal.ads.g70
import com.google.android.gms.internal.ads.hp
import com.google.android.gms.internal.ads.p70
import com.google.android.gms.internal.ads.ry
import com.google.android.gms.internal.ads.sq
import com.startapp.sdk.adsbase.StartAppAd

import ads.AdDisplayScheduler
import ads.InitializationListener

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import app.di.modules.AppModules

import event.AdJsonLoadedEvent

import mobileads.BackgroundInitTask
import mobileads.ExecutorInitTask
import mobileads.InitStatusForwarder
import mobileads.MobileAdsSettings
import mobileads.SettingsHolder

import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

import tasks.ShowAppOpenAdRunnable

import timber.log.Timber

class App : Application(), AdDisplayScheduler {
    /**
     * Assigned only at the end of onCreate; onAdJsonLoaded reads it, so reaching that handler
     * before then throws UninitializedPropertyAccessException.
     */
    lateinit var appOpenManager: AppOpenManager
    override fun onCreate() {
        super.onCreate()
        val initCallback = InitializationListener()
        val settings = MobileAdsSettings.instance()
        // isInitializing and isInitialized are read and set under this one lock, so only one
        // caller can reach the setup branch.
        synchronized(settings.lock) {
            if (settings.isInitializing) {
                // Startup is already under way, so the listener is queued on the shared list and
                // startup is not begun again.
                MobileAdsSettings.instance().listeners.add(initCallback)
            } else if (settings.isInitialized) {
                // Startup has already finished, so the callback runs here at once with the current
                // status.
                initCallback.onInitializationComplete(settings.initializationStatus())
            } else {
                // Set before any setup work, so a later caller entering the lock takes the queue
                // branch.
                settings.isInitializing = true
                MobileAdsSettings.instance().listeners.add(initCallback)
                try {
                    settings.ensureClient(this)
                    settings.client.setStatusListener(InitStatusForwarder(settings))
                    settings.client.setAdapterCreator(ry())
                } catch (e: RemoteException) {
                    p70.h("MobileAdsSettingManager initialization failed", e)
                }
                hp.b(this)
                // Both off-thread branches need the same flag, and the first test wins if both
                // hold; if neither holds, setup runs on the calling thread.
                if (sq.a.d() as Boolean && SettingsHolder.instance.flags.a(hp.F7) as Boolean) {
                    p70.b("Initializing on bg thread")
                    g70.a.execute(BackgroundInitTask(settings, this, initCallback))
                } else if (sq.b.d() as Boolean && SettingsHolder.instance.flags.a(hp.F7) as Boolean) {
                    g70.b.execute(ExecutorInitTask(settings, this, initCallback))
                } else {
                    p70.b("Initializing on calling thread")
                    settings.initializeOnCallingThread(this, initCallback)
                }
            }
        }
        StartAppAd.disableSplash()
        Timber.plant(Timber.DebugTree())
        // Needed for onAdJsonLoaded to get events, since EventBus calls only registered
        // subscribers.
        EventBus.getDefault().register(this)

        startKoin { androidContext(this@App); modules(AppModules.modules) }
        appOpenManager = AppOpenManager(this, this)

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAdJsonLoaded(event: AdJsonLoadedEvent) {
        appOpenManager.fetchAd()
        appOpenManager.adConfigLoaded = true
    }
    override fun scheduleAdDisplay(activity: Activity) {
        // Always posts to the main looper, whatever the calling thread, and runs the show task
        // about 200 ms later.
        Handler(Looper.getMainLooper()).postDelayed(
            ShowAppOpenAdRunnable(activity),
            200

        )
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
