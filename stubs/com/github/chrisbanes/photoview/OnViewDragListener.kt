// Stands in for PhotoView's OnViewDragListener (onDrag without its dx, dy, which nothing here reads).
package com.github.chrisbanes.photoview

fun interface OnViewDragListener {
    fun onDrag()
}
