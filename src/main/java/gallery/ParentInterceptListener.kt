/*
 * On each drag, lets the parent intercept edge drags only while the photo is at scale 1, so zoomed
 * photos keep their drags.
 */
package gallery

import com.github.chrisbanes.photoview.OnViewDragListener
import com.github.chrisbanes.photoview.PhotoView

class ParentInterceptListener(private val view: PhotoView) : OnViewDragListener {
    override fun onDrag() {
        view.allowParentInterceptOnEdge = view.scale == 1f
    }
}
