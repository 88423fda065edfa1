/*
 * When ViewPager2 selects a page, this clears the activity's favorite flag, sets activity.photo
 * from photoList at that position, then rechecks favorite status by the photo id.
 */
package app.ui.listeners

import androidx.viewpager2.widget.ViewPager2

import com.ixvalio.blackwallpapers.presentation.main.PhotoViewActivity

class PageChangeListener(private val activity: PhotoViewActivity) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
         if (position >= 0) {
             activity.isFavorite = false
             activity.photo = activity.photoList[position]
             activity.photo?.let { photo -> activity.checkFavorite(photo.id) }
         }
    }
}
