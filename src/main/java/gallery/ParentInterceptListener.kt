package gallery

import g4.i
import g4.k_2

/**
 * Lets the parent take over edge drags only while the image is unzoomed.
 */
class ParentInterceptListener(private val view: k_2) : i {
    override fun a() {
        // At scale 1f edge drags may pass to the parent; any other scale blocks them.
        view.allowParentInterceptOnEdge = view.scale == 1f
    }
}
