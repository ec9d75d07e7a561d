/*
 * Stops one piece of work by id inside a WorkDatabase transaction. It checks under the processor
 * lock whether the id is enqueued, then either stops it as foreground work or, after possibly
 * resetting its stored state, stops it normally. The transaction is committed only if every step
 * completes.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class StopWorkRunnable implements Runnable {
    static {
        Logger2.createTag("StopWorkRunnable");
    }

    public final WorkContext workManagerImpl;
    public final String workSpecId;
    public final boolean stopInForeground;

    public StopWorkRunnable(WorkContext impl, String workSpecId2, boolean stopInForeground2) {
        this.workManagerImpl = impl;
        this.workSpecId = workSpecId2;
        this.stopInForeground = stopInForeground2;
    }

    @Override
    public final void run() {
        boolean isEnqueued;
        WorkDatabase workDatabase = this.workManagerImpl.workDatabase;
        Processor processor = this.workManagerImpl.processor;
        WorkSpecDao workSpecDao = workDatabase.workSpecDao();
        workDatabase.beginTransaction();
        try {
            String str = this.workSpecId;
            // Reading enqueuedWork under processor.lock keeps this check consistent with
            // concurrent changes made by the processor.
            synchronized (processor.lock) {
                isEnqueued = processor.enqueuedWork.containsKey(str);
            }
            // The foreground path leaves the stored state untouched.
            if (this.stopInForeground) {
                this.workManagerImpl.processor.stopForegroundWork(this.workSpecId);
            } else {
                // state 2 is reset to 1 when the work is not enqueued
                if (!isEnqueued && workSpecDao.getState(this.workSpecId) == 2) {
                    workSpecDao.setState(1, this.workSpecId);
                }
                this.workManagerImpl.processor.stopWork(this.workSpecId);
            }
            Logger2.get().debug();
            // Marked successful last, so an exception from any earlier step skips it and
            // endTransaction then rolls back the state change.
            workDatabase.setTransactionSuccessful();
        } finally {
            workDatabase.endTransaction();
        }
    }
}
