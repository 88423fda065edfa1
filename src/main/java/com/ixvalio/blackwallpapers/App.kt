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
import com.google.android.gms.internal.ads.i1_2
import com.google.android.gms.internal.ads.p70
import com.google.android.gms.internal.ads.ry
import com.google.android.gms.internal.ads.sq
import com.startapp.sdk.adsbase.StartAppAd

import ads.AdDisplayScheduler
import ads.InitializationListener

import androidcontext.ApplicationProvider
import androidcontext.ContextProvider

import bus.MessageBus
import bus.Subscribe

import config.AppModules

import definition.Definition

import events.AdJsonLoadedEvent

import inject.ContainerApp
import inject.RegisterModulesLambda
import inject.StartLambda

import java.util.concurrent.ConcurrentHashMap

import logging.LogLevel

import mobileads.BackgroundInitTask
import mobileads.ExecutorInitTask
import mobileads.InitStatusForwarder
import mobileads.MobileAdsSettings
import mobileads.SettingsHolder

import org.greenrobot.eventbus.ThreadMode
import org.koin.core.error.KoinAppAlreadyStartedException

import scope.ScopeSpec

import tasks.ActivityRunnable

import treelog.Logs

class App : Application(), AdDisplayScheduler {
    lateinit var appOpenManager: AppOpenManager
    override fun onCreate() {
        super.onCreate()
        val initCallback = InitializationListener()
        val settings = MobileAdsSettings.instance()
        // The settings lock makes the check of initializing and initialized, and the marking, one
        // step, so only one caller starts initialization.
        synchronized(settings.lock) {
            if (settings.isInitializing) {
                // Initialization is already under way, so this listener is queued and notified
                // once it finishes.
                MobileAdsSettings.instance().listeners.add(initCallback)
            } else if (settings.isInitialized) {
                // Initialization has already finished, so the listener gets the stored status at
                // once.
                initCallback.onInitialized(settings.initializationStatus())
            } else {
                // Marked before the client is created, so a caller that arrives while this block
                // runs only queues its listener.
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
                // The first flag check that passes picks the thread, and if none passes,
                // initialization runs on the calling thread.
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
        Logs.plant(Logs.DebugTree())
        Logs.plant(Logs.DebugTree())
        // Registers this object so that onAdJsonLoaded receives events from the bus.
        MessageBus.getDefault().register(this)

        // registers the Android context and application, then loads the app modules
        val startBlock: ContainerApp.() -> Unit = {
            val app = this@App
            val logger = ContainerApp.logger
            val level = LogLevel.INFO
            if (logger.isAt(level)) {
                // The registry saves Context and Application as two definitions, both served from
                // this same instance.
                logger.info("[init] declare Android Context")
            }
            val container = this.container
            val contextRegistry = container.rootScope.beanRegistry
            val contextDefinition = Definition<Context>(Context::class)
            contextDefinition.provider = ContextProvider(app)
            contextDefinition.kind = 1
            contextRegistry.save(contextDefinition)
            val rootScope = container.rootScope
            val applicationRegistry = rootScope.beanRegistry
            val applicationDefinition = Definition<Application>(Application::class)
            applicationDefinition.provider = ApplicationProvider(app)
            applicationDefinition.kind = 1
            applicationRegistry.save(applicationDefinition)
            val modules = AppModules.modules
            if (logger.isAt(level)) {
                val loader = RegisterModulesLambda(this, modules)
                val nanoTime = System.nanoTime()
                loader.invoke()
                // Nanoseconds divided by 1E06 give milliseconds, so 2,500,000 ns is logged as 2.5
                // ms.
                val duration = (System.nanoTime() - nanoTime) / 1E06
                val size = (rootScope.beanRegistry.definitions as HashSet<*>).size
                val collection = (container.scopeRegistry.definitions as ConcurrentHashMap<*, *>).values
                val counts = ArrayList<Number>(collection.size)
                val iterator = collection.iterator()
                // If any scope definition exists, this branch throws, so the summary below is
                // logged only when there are none.
                if (iterator.hasNext()) {
                    (iterator.next() as ScopeSpec).javaClass
                    throw NullPointerException()
                }
                var definitionCount = 0
                for (number in counts) {
                    definitionCount += number.toInt()
                }
                logger.info("total " + (size + definitionCount) + " registered definitions")
                logger.info("load modules in $duration ms")
            } else {
                loadModules(modules)
            }
        }
        val containerApp = ContainerApp()
        val container = containerApp.container
        val rootScope = container.rootScope
        @Suppress("UNCHECKED_CAST")
        (container.scopeRegistry.scopes as ConcurrentHashMap<Any?, Any?>).put(rootScope.id, rootScope)
        // Only one container may be started per process, and a second start throws.
        if (i1_2.f != null) {
            throw KoinAppAlreadyStartedException()
        }
        // Set before startBlock runs, so the check above rejects any start that comes after this
        // one.
        i1_2.f = containerApp
        containerApp.startBlock()
        val logger = ContainerApp.logger
        // Both branches start the eager instances, and the debug one also logs how long that took.
        if (logger.isAt(LogLevel.DEBUG)) {
            val starter = StartLambda(containerApp)
            val nanoTime = System.nanoTime()
            starter.invoke()
            logger.debug("instances started in " + (System.nanoTime() - nanoTime) / 1E06 + " ms")
        } else {
            containerApp.container.createEagerInstances()
        }
        // Built last, after the container and modules are ready, with the app as both context and
        // display scheduler.
        appOpenManager = AppOpenManager(this, this)

    }


    /**
     * Runs on the main thread. The ad is fetched first, and then the config is marked as loaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAdJsonLoaded(event: AdJsonLoadedEvent) {
        appOpenManager.fetchAd()
        appOpenManager.adConfigLoaded = true
    }
    override fun scheduleAdDisplay(activity: Activity) {
        // The runnable runs on the main thread 200 ms after this call.
        Handler(Looper.getMainLooper()).postDelayed(
            ActivityRunnable(activity),
            200

        )
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
