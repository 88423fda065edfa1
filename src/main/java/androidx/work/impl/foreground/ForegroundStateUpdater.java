package androidx.work.impl.foreground;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.SystemForegroundDispatcher;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;

/**
 * Runnable that loads a work spec and, if it has constraints, adds it to the dispatcher's tracked
 * set so the constraints tracker watches it.
 */
public final class ForegroundStateUpdater implements Runnable {
    public final SystemForegroundDispatcher processor;
    public final WorkDatabase workDatabase;
    public final String workSpecId;

    public ForegroundStateUpdater(SystemForegroundDispatcher processor, WorkDatabase workDatabase, String workSpecId) {
        this.processor = processor;
        this.workDatabase = workDatabase;
        this.workSpecId = workSpecId;
    }

    @Override  // java.lang.Runnable
    public final void run() {
        WorkSpecDao workSpecDao = this.workDatabase.workSpecDao();
        WorkSpec workSpec = workSpecDao.getWorkSpec(this.workSpecId);
        // A missing spec or one without constraints is skipped; nothing is tracked for it.
        if(workSpec != null && workSpec.hasConstraints()) {
            Object lock = this.processor.mLock;
            // The map, the tracked set and the tracker replacement change together under the
            // dispatcher's lock so readers never see them out of step.
            synchronized(lock) {
                this.processor.mWorkSpecById.put(this.workSpecId, workSpec);
                this.processor.mTrackedWorkSpecs.add(workSpec);
                SystemForegroundDispatcher dispatcher = this.processor;
                // The tracker is handed the whole tracked set each time, not just the new spec.
                dispatcher.mConstraintsTracker.replace(dispatcher.mTrackedWorkSpecs);
            }
        }
    }
}
