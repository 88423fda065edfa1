/*
 * A Groupie grid item for one Photo. bind loads the photo's thumbnail URL into the item's root
 * view and attaches a click listener built from this item with argument 1.
 */
package adapter

import android.widget.ImageView
import app.photo.domain.Photo
import app.ui.listeners.ToolbarClickListener
import com.bumptech.glide.Glide
import com.ixvalio.blackwallpapers.R
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

/** One photo of a grid: its thumbnail; a tap passes the photo to callback. */
class ToggleFavoriteAction(@JvmField val item: Photo, @JvmField val callback: (Photo) -> Unit) : Item<GroupieViewHolder>() {
    override val layout get() = R.layout.item_photo

    override fun bind(holder: GroupieViewHolder, position: Int) {
        // The cast requires item_photo's root to be an ImageView; any other root type throws
        // ClassCastException here.
        Glide.with(holder.itemView).load(item.thumbnail).into(holder.itemView as ImageView)
        holder.itemView.setOnClickListener(ToolbarClickListener(this, 1))
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
