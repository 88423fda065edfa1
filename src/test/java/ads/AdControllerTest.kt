/*
 * Robolectric tests of the ad controller's provider fallback. Each test installs a fresh registry
 * on a real activity, sets the provider order, calls loadFallback or loadNextAd, drains the main
 * looper and checks callbacks, views, stored native ads or log lines. Tests flip fill and init
 * flags on the SDK classes; tearDown resets them, the order, Timber trees and Koin.
 */
package ads

import ads.provider.ADMOB
import ads.provider.AdController
import ads.provider.AdType
import ads.provider.AppSettings
import ads.provider.FailureCallback
import ads.provider.STARTAPP
import ads.provider.UNITY
import ads.provider.adManager
import ads.provider.state
import android.app.Activity
import android.os.Looper
import androidx.appcompat.widget.LinearLayoutCompat
import com.unity3d.ads.UnityAds
import com.unity3d.services.core.properties.SdkProperties
import com.google.android.gms.ads.AdRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import r6.q0_2
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class AdControllerTest {
    @After
    fun tearDown() {
        AppSettings.providerOrder = listOf(ADMOB)
        AdRequest.fill = true
        UnityAds.fill = true
        q0_2.fill = true
        SdkProperties.initialized = false
        Timber.uprootAll()
        stopKoin()
    }

    /**
     * Builds and sets up an activity, wraps it in a new AdRegistry and installs it as the
     * controller's manager, so each test starts from fresh ad state.
     */
    private fun registry() = AdRegistry(Robolectric.buildActivity(Activity::class.java).setup().get()).also { AdController.mAdManager = it }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun lastProviderGoesOnAndUnknownNameDoesNothing() {
        val activity = registry().adManager.activity
        AppSettings.providerOrder = listOf(ADMOB, UNITY, STARTAPP)
        var wentOn = 0
        val goOn = object : FailureCallback { override fun onFailure() { wentOn++ } }
        val container = LinearLayoutCompat(activity)
        // STARTAPP is last in the order, so its fallback calls goOn once, while the unknown name
        // calls nothing; the count of 1 below checks both.
        AdController.loadFallback(goOn, STARTAPP)
        AdController.loadFallback(goOn, "OTHER")
        // Past the last provider, and for an unknown name, no banner view is added to the
        // container.
        AdController.loadNextAd(AdType.BANNER, STARTAPP, container)
        AdController.loadNextAd(AdType.BANNER, "OTHER", container)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, wentOn)
        assertEquals(0, container.childCount)
    }

    @Test
    fun consentFormLoadsOrFailedListenerGoesOn() {
        val admob = registry().adManager
        var dismissed = 0
        admob.onDismiss = { dismissed++ }
        admob.loadConsentForm(admob.activity)
        idle()
        assertNotNull(admob.consentForm)
        admob.consentForm = null
        q0_2.fill = false
        admob.loadConsentForm(admob.activity)
        idle()
        assertNull(admob.consentForm)
        assertEquals(2, dismissed)
    }

    @Test
    fun nativeStoredByAdmobOrPassedToStartAppOnNoFill() {
        val ads = registry()
        AppSettings.providerOrder = listOf(UNITY, ADMOB, STARTAPP)
        // With ADMOB after UNITY and fill on, the native load registers one callback with the
        // admob manager and stores no native ads.
        AdController.loadNextAd(AdType.NATIVE, UNITY)
        idle()
        assertEquals(1, ads.adManager.callbacks.size)
        assertNull(ads.state.nativeAds)
        // Without admob fill the load passes on to STARTAPP, which fills both native lists with
        // one ad each, while the callback count stays 1.
        AdRequest.fill = false
        AdController.loadNextAd(AdType.NATIVE, UNITY)
        idle()
        assertEquals(1, ads.adManager.callbacks.size)
        assertEquals(1, ads.state.nativeAds!!.size)
        assertEquals(1, ads.state.nativeAdsSecond!!.size)
    }

    @Test
    fun unityRewardedReportsWithoutSdkOrFill() {
        registry()
        SdkProperties.initialized = false
        AppSettings.providerOrder = listOf(ADMOB, UNITY)
        val seen = mutableListOf<String>()
        Timber.plant(object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { seen += message }
        })
        // REWARDED from ADMOB goes on to UNITY; with the SDK not initialized only that one message
        // is logged.
        AdController.loadNextAd(AdType.REWARDED, ADMOB)
        idle()
        assertEquals(listOf("unity sdk not initialized"), seen)
        seen.clear()
        SdkProperties.initialized = true
        // Initialized but without fill, the failure message is logged, followed by a second line
        // with the placement name.
        UnityAds.fill = false
        AdController.loadNextAd(AdType.REWARDED, ADMOB)
        idle()
        assertEquals(listOf("unity rewarded failed to load", "Rewarded_Android"), seen)
    }
}
