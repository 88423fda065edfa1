// Stands in for PhotoView's OnViewDragListener.
package g4

fun interface i {
    fun a()
}
