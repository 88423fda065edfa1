/*
 * Drives LayoutWidthListener by hand: the view is measured to exact sizes and onGlobalLayout is
 * called directly, and only 100 and then 200 may reach the callback, not the 0x0 pass.
 */
package ui.layout

import android.view.View
import android.view.View.MeasureSpec
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LayoutWidthListenerTest {
    @After
    fun tearDown() = stopKoin()

    private fun View.measureTo(width: Int, height: Int) =
        measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))

    @Test
    fun reportsEachNewWidthOnceAndSkipsZeroSizes() {
        val view = View(RuntimeEnvironment.getApplication())
        val widths = mutableListOf<Int>()
        val listener = LayoutWidthListener(view) { widths += it.measuredWidth }
        view.measureTo(0, 0)
        listener.onGlobalLayout()
        view.measureTo(100, 50)
        listener.onGlobalLayout()
        view.measureTo(200, 50)
        listener.onGlobalLayout()
        // the same width again unregisters without reporting
        listener.onGlobalLayout()
        assertEquals(listOf(100, 200), widths)
    }
}
