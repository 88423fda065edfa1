package app.ui.listeners

import android.os.Handler
import android.os.Looper

import com.ixvalio.blackwallpapers.presentation.main.PhotoViewActivity

import runnable.SetWallpaperDialogRunnable
import runtime.Lambda

/**
 * Same as ShowDelayedLambda but posts a SetWallpaperDialogRunnable with mode 1 after one second.
 */
class ShowWallpaperDialogDelayedLambda(private val activity: PhotoViewActivity)
    : Lambda<Unit>(1), (String) -> Unit {

    override fun invoke(imagePath: String) {
        // On a thread without a looper nothing is posted and the dialog never shows.
        Looper.myLooper()?.let { looper ->
            Handler(looper).postDelayed(SetWallpaperDialogRunnable(1, activity, imagePath), 1000L)
        }
    }
}
