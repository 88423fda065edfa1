package util

import android.content.Context
import android.graphics.Bitmap

object BitmapUtils {
    /** Scales the bitmap to the screen's height, keeping its aspect ratio. */
    @JvmStatic
    fun fitToScreen(context: Context, bitmap: Bitmap): Bitmap {
        val height = context.resources.displayMetrics.heightPixels
        // 1080x1920 on a 2400px-high screen gives a width of 1350; at least 1, so a very thin
        // bitmap still scales.
        return Bitmap.createScaledBitmap(bitmap, maxOf(1, bitmap.width * height / bitmap.height), height, true)
    }
}
