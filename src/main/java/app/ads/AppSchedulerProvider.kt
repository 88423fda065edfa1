/*
 * Uses RxJava's shared I/O pool for background work and the Android main thread for delivering
 * results.
 */
package app.ads

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class AppSchedulerProvider : SchedulerProvider {
    override fun ioScheduler() = Schedulers.io()
    override fun mainScheduler() = AndroidSchedulers.mainThread()
}
