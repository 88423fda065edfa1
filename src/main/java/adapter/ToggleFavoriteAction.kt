package adapter

import android.widget.ImageView
import app.photo.domain.Photo
import app.ui.listeners.ToolbarClickListener
import com.bumptech.glide.Glide
import com.ixvalio.blackwallpapers.R
import groups.ChangeListener
import pb.c_2

/** One photo of a grid: its thumbnail; a tap passes the photo to callback. */
class ToggleFavoriteAction(@JvmField val item: Photo, @JvmField val callback: (Photo) -> Unit) : ChangeListener() {
    override val layout get() = R.layout.item_photo

    override fun bind(holder: c_2, position: Int) {
        Glide.with(holder.itemView).load(item.thumbnail).into(holder.itemView as ImageView)
        holder.itemView.setOnClickListener(ToolbarClickListener(this, 1))
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
