// Stands in for Groupie's GroupAdapter: a RecyclerView adapter over items, each with its own layout.
package groups

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pb.c_2

class FavoritesManager : RecyclerView.Adapter<c_2>() {
    @JvmField val items = ArrayList<ChangeListener>()
    @JvmField val observable = Observable()

    inner class Observable {
        fun notifyChanged() = notifyDataSetChanged()
    }

    fun add(item: ChangeListener) {
        items += item
        notifyItemInserted(items.size - 1)
    }

    // clear()
    fun o() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size
    override fun getItemViewType(position: Int) = items[position].layout
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        c_2(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
    override fun onBindViewHolder(holder: c_2, position: Int) = items[position].bind(holder, position)
}
