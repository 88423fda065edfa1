package scheduler

import app.ads.SchedulerProvider
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

/** Work on the io scheduler, results on the main one. */
fun <T : Any> Flowable<T>.subscribeScheduler(schedulers: SchedulerProvider): Flowable<T> =
    subscribeOn(schedulers.ioScheduler()).observeOn(schedulers.mainScheduler())

/**
 * observeOn follows subscribeOn, so operators chained after this run on main.
 */
fun <T : Any> Single<T>.subscribeScheduler(schedulers: SchedulerProvider): Single<T> =
    subscribeOn(schedulers.ioScheduler()).observeOn(schedulers.mainScheduler())
