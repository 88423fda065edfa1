// Stands in for the image viewer's builder: a full-screen dialog paging through zoomable images.
package viewer

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import androidx.viewpager2.widget.ViewPager2
import gallery.ImageSliderAdapter

class ImageViewer<T : Any>(private val context: Context, private val images: List<T>, private val loader: ImageLoader<T>) {
    fun show(startPosition: Int) = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen).apply {
        setContentView(ViewPager2(context).apply {
            setBackgroundColor(Color.BLACK)
            adapter = ImageSliderAdapter(context, images, loader, true)
            setCurrentItem(startPosition, false)
        })
        show()
    }
}
