// Stands in for PhotoView's zoomable ImageView: pinch zoom from 1x to 3x, drags reported to its listener.
package com.github.chrisbanes.photoview

import android.content.Context
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

class PhotoView(context: Context) : AppCompatImageView(context) {
    var allowParentInterceptOnEdge = true
    private var dragListener: OnViewDragListener? = null
    var scale: Float
        get() = scaleX
        private set(v) { scaleX = v; scaleY = v }
    private val detector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(d: ScaleGestureDetector) = true.also { scale = (scale * d.scaleFactor).coerceIn(1f, 3f) }
    })

    fun setOnViewDragListener(l: OnViewDragListener) { dragListener = l }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        detector.onTouchEvent(e)
        if (e.actionMasked == MotionEvent.ACTION_MOVE) {
            dragListener?.onDrag()
            // With allowParentInterceptOnEdge true the parent may intercept on any move, unlike
            // PhotoView, which allows it only at an edge.
            parent?.requestDisallowInterceptTouchEvent(!allowParentInterceptOnEdge)
        }
        return true
    }
}
