/*
 * Robolectric tests of the ad signal helpers around one SignalGenerator. The generator is built on
 * an ad view inside a ScrollView, a headline asset view, the host ads.test and the path /click.
 * The tests cover tagging click URIs with nas, a size-limited map that records evictions, battery
 * and cookie reads by mode, the signal JSON sent to an engine, and action reports with extra
 * pairs.
 */
package app.signals

import android.content.Intent
import android.net.Uri
import android.util.Pair
import android.view.View
import android.webkit.CookieManager
import android.widget.ScrollView
import com.google.android.gms.internal.ads.bz0
import com.google.android.gms.internal.ads.hz0
import com.google.android.gms.internal.ads.i20
import com.google.android.gms.internal.ads.jc1
import com.google.android.gms.internal.ads.kc1
import com.google.android.gms.internal.ads.kx1
import com.google.android.gms.internal.ads.vw0
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SignalsTest {
    @After
    fun tearDown() = stopKoin()

    private val context = RuntimeEnvironment.getApplication()
    /**
     * The ad view sits inside a ScrollView so the scroll view signal later reports in_scroll_view
     * true.
     */
    private val adView = View(context).also { ScrollView(context).addView(it) }
    private val generator = SignalGenerator(context, i20(adView, mapOf("headline" to View(context))), listOf("ads.test"), listOf("/click"))

    @Test
    fun tagsOnlyMatchingUrisWithNas() {
        // Only the first URI has both a host under ads.test and the /click path; each of the other
        // two lacks one of them and stays unchanged.
        val uris = listOf("https://x.ads.test/click?a=1", "https://other.test/click", "https://ads.test/view").map(Uri::parse)
        val tagged = UriListFunction(generator, uris).apply("sig") as List<*>
        assertEquals(listOf("https://x.ads.test/click?a=1&nas=sig") + uris.drop(1).map { it.toString() }, tagged.map { it.toString() })
        // An empty signal returns the list untagged.
        assertEquals(uris, UriListFunction(generator, uris).apply(""))
        // UriSuffixFunction adds nas even to a URI without the /click path.
        assertEquals("https://ads.test/view?nas=s", UriSuffixFunction(uris[2]).apply("s").toString())
    }

    @Test
    fun evictsEldestEntryPastTheLimit() {
        val cache = CacheState(hz0())
        val map = EvictingMap(cache)
        // Writing one entry past maxEntries evicts only the oldest key, k0, and records its key
        // and value pair.
        repeat(cache.maxEntries + 1) { map["k$it"] = Pair("f", "v$it") }
        assertEquals(cache.maxEntries, map.size)
        assertEquals(false, map.containsKey("k0"))
        assertEquals(listOf(Pair("k0", "v0")), cache.evictedEntries)
    }

    @Test
    fun readsBatteryFromStickyBroadcastOrMinusOneWithout() {
        // Mode 2 reads the battery; with no sticky battery broadcast the level is -1 and charging
        // is false.
        val none = SignalCallable(jc1(context), 2).call() as kc1
        assertEquals(-1.0, none.a, 0.0)
        assertEquals(false, none.b)
        // Level 45 of scale 100 gives 0.45, and status 2 counts as charging.
        context.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 45).putExtra("scale", 100).putExtra("status", 2))
        val charging = SignalCallable(jc1(context), 2).call() as kc1
        assertEquals(0.45, charging.a, 1e-9)
        assertEquals(true, charging.b)
    }

    @Test
    fun readsCookiesOfTheFlagUrl() {
        // Mode 1 returns the cookie set for localhost, and an empty string when no CookieManager
        // is given.
        CookieManager.getInstance().setCookie("http://localhost", "id=1")
        assertEquals("id=1", SignalCallable(CookieManager.getInstance(), 1).call())
        assertEquals("", SignalCallable(null, 1).call())
    }

    @Test
    fun sendsSignalJsonAndQueuesTheEngineAgain() {
        var sent: JSONObject? = null
        val engine = vw0 { _, json -> sent = json; null }
        val holder = arrayOfNulls<vw0>(1)
        // With the custom rendered click signals name, the JSON carries click_signal beside the
        // scroll, asset, ad view and lock screen signals.
        SignalJsonFunction(generator, holder, "google.afma.nativeAds.getPublisherCustomRenderedClickSignals").f(engine)
        val json = sent!!
        assertEquals(true, json.getJSONObject("scroll_view_signal").getBoolean("in_scroll_view"))
        assertEquals(listOf("headline"), json.getJSONObject("asset_view_signal").keys().asSequence().toList())
        assertEquals(true, json.has("ad_view_signal") && json.has("lock_screen_signal") && json.has("click_signal"))
        // Any other name leaves out click_signal.
        SignalJsonFunction(generator, holder, "other").f(engine)
        assertEquals(false, sent!!.has("click_signal"))
        // Mode 0 puts the engine held in holder back on the generator's signal queue.
        DispatchRunnable(0, generator, holder).run()
        assertSame(engine, (generator.signalQueue.a.first as kx1).a)
    }

    @Test
    fun reportsActionWithPairsWithoutChangingReporterMap() {
        var got: Map<*, *>? = null
        val reporter = object : hz0() {
            override fun a(params: MutableMap<Any?, Any?>?, immediate: Boolean) { got = params }
        }
        reporter.a["k"] = "v"
        // The action pair wins over the action argument click, and the reporter's own map is left
        // unchanged.
        ActionReporter(reporter, null, "click", arrayOf(Pair("x", "1"), Pair("action", "tap"))).run()
        assertEquals(mapOf("k" to "v", "action" to "tap", "x" to "1"), got)
        assertEquals(mapOf("k" to "v"), reporter.a)
        val extras = bz0()
        // With extras given, the report uses the extras map itself, which ends up holding only the
        // action.
        ActionReporter(reporter, extras, "open", arrayOf()).run()
        assertSame(extras.a, got)
        assertEquals(mapOf("action" to "open"), extras.a)
    }
}
