/*
 * Glide target for a downloaded file. It runs CopyToCacheTask on that file as a Single and hands
 * the outcome to ShowWallpaperDialogDelayedLambda on success or to SaveFailedLambda on error.
 */
package app.ui.listeners

import android.graphics.drawable.Drawable

import com.ixvalio.blackwallpapers.presentation.main.PhotoViewActivity

import java.io.File

import app.ui.listeners.SimpleConsumer
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable
import io.reactivex.rxjava3.schedulers.Schedulers

class PhotoCopyTarget(private val activity: PhotoViewActivity)
    : CustomTarget<File>() {
    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
        // subscribeOn moves the task onto the io scheduler wherever it sits in the chain, while
        // observeOn delivers the result or error on the main thread.
        val single = SingleFromCallable(CopyToCacheTask(activity, resource))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
        val observer = ConsumerSingleObserver(
            SimpleConsumer(ShowWallpaperDialogDelayedLambda(activity), 0),
            SimpleConsumer(SaveFailedLambda(activity), 0),
        )
        single.subscribe(observer)
        // Registering the observer in the activity's disposables lets the activity cancel a task
        // still running when it disposes them.
        activity.disposables.add(observer)
    }

    override fun onLoadCleared(placeholder: Drawable?) {

    }

}
