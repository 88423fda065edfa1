/*
 * Robolectric tests of foreground work helpers. One builds a WorkManagerImpl on an executor that
 * drops every task, stores work specs and runs the state updater for each id to see which are
 * tracked. The other starts the foreground service through the start task and reads back what the
 * shadow recorded.
 */
package androidx.work.impl.foreground

import android.app.Notification
import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.constraints.WorkConstraintsTracker
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.work.foreground.ServiceStartForegroundTask
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class ForegroundWorkTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun tracksOnlyStoredSpecsWithConstraints() {
        val context = RuntimeEnvironment.getApplication()
        // An Executor that never runs its tasks keeps queued background work from touching the
        // database during the test.
        val executor = WorkManagerTaskExecutor(Executor { })
        val wm = WorkManagerImpl(context, Configuration.Builder().build(), executor, true)
        val dispatcher = SystemForegroundDispatcher(context, wm, WorkConstraintsTracker(context, executor, null))
        val dao = wm.workDatabase.workSpecDao()
        dao.insertWorkSpec(WorkSpec("c", "W").apply { constraints = Constraints.Builder().setRequiresCharging(true).build() })
        dao.insertWorkSpec(WorkSpec("plain", "W"))
        // Of the three ids only c is stored with a constraint; plain has none and missing is not
        // stored, so only c should be mapped and tracked.
        for (id in listOf("c", "plain", "missing")) ForegroundStateUpdater(dispatcher, wm.workDatabase, id).run()
        assertEquals(setOf("c"), dispatcher.mWorkSpecById.keys)
        assertEquals(listOf("c"), dispatcher.mTrackedWorkSpecs.map { it.id })
    }

    @Test
    fun startsServiceInForegroundWithType() {
        val service = Robolectric.buildService(SystemForegroundService::class.java).get()
        val notification = Notification()
        // The arguments come back as notification id 7, the same notification object and
        // foreground service type 1.
        ServiceStartForegroundTask(service, 7, notification, 1).run()
        assertEquals(7, shadowOf(service).lastForegroundNotificationId)
        assertSame(notification, shadowOf(service).lastForegroundNotification)
        assertEquals(1, service.foregroundServiceType)
    }
}
