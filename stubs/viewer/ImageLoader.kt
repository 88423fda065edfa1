// Stands in for the image viewer's ImageLoader.
package viewer

import android.widget.ImageView

interface ImageLoader<T> {
    fun loadImage(imageView: ImageView, image: T)
}
