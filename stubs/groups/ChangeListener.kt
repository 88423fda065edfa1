// Stands in for Groupie's Item: a layout bound to a view holder.
package groups

import pb.c_2

abstract class ChangeListener {
    abstract val layout: Int
    abstract fun bind(holder: c_2, position: Int)
    // Groupie unregisters the adapter observing the item; items here notify none.
    fun detach() {}
}
