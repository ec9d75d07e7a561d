/*
 * Cancels the work tied to a session UUID, along with whatever cancelWorkRecursively reaches from
 * it, inside one database transaction. Once the transaction ends, the remaining work is handed
 * back to the context's schedulers.
 */
package unnamed;

import java.util.UUID;

public final class SessionCleanupTask extends TaskRunnable {
    public final WorkContext workContext;
    public final UUID sessionId;

    public SessionCleanupTask(WorkContext workContext, UUID sessionId) {
        this.workContext = workContext;
        this.sessionId = sessionId;
    }

    @Override // unnamed.TaskRunnable
    public final void performWork() {
        WorkContext workContext = this.workContext;
        TaskDatabase workDatabase = workContext.workDatabase;
        workDatabase.beginTransaction();
        try {
            UUID uuid = this.sessionId;
            TaskRunnable.cancelWorkRecursively(workContext, uuid.toString());
            workDatabase.setTransactionSuccessful();
        } finally {
            // endTransaction runs even if cancelling throws. In that case the exception propagates
            // and the rescheduling below is skipped.
            workDatabase.endTransaction();
        }
        // Runs only after the transaction has ended, so the schedulers see the finished
        // cancellation.
        SchedulerHelper.schedule(workContext.configuration, workContext.workDatabase, workContext.schedulers);
    }
}
