/*
 * Runs a callback each time a view gets a new positive measured width. It detaches itself at the
 * first layout pass where the width has not changed since the last call. Registered on the view's
 * ViewTreeObserver, it keeps the last width it reported. Example: passes with widths 0, 720 and
 * 720 call the callback once with 720 and remove the listener on the third pass.
 */
package ui.layout

import android.view.View
import android.view.ViewTreeObserver

class LayoutWidthListener(
    private val view: View,
    private val callback: (View) -> Unit,
) : ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Holds the width last passed to the callback; it is null until the first call.
     */
    private var lastWidth: Int? = null

    override fun onGlobalLayout() {
        val previousWidth = lastWidth
        // An unchanged width means layout has settled, so the listener is removed and later
        // layouts no longer reach it.
        if (previousWidth != null && previousWidth == view.measuredWidth) {
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            return
        }
        // Zero width or height, as before the first layout, is skipped and lastWidth stays as it
        // was.
        if (view.measuredWidth > 0 && view.measuredHeight > 0 && (lastWidth == null || lastWidth != view.measuredWidth)) {
            lastWidth = view.measuredWidth
            callback.invoke(view)
        }
    }
}
