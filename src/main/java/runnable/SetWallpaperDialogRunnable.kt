/*
 * Opens the wallpaper dialog for a saved photo. It turns the file path into a file Uri, inflates
 * the dialog's custom layout and gives each of the three target buttons its own click listener.
 * Each listener gets the activity, that Uri and the dialog.
 */
package runnable

import android.net.Uri
import android.view.View
import app.ui.listeners.HomeScreenWallpaperClickListener
import app.ui.listeners.BothScreensWallpaperClickListener
import app.ui.listeners.LockScreenWallpaperClickListener
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.ixvalio.blackwallpapers.R
import com.ixvalio.blackwallpapers.presentation.main.PhotoViewActivity
import java.io.File

/** Mode 1: the photo's copy at path is ready; asks for the home screen, the lock screen or both. */
class SetWallpaperDialogRunnable(private val mode: Int, private val activity: PhotoViewActivity, private val path: String) : Runnable {
    override fun run() {
        if (mode != 1) return
        val uri = Uri.fromFile(File(path))
        val dialog = MaterialDialog(activity).customView(R.layout.dialog_set_wallpaper)
        val view = dialog.getCustomView()
        // The !! makes a layout without this button id fail with a NullPointerException before the
        // dialog is shown.
        view.findViewById<View>(R.id.btnHomeScreen)!!.setOnClickListener(HomeScreenWallpaperClickListener(activity, uri, dialog))
        view.findViewById<View>(R.id.btnLockScreen)!!.setOnClickListener(LockScreenWallpaperClickListener(activity, uri, dialog))
        view.findViewById<View>(R.id.btnBothScreens)!!.setOnClickListener(BothScreensWallpaperClickListener(activity, uri, dialog))
        dialog.show()
    }
}
