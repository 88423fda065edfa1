package scheduler

import app.ads.SchedulerProvider
import io.reactivex.rxjava3.core.Flowable

/** Work on the io scheduler, results on the main one. */
fun <T : Any> Flowable<T>.subscribeScheduler(schedulers: SchedulerProvider): Flowable<T> =
    subscribeOn(schedulers.ioScheduler()).observeOn(schedulers.mainScheduler())
