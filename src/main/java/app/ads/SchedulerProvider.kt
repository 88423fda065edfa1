/*
 * Names the two schedulers callers run work on: background I/O and the main thread.
 */
package app.ads

import io.reactivex.rxjava3.core.Scheduler

interface SchedulerProvider {
    fun ioScheduler(): Scheduler
    fun mainScheduler(): Scheduler
}
