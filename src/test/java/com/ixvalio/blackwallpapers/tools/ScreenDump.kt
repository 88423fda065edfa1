/*
 * One run keeps a stack of live activities: follow starts each screen of this app that the shown
 * one launches and pops finished ones, and each click acts on the top of that stack or its latest
 * dialog. Every capture prints the visible view tree with ids, bounds and text.
 */
package com.ixvalio.blackwallpapers.tools

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer
import java.io.File
import java.time.Duration
import kotlin.system.exitProcess

/**
 * Not a test (Surefire's includes skip the name): starts the app under Robolectric against the stand-in server, the
 * launcher activity first (-Dactivity), then each activity the app starts, clicking the views named by -Dclick=id,id (in the screen or its dialog);
 * prints every screen (and a showing dialog) and saves it as a PNG beside -Dpng.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScreenDump {
    private var shots = 0
    private val stack = ArrayList<Activity>()
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun dump() {
        val server = StandInServer.start(0, File("stubs/server-data"))
        val url = "http://localhost:${server.address.port}/"
        System.setProperty("app.baseUrl", url)
        System.setProperty("app.adsUrl", url + "ads.json")
        follow(Intent(app, Class.forName(System.getProperty("activity"))))
        // An empty -Dclick splits to one empty string, which the filter drops, so no clicks run.
        for (id in System.getProperty("click", "").split(',').filter { it.isNotEmpty() }) {
            println("click @id/$id")
            // getIdentifier gives 0 when there is no such id, which matches no view, so the !!
            // ends the run.
            val res = app.resources.getIdentifier(id, "id", app.packageName)
            (stack.last().findViewById(res) ?: ShadowDialog.getLatestDialog()?.findViewById<View>(res))!!.performClick()
            follow(null)
        }
        server.stop(0)
    }

    /** Starts intent (if any), then each activity of the app that the shown one starts, back to the previous when it finishes. */
    private fun follow(start: Intent?) {
        var intent = start
        while (true) {
            if (intent != null) stack += Robolectric.buildActivity(Class.forName(intent.component!!.className)
                .asSubclass(Activity::class.java), intent).setup().get()
            // 30 rounds of 100 ms looper time and a 100 ms sleep give 3 s of each for loads to
            // land.
            repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(100) }
            show(stack.last().window.decorView, stack.last().javaClass.simpleName)
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { show(it.window!!.decorView, "dialog") }
            intent = shadowOf(stack.last()).nextStartedActivity?.takeIf { it.component?.packageName == app.packageName }
            // Read as (nothing finished and no intent) or (stack empty and no intent): when the
            // shown activity finishes without starting another, the loop shows the one beneath,
            // and returns once the stack is empty.
            if (!stack.removeAll { it.isFinishing } && intent == null || stack.isEmpty() && intent == null) return
        }
    }

    private fun show(root: View, name: String) {
        println("== $name (${root.width}x${root.height} px)")
        print(root, 0)
        // The counter rises before the zero-width check, which spares createBitmap a size it
        // rejects, so target/screen.png yields screen-1.png, screen-2.png and so on, skipped roots
        // included.
        val png = System.getProperty("png", "target/screen.png").replace(".png", "-${++shots}.png")
        if (root.width == 0) return
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(png).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screenshot: $png")
    }

    private fun print(v: View, depth: Int) {
        if (v.visibility == View.GONE) return
        // Only ids with a nonzero top byte are looked up, skipping generated view ids, whose top
        // byte is 0; a failed lookup prints no id.
        val id = if (v.id != View.NO_ID && v.id ushr 24 != 0) runCatching { " @" + v.resources.getResourceEntryName(v.id) }.getOrDefault("") else ""
        val text = if (v is TextView) " \"${v.text}\"" else ""
        println("  ".repeat(depth) + v.javaClass.simpleName + id + " [${v.left},${v.top} ${v.width}x${v.height}]" +
            (if (v.visibility == View.INVISIBLE) " INVISIBLE" else "") + text)
        if (v is ViewGroup) for (i in 0 until v.childCount) print(v.getChildAt(i), depth + 1)
    }

    companion object {
        /**
         * Lets the dump run from a plain java command, printing failure traces to stderr and
         * exiting 0 only on success.
         */
        @JvmStatic
        fun main(args: Array<String>): Unit = exitProcess(if (JUnitCore().run(ScreenDump::class.java).also { r ->
            r.failures.forEach { System.err.println(it.trace) } }.wasSuccessful()) 0 else 1)
    }
}
