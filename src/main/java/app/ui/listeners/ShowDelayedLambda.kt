/*
 * After a one-second delay on the current thread's Looper, this runs SaveCompletionRunnable with
 * the activity and image path. A thread without a Looper posts nothing.
 */
package app.ui.listeners

import android.os.Handler
import android.os.Looper

import com.ixvalio.blackwallpapers.presentation.main.PhotoViewActivity

import runtime.Lambda

class ShowDelayedLambda(private val activity: PhotoViewActivity)
    : Lambda<Unit>(1), (String) -> Unit {

    override fun invoke(imagePath: String) {
        Looper.myLooper()?.let { looper ->
            Handler(looper).postDelayed(SaveCompletionRunnable(0, activity, imagePath), 1000L)
        }
    }
}
