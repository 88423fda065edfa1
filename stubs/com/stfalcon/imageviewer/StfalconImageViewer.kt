// Stands in for StfalconImageViewer's Builder, a full-screen dialog paging through zoomable images; its show(startPosition) does withStartPosition(startPosition).show().
package com.stfalcon.imageviewer

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import androidx.viewpager2.widget.ViewPager2
import com.stfalcon.imageviewer.loader.ImageLoader
import gallery.ImageSliderAdapter

class StfalconImageViewer<T> {
    class Builder<T : Any>(private val context: Context, private val images: List<T>, private val loader: ImageLoader<T>) {
        /**
         * Returns the plain Dialog, unlike the library's viewer, and has no swipe-to-dismiss or
         * open animation.
         */
        fun show(startPosition: Int) = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen).apply {
            setContentView(ViewPager2(context).apply {
                setBackgroundColor(Color.BLACK)
                adapter = ImageSliderAdapter(context, images, loader, true)
                setCurrentItem(startPosition, false)
            })
            show()
        }
    }
}
