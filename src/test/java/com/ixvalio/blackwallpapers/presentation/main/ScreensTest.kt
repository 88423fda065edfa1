/*
 * Drives the app's screens end to end under Robolectric against a local HTTP server that serves
 * stubs/server-data for both content and the ads JSON. setUp points the app there through system
 * properties and fills UserConfig before any activity starts. Robolectric launches nothing by
 * itself, so each test reads back the intents an activity starts, builds the next one by hand, and
 * checks views, favourites or wallpapers.
 */
package com.ixvalio.blackwallpapers.presentation.main

import ads.provider.AppSettings
import android.app.Activity
import android.app.WallpaperManager
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.domain.repository.PhotoRepository
import app.photo.domain.Photo
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.getCustomView
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.ixvalio.blackwallpapers.R
import com.sun.net.httpserver.HttpServer
import app.ui.listeners.SplashUpdateLambda
import o2.UserConfig
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    private lateinit var server: HttpServer
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A fixed photo that the favourites test saves straight into the repository; only its id is
     * compared afterwards.
     */
    private val photo = Photo("night-wallpaper1-night", "night wallpaper1", "2024-01-01 10:00", "u", "t")

    @Before
    fun setUp() {
        // The port actually bound is read back from the server's address, so both URLs follow it.
        server = StandInServer.start(0, File("stubs/server-data"))
        val url = "http://localhost:${server.address.port}/"
        System.setProperty("app.baseUrl", url)
        System.setProperty("app.adsUrl", url + "ads.json")
        UserConfig.username = "demo"
        UserConfig.album = "night wallpaper"
    }

    @After
    fun tearDown() {
        server.stop(0)
        stopKoin()
    }

    /**
     * Each of the 25 rounds advances the main looper clock by 100 ms and sleeps 50 ms, about 2.5 s
     * of virtual and 1.25 s of real time, so network and Rx io work can finish and post its
     * results back to the main thread.
     */
    private fun settle() = repeat(25) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) }

    private fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).setup().get().also { settle() }

    /**
     * Looks in the activity first and then in the latest dialog, so ids inside a dialog can be
     * clicked; the !! fails the test when neither has the view.
     */
    private fun Activity.click(id: Int) {
        (findViewById(id) ?: ShadowDialog.getLatestDialog().findViewById<View>(id))!!.performClick()
        settle()
    }

    /**
     * nextStartedActivity removes the intent it returns, so each call consumes one and a repeat
     * gives the next one or null.
     */
    private fun next(from: Activity) = shadowOf(from).nextStartedActivity

    /**
     * subscribeOn(io) runs the query off the test thread, which under Robolectric is the main
     * looper's thread, before blocking for the list size.
     */
    private fun favourites(id: String) =
        GlobalContext.get().get<PhotoRepository>().getFavoritePhotos(id).subscribeOn(Schedulers.io()).blockingGet().size

    @Test
    fun splashAppliesTheConfigAndOpensHomeWhenTheUpdateCheckFails() {
        UserConfig.album = ""
        val splash = start(SplashActivity::class.java)
        assertEquals("night wallpaper", UserConfig.album)
        assertEquals(listOf("UNITY", "ADMOB", "STARTAPP"), AppSettings.providerOrder)
        assertEquals(HomeActivity::class.java.name, next(splash).component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun splashStartsTheUpdateFlowWhenAnUpdateIsAvailableOrElseOpensHome() {
        val splash = start(SplashActivity::class.java).also { next(it) } // its own update check fails here
        val updates = FakeAppUpdateManager(splash)
        // With only FLEXIBLE allowed the lambda opens home instead of starting an update flow.
        updates.setUpdateAvailable(2, AppUpdateType.FLEXIBLE)
        SplashUpdateLambda(updates, splash)(updates.appUpdateInfo.result)
        settle()
        assertEquals(HomeActivity::class.java.name, next(splash).component!!.className)
        // Without a type every update type is allowed, so the lambda starts the immediate flow.
        updates.setUpdateAvailable(2)
        SplashUpdateLambda(updates, splash)(updates.appUpdateInfo.result)
        assertTrue(updates.isImmediateFlowVisible)
    }

    @Test
    fun homeShowsTheBoardAndEachDrawerEntryWorks() {
        val home = start(HomeActivity::class.java)
        assertEquals(2, home.findViewById<RecyclerView>(R.id.rvPhoto)!!.childCount)
        home.click(R.id.btnMenu)
        val drawer = home.findViewById<DrawerLayout>(R.id.drawer_layout)!!
        drawer.computeScroll() // Robolectric draws no frames: this runs the slide that a frame would
        settle()
        assertTrue(drawer.isDrawerOpen(Gravity.LEFT))
        home.click(R.id.navFavorite)
        assertEquals(FavoriteActivity::class.java.name, next(home).component!!.className)
        home.click(R.id.navShare)
        // Share starts a chooser; the share intent itself sits in its EXTRA_INTENT, and its text
        // must end with the store details link for this package.
        val share = next(home).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("details?id=" + app.packageName))
        home.click(R.id.navMoreApps)
        assertEquals(home.getString(R.string.more_app_link), next(home).dataString)
        home.click(R.id.navDisclaimer)
        assertEquals(home.getString(R.string.disclaimer_text), (ShadowDialog.getLatestDialog() as MaterialDialog).getCustomView().let { (it as TextView).text })
        home.onBackPressed()
        home.click(R.id.btnExit)
        assertTrue(home.isFinishing)
    }

    @Test
    fun viewerOpensAtTheTappedPhotoTogglesAFavouriteDownloadsAndSetsTheWallpaper() {
        val home = start(HomeActivity::class.java)
        // Tapping the item at index 1 must open the viewer on pager page 1.
        home.findViewById<RecyclerView>(R.id.rvPhoto)!!.getChildAt(1).performClick()
        settle()
        val viewer = start(PhotoViewActivity::class.java, next(home))
        assertEquals(1, viewer.findViewById<ViewPager2>(R.id.viewPager)!!.currentItem)
        val id = viewer.photo!!.id
        viewer.click(R.id.btnFavorite)
        assertEquals(1, favourites(id))
        assertEquals("Unfavorite", viewer.findViewById<TextView>(R.id.btnFavorite)!!.text)
        viewer.click(R.id.btnFavorite)
        assertEquals(0, favourites(id))
        val folder = File(Environment.getExternalStorageDirectory(), "Pictures/Wallpapers")
        folder.parentFile!!.mkdirs()
        folder.writeText("") // a file where the folder goes: the save fails
        viewer.click(R.id.btnDownload)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(viewer.getString(R.string.save_failed), viewer.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)!!.text)
        // With the blocking file gone the save can create the folder, and exactly one file must
        // land in it.
        folder.delete()
        viewer.click(R.id.btnDownload)
        assertEquals(1, folder.list()!!.size)
        // The shadow keeps a bitmap per flag: lock only leaves the system slot empty, home next
        // fills it with another bitmap, and both then puts one bitmap object in both slots.
        val wallpapers = shadowOf(WallpaperManager.getInstance(app))
        viewer.click(R.id.btnSetWallpaper)
        viewer.click(R.id.btnLockScreen)
        assertNull(wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM))
        assertNotNull(wallpapers.getBitmap(WallpaperManager.FLAG_LOCK))
        viewer.click(R.id.btnSetWallpaper)
        viewer.click(R.id.btnHomeScreen)
        assertNotSame(wallpapers.getBitmap(WallpaperManager.FLAG_LOCK), wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM))
        viewer.click(R.id.btnSetWallpaper)
        viewer.click(R.id.btnBothScreens)
        assertSame(wallpapers.getBitmap(WallpaperManager.FLAG_LOCK), wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM))
    }

    @Test
    fun favouritesShowTheSavedOnesOrTheEmptyTextAndATapOpensTheViewer() {
        val favourites = start(FavoriteActivity::class.java)
        assertEquals(View.VISIBLE, favourites.findViewById<View>(R.id.txtEmpty)!!.visibility)
        // Saving directly through the repository must reach the open screen after settling, with
        // no restart, so the empty text hides.
        GlobalContext.get().get<PhotoRepository>().saveFavorite(photo).subscribeOn(Schedulers.io()).blockingAwait()
        settle()
        assertEquals(View.GONE, favourites.findViewById<View>(R.id.txtEmpty)!!.visibility)
        favourites.findViewById<RecyclerView>(R.id.rvPhoto)!!.getChildAt(0).performClick()
        settle()
        // The viewer intent carries the Photo as a Serializable extra under EXTRA_PHOTO.
        assertEquals(photo.id, (next(favourites).getSerializableExtra(PhotoViewActivity.EXTRA_PHOTO) as Photo).id)
    }
}
