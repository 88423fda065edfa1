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
 * On a downloaded file, copies it to cache off the main thread and reports on the main thread.
 */
class PhotoTarget2(private val activity: PhotoViewActivity)
    : ResourceTarget<File>() {
    override fun onResourceReady(resource: File) {
        // Work runs on the io scheduler and results arrive on the main scheduler.
        val single = CallableSingle(CopyToCacheTask(activity, resource))
            .observeOn(MainThread.scheduler())
            .subscribeOn(Schedulers.io)
        val observer = ConsumerObserver(
            SuccessConsumer2(ShowDelayedLambda2(activity), 0),
            ErrorConsumer2(RethrowLambda2, 0),
        )
        single.subscribe(observer)
        // Tracking the observer lets the activity dispose it when torn down.
        activity.disposables.add(observer)
    }

    override fun onLoadCleared(placeholder: Drawable?) {

    }

}
