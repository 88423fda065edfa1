package app.ui.listeners

import com.google.android.material.snackbar.Snackbar
import com.ixvalio.blackwallpapers.R
import com.ixvalio.blackwallpapers.presentation.main.PhotoViewActivity

import runtime.Lambda

/**
 * A save or copy failed: hides the loading indicator and tells the user on the view pager.
 */
class SaveFailedLambda(private val activity: PhotoViewActivity)
    : Lambda<Unit>(1), (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        // The loading indicator is hidden first so it never stays up after a failure. The view
        // pager must exist, or the !! throws.
        activity.hideLoading()
        Snackbar.make(activity.findCachedViewById(R.id.viewPager)!!, R.string.save_failed, Snackbar.LENGTH_LONG).show()
    }
}
