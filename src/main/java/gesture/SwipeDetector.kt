/*
 * Carries per-gesture touch state, the device's scaled touch slop and a callback receiving a
 * SwipeDirection.
 */
package gesture

import android.content.Context
import android.view.ViewConfiguration

class SwipeDetector(context: Context, val listener: (SwipeDirection) -> Unit) {

    var downX = 0f
    var downY = 0f
    var moved = false

    val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
}
