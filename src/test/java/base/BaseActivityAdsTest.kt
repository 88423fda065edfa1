/*
 * Robolectric tests of BaseActivity's ad flow on AdScreen, whose content is a single layout with
 * the adLayout id. Each test installs a fresh AdRegistry as the controller's manager and sets SDK
 * fill flags and the provider order. It then checks which banner view is added, when interstitial
 * calls show an ad or go on, and the reload after a failed show.
 */
package base

import ads.AdRegistry
import ads.InterstitialFullScreenCallback
import ads.provider.LoadListener
import ads.provider.ADMOB
import ads.provider.AdController
import ads.provider.AppSettings
import ads.provider.FailureCallback
import ads.provider.STARTAPP
import ads.provider.UNITY
import android.os.Looper
import androidx.appcompat.widget.LinearLayoutCompat
import com.ixvalio.blackwallpapers.R
import com.startapp.sdk.ads.banner.Banner
import com.unity3d.ads.UnityAds
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

class AdScreen : BaseActivity() {
    override fun getLayoutId() = 0

    /**
     * Any layout id is swapped for an empty layout carrying adLayout, where the banner is placed.
     */
    override fun setContentView(layoutResID: Int) = setContentView(LinearLayoutCompat(this).apply { id = R.id.adLayout })
}

@RunWith(RobolectricTestRunner::class)
class BaseActivityAdsTest {
    private var wentOn = 0
    private val goOn = object : FailureCallback { override fun onFailure() { wentOn++ } }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun build() = Robolectric.buildActivity(AdScreen::class.java).setup().get()

    // a fresh manager, assigned as BaseActivity does (the SDKs start)
    private fun screen() = build().also { AdController.manager = AdRegistry(it) }

    @After
    fun tearDown() {
        AppSettings.providerOrder = listOf(ADMOB)
        AdRequest.fill = true
        UnityAds.fill = true
        stopKoin()
    }

    /**
     * Each call builds a new screen, drains the looper and returns its ad layout with whatever
     * banner was placed.
     */
    private fun banner(): LinearLayoutCompat = build().findViewById<LinearLayoutCompat>(R.id.adLayout)!!.also { idle() }

    @Test
    fun bannerFallsThroughOnNoFillAndShowsOnFill() {
        screen()
        AppSettings.providerOrder = listOf(ADMOB, UNITY, STARTAPP)
        AppSettings.startAppAppId = "startapp-id"
        // ADMOB fills first, so its AdView is the only child; with admob and unity unfilled, the
        // StartApp Banner takes the slot.
        assertTrue(banner().getChildAt(0) is AdView)
        AdRequest.fill = false
        UnityAds.fill = false
        val layout = banner()
        assertEquals(1, layout.childCount)
        assertTrue(layout.getChildAt(0) is Banner)
    }

    @Test
    fun showAdEveryIntervalClicksAndGoesOnOtherwise() {
        AppSettings.interstitialInterval = 2
        val screen = screen()
        val admob = AdController.mAdManager.getAdManager()
        idle()
        // With interval 2, calls 1, 3 and 5 show the loaded interstitial, leaving it null until
        // idling reloads it; goOn still runs once per call, 5 in all.
        val shown = (0..4).map {
            BaseActivity.showAd(screen, goOn)
            (admob.interstitialAd == null).also { idle() }
        }
        assertEquals(listOf(true, false, true, false, true), shown)
        assertEquals(5, wentOn)
    }

    @Test
    fun aFailedInterstitialShowGoesOnAndLoadsAnother() {
        screen()
        val admob = AdController.mAdManager.getAdManager()
        idle()
        val listener = object : LoadListener { override fun onFailed(message: String) {}; override fun onLoaded() { wentOn++ } }
        // A failed show clears the ad and calls onLoaded once. It also starts a new load, which
        // lands only after idling.
        InterstitialFullScreenCallback(listener, admob, AdRequest(AdRequest.Builder())).onAdFailedToShowFullScreenContent(null)
        assertNull(admob.interstitialAd)
        assertEquals(1, wentOn)
        idle()
        assertNotNull(admob.interstitialAd)
    }

    @Test
    fun showAdFallsBackThroughProvidersWithoutAnAdAndGoesOn() {
        AppSettings.providerOrder = listOf(ADMOB, UNITY, STARTAPP)
        // With no interstitial loaded by any of the three providers, showAd still calls goOn
        // exactly once.
        BaseActivity.showAd(screen(), goOn)
        assertEquals(1, wentOn)
    }
}
