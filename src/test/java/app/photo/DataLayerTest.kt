/*
 * End-to-end tests of the data layer over a local stub HTTP server. setUp starts the server
 * serving stub files and points the base and ads URLs at it through system properties. It then
 * starts Koin with the app modules if none is running and sets the username; tearDown closes the
 * database and stops Koin and the server. Tests drive the view models, repository, page loader and
 * Retrofit client, waiting on the main looper for results.
 */
package app.photo

import ads.provider.AppSettings
import android.os.Looper
import app.di.modules.AppModules
import app.domain.repository.PhotoRepository
import app.photo.domain.Photo
import com.ixvalio.blackwallpapers.data.db.AppDatabase
import com.ixvalio.blackwallpapers.data.remote.ApiSettings
import com.ixvalio.blackwallpapers.data.remote.AuthInterceptor
import com.ixvalio.blackwallpapers.data.remote.createWebService
import com.ixvalio.blackwallpapers.data.remote.provideOkHttpClient
import com.ixvalio.blackwallpapers.data.remote.service.ApiService
import com.sun.net.httpserver.HttpServer
import home.AdsViewModel
import home.PageLoader
import home.PhotoViewModel
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import o2.AdsConfig
import o2.UserConfig
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import state.Resource

@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private lateinit var server: HttpServer
    private lateinit var base: String

    /**
     * Resolves T from the running Koin context, so each lookup gets what the app modules provide.
     */
    private inline fun <reified T : Any> get(): T = GlobalContext.get().get()

    /**
     * Polls up to 200 times, idling the main looper and sleeping 25 ms between checks, about five
     * seconds in all, then fails with AssertionError.
     */
    private fun await(done: () -> Boolean) {
        repeat(200) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(25) }
        throw AssertionError("timed out")
    }

    /**
     * Subscribes on the io scheduler and blocks for the cached search of the album, keeping only
     * the photo ids.
     */
    private fun PhotoRepository.cached(album: String) = searchCached(album).subscribeOn(Schedulers.io()).blockingGet().map { it.id }

    @Before
    fun setUp() {
        server = StandInServer.start(0, File("stubs/server-data"))
        base = "http://localhost:${server.address.port}/"
        // These are set before Koin starts, so anything read while the modules are built sees the
        // local server's URLs.
        System.setProperty("app.baseUrl", base)
        System.setProperty("app.adsUrl", base + "ads.json")
        // Koin is started only when no context is running, so one that is still running is reused.
        if (GlobalContext.getOrNull() == null) startKoin { androidContext(RuntimeEnvironment.getApplication()); modules(AppModules.modules) }
        UserConfig.username = "demo"
    }

    @After
    fun tearDown() {
        get<AppDatabase>().close()
        stopKoin()
        server.stop(0)
    }

    @Test
    fun boardIsFetchedCachedAndSearchedByPrefixWithoutDigits() {
        val vm = get<PhotoViewModel>()
        vm.searchPhotos("Night Wallpaper")
        // Searching Night Wallpaper caches its board under the lowercased album, two photos.
        await { get<PhotoRepository>().cached("night wallpaper").size == 2 }
        // The trailing digit is dropped for the search, so Night Wallpaper7 finds the same cached
        // board by prefix.
        vm.searchPhotos("Night Wallpaper7")
        await { (vm.photos.value as? Resource.Success)?.data?.isNotEmpty() == true }
        val photos = (vm.photos.value as Resource.Success<List<Photo>>).data
        assertEquals(listOf("night-wallpaper1-night", "night-wallpaper1-stars"), photos.map { it.id })
        // Full images use the 1200x path and thumbnails the 474x path, both under the base URL.
        assertEquals(base + "1200x/night-wallpaper1/night.png", photos[0].url)
        assertEquals(base + "474x/night-wallpaper1/night.png", photos[0].thumbnail)
        // A cached search for plain wallpaper finds nothing.
        assertEquals(emptyList<String>(), get<PhotoRepository>().cached("wallpaper"))
    }

    @Test
    fun pageLoaderFetchesTheNextBoardAndTheCacheFlowableReemits() {
        val cache = get<PhotoRepository>().getCachedPhotos("Night Wallpaper").test()
        // Loading page 2 fetches the next board, whose single photo then replaces what the open
        // cache flowable emits.
        PageLoader(get(), "night wallpaper")(2)
        await { cache.values().lastOrNull()?.map { it.id } == listOf("night-wallpaper2-moon") }
        assertEquals(listOf("night-wallpaper2-moon"), get<PhotoRepository>().cached("night wallpaper"))
    }

    @Test
    fun favouritesAreSavedListedLookedUpAndRemoved() {
        val repo = get<PhotoRepository>()
        val photo = Photo("p1", "dark", "2024-01-01 10:00", "u", "t")
        // The favourites flowable is subscribed first so the test sees it emit again after the
        // save and after the remove.
        val all = repo.getAllFavorites().test()
        repo.saveFavorite(photo).subscribeOn(Schedulers.io()).blockingAwait()
        await { all.values().lastOrNull() == listOf(photo) }
        assertEquals(listOf(photo), repo.getFavoritePhotos("p1").subscribeOn(Schedulers.io()).blockingGet())
        repo.removeFavorite(photo).subscribeOn(Schedulers.io()).blockingAwait()
        await { all.values().last().isEmpty() }
        assertEquals(emptyList<Photo>(), repo.getFavoritePhotos("p1").subscribeOn(Schedulers.io()).blockingGet())
    }

    @Test
    fun adsConfigIsAppliedToSettingsAndUserConfig() {
        val vm = get<AdsViewModel>()
        vm.fetchAdsJson()
        await { vm.liveData.value is Resource.Success }
        // The fetched ads JSON sets provider order, interval, ids and keywords in AppSettings, and
        // the album in UserConfig.
        assertEquals(listOf("UNITY", "ADMOB", "STARTAPP"), AppSettings.providerOrder)
        assertEquals(2, AppSettings.interstitialInterval)
        assertEquals("local-banner", AppSettings.bannerAdUnitId)
        assertEquals("stars", AppSettings.keywordBts)
        assertEquals("7654321", AppSettings.unityGameId)
        assertEquals("night wallpaper", UserConfig.album)
    }

    @Test
    fun cachedAdsConfigIsAppliedWhenTheRequestFails() {
        // The missing file makes the request fail, so the values preset in AdsConfig are applied
        // to AppSettings instead.
        System.setProperty("app.adsUrl", base + "missing.json")
        AdsConfig.listAds = listOf("STARTAPP")
        AdsConfig.interstitialInterval = 5
        val vm = get<AdsViewModel>()
        vm.fetchAdsJson()
        await { vm.liveData.value is Resource.Error }
        assertEquals(listOf("STARTAPP"), AppSettings.providerOrder)
        assertEquals(5, AppSettings.interstitialInterval)
    }

    @Test
    fun retrofitClientSendsAuthInterceptorHeaders() {
        var sent: Request? = null
        // The network interceptor runs after AuthInterceptor and captures the request as sent,
        // with its headers.
        val client = provideOkHttpClient().newBuilder().addInterceptor(AuthInterceptor("t0k"))
            .addNetworkInterceptor { sent = it.request(); it.proceed(it.request()) }.build()
        assertEquals("demo", createWebService<ApiService>(client).getAdsJson(ApiSettings.adsUrl).blockingGet().username)
        assertEquals("Bearer t0k", sent!!.header("Authorization"))
        assertEquals("application/json", sent!!.header("Accept"))
        assertEquals("application/json", sent!!.header("Content-Type"))
    }
}
