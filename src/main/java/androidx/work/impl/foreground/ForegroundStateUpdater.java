/*
 * Loads one work spec by id from the work database and, when it has constraints, registers it with
 * the foreground dispatcher so its constraints get tracked. The dispatcher's id map, tracked set
 * and constraints tracker all change under the dispatcher's lock, so they stay consistent with
 * each other.
 */
package androidx.work.impl.foreground;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.SystemForegroundDispatcher;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;

public final class ForegroundStateUpdater implements Runnable {
    public final SystemForegroundDispatcher dispatcher;
    public final WorkDatabase workDatabase;
    public final String workSpecId;

    public ForegroundStateUpdater(SystemForegroundDispatcher dispatcher, WorkDatabase workDatabase, String workSpecId) {
        this.dispatcher = dispatcher;
        this.workDatabase = workDatabase;
        this.workSpecId = workSpecId;
    }

    @Override  // java.lang.Runnable
    public final void run() {
        WorkSpecDao workSpecDao = this.workDatabase.workSpecDao();
        WorkSpec workSpec = workSpecDao.getWorkSpec(this.workSpecId);
        // A missing spec, or one with no constraints, leaves the dispatcher untouched.
        if(workSpec != null && workSpec.hasConstraints()) {
            Object lock = this.dispatcher.mLock;
            synchronized(lock) {
                this.dispatcher.mWorkSpecById.put(this.workSpecId, workSpec);
                this.dispatcher.mTrackedWorkSpecs.add(workSpec);
                // The tracker is given the full tracked collection each time, not only the spec
                // just added.
                dispatcher.mConstraintsTracker.replace(dispatcher.mTrackedWorkSpecs);
            }
        }
    }
}
