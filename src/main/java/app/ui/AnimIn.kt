package app.ui

import android.view.View
import android.view.animation.AlphaAnimation

/**
 * Shows the view with a short fade-in.
 */
fun View.animIn() {
    visibility = View.VISIBLE
    // The view is made visible first so the 300 ms fade can be seen.
    startAnimation(AlphaAnimation(0f, 1f).apply { duration = 300 })
}
