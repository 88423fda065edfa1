/*
 * Boots the App under Robolectric and checks its startup wiring: Koin serves the view models and
 * preference store, a Timber debug tree is planted, the app listens on the default EventBus, and
 * an ads-config event leads the app-open manager to load an ad. Koin is stopped after each test so
 * the next boot can start it anew.
 */
package com.ixvalio.blackwallpapers

import android.os.Looper
import app.data.prefs.PreferenceStore
import event.AdJsonLoadedEvent
import home.AdsViewModel
import home.PhotoViewModel
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class AppTest {
    private val app = RuntimeEnvironment.getApplication() as App

    @After
    fun tearDown() = stopKoin()

    @Test
    fun startsKoinTimberAndBus() {
        val koin = GlobalContext.get()
        assertNotNull(koin.get<PhotoViewModel>())
        assertNotNull(koin.get<AdsViewModel>())
        assertNotNull(koin.get<PreferenceStore>())
        assertTrue(Timber.forest().any { it is Timber.DebugTree })
        assertTrue(EventBus.getDefault().isRegistered(app))
    }

    @Test
    fun configEventMakesAppOpenManagerFetch() {
        assertFalse(app.appOpenManager.adConfigLoaded)
        EventBus.getDefault().post(AdJsonLoadedEvent(true))
        // InterstitialAd.load answers through a post to the main looper, so the ad is set only
        // after this idles.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(app.appOpenManager.adConfigLoaded)
        assertNotNull(app.appOpenManager.ad)
    }
}
