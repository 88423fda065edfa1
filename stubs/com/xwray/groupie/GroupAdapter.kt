// Stands in for Groupie's GroupAdapter: a RecyclerView adapter over items, each with its own layout.
package com.xwray.groupie

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class GroupAdapter<VH : GroupieViewHolder> : RecyclerView.Adapter<VH>() {
    @JvmField val groups = ArrayList<Item<VH>>()
    // RecyclerView.Adapter's own (private) observable, which notifyDataSetChanged() notifies.
    @JvmField val mObservable = AdapterDataObservable()

    inner class AdapterDataObservable {
        fun notifyChanged() = notifyDataSetChanged()
    }

    fun add(item: Item<VH>) {
        groups += item
        notifyItemInserted(groups.size - 1)
    }

    fun clear() {
        groups.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount() = groups.size
    override fun getItemViewType(position: Int) = groups[position].layout
    /**
     * Builds a plain GroupieViewHolder whatever VH is, whereas Groupie has the item create its own
     * holder.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        GroupieViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false)) as VH
    override fun onBindViewHolder(holder: VH, position: Int) = groups[position].bind(holder, position)
}
