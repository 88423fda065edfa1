package ads

import ads.provider.ADMOB
import ads.provider.AdController
import ads.provider.AdType
import ads.provider.AppSettings
import ads.provider.FailureCallback
import ads.provider.STARTAPP
import ads.provider.UNITY
import android.app.Activity
import android.os.Looper
import androidx.appcompat.widget.LinearLayoutCompat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdControllerTest {
    @After
    fun tearDown() {
        AppSettings.providerOrder = listOf(ADMOB)
        stopKoin()
    }

    @Test
    fun lastProviderGoesOnAndUnknownNameDoesNothing() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        AdController.mAdManager = AdRegistry(activity)
        AppSettings.providerOrder = listOf(ADMOB, UNITY, STARTAPP)
        var wentOn = 0
        val goOn = object : FailureCallback { override fun onFailure() { wentOn++ } }
        val container = LinearLayoutCompat(activity)
        AdController.loadFallback(goOn, STARTAPP)
        AdController.loadFallback(goOn, "OTHER")
        AdController.loadNextAd(AdType.BANNER, STARTAPP, container)
        AdController.loadNextAd(AdType.BANNER, "OTHER", container)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, wentOn)
        assertEquals(0, container.childCount)
    }
}
