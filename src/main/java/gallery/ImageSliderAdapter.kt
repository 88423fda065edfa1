/*
 * Wraps each image in a PhotoView: every holder created gets the enabled flag and a
 * ParentInterceptListener and is appended to holders. When a holder is given a position, the
 * position is stored on it and imageLoader loads images[position] into its view. i returns the
 * image count.
 */
package gallery

import android.content.Context
import android.view.ViewGroup
import com.github.chrisbanes.photoview.PhotoView
import ya.a_2

class ImageSliderAdapter<T : Any> internal constructor(
    private val context: Context,
    private val images: List<T>,
    private val imageLoader: com.stfalcon.imageviewer.loader.ImageLoader<T>,
    private val enabled: Boolean
) : a_2() {

    override fun i() = images.size

    internal val holders = mutableListOf<ImageViewHolder>()


    override fun k(parent: ViewGroup): ImageViewHolder {
        val view = PhotoView(context).apply {
            isEnabled = enabled
            setOnViewDragListener(ParentInterceptListener(this))
        }
        val holder = ImageViewHolder(view)
        holders += holder
        return holder
    }

    override fun j(holder: a_2.b_2, position: Int) {
        holder as ImageViewHolder
        holder.a = position
        // images[position] throws if position is outside 0 until images.size.
        imageLoader.loadImage(holder.view, images[position])
    }

    class ImageViewHolder(
        val view: PhotoView
    ): a_2.b_2(view)
}
