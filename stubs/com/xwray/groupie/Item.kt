// Stands in for Groupie's Item: a layout bound to a view holder.
package com.xwray.groupie

abstract class Item<VH : GroupieViewHolder> {
    abstract val layout: Int
    abstract fun bind(holder: VH, position: Int)
    // Groupie unregisters the adapter observing the item; items here notify none.
    fun detach() {}
}
