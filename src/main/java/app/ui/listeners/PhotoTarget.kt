package app.ui.listeners

import android.graphics.drawable.Drawable

import com.ixvalio.blackwallpapers.presentation.main.PhotoViewActivity

import java.io.File

import mainthread.MainThread
import observers.ConsumerObserver
import schedulers.Schedulers
import single.CallableSingle
import target.ResourceTarget

/**
 * On a downloaded file, saves it off the main thread and reports back on the main thread.
 */
class PhotoTarget(private val activity: PhotoViewActivity) : ResourceTarget<File>() {
    override fun onResourceReady(resource: File) {
        // Work runs on the io scheduler and results arrive on the main scheduler.
        val single = CallableSingle(PhotoSaveTask(activity, resource))
            .observeOn(MainThread.scheduler())
            .subscribeOn(Schedulers.io)
        val observer = ConsumerObserver(
            SuccessConsumer(ShowDelayedLambda(activity), 0),
            ErrorConsumer(RethrowLambda, 0),
        )
        single.subscribe(observer)
        // Tracking the observer lets the activity dispose it when torn down.
        activity.disposables.add(observer)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        // not implemented
    }

}
