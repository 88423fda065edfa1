package app.ui.listeners

import android.graphics.drawable.Drawable

import com.ixvalio.blackwallpapers.presentation.main.PhotoViewActivity

import java.io.File

import app.ui.listeners.SimpleConsumer as SuccessConsumer
import app.ui.listeners.SimpleConsumer as ErrorConsumer
import com.bumptech.glide.request.target.CustomTarget as ResourceTarget
import com.bumptech.glide.request.transition.Transition
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers as MainThread
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver as ConsumerObserver
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable as CallableSingle
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * On a downloaded file, copies it to cache off the main thread and reports on the main thread.
 */
class PhotoCopyTarget(private val activity: PhotoViewActivity)
    : ResourceTarget<File>() {
    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
        // Work runs on the io scheduler and results arrive on the main scheduler.
        val single = CallableSingle(CopyToCacheTask(activity, resource))
            .observeOn(MainThread.mainThread())
            .subscribeOn(Schedulers.io())
        val observer = ConsumerObserver(
            SuccessConsumer(ShowWallpaperDialogDelayedLambda(activity), 0),
            ErrorConsumer(SaveFailedLambda(activity), 0),
        )
        single.subscribe(observer)
        // Tracking the observer lets the activity dispose it when torn down.
        activity.disposables.add(observer)
    }

    override fun onLoadCleared(placeholder: Drawable?) {

    }

}
