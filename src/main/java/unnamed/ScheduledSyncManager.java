/*
 * Starts sync work on an executor and tracks when it is due through a stored SyncState.
 * triggerSync and initialize run a SyncCallable only below API level N or when
 * NetworkUtils.isAllowed permits it, otherwise returning an already-completed task. getStatus
 * reports 3 and resets the stored state when it is due, and 1 otherwise.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.util.Set;
import java.util.concurrent.Executor;

public final class ScheduledSyncManager implements TaskRunner, Closeable2 {

    public final Set tasks;
    public final PersistentStore storage;
    public final Context context;
    public final Executor executor;
    public final Provider3 provider;

    public ScheduledSyncManager(Context context, String dir, Set tasks, Provider3 provider, Executor executor) {
        this.storage = new PersistentStore(1, context, dir);
        this.tasks = tasks;
        this.executor = executor;
        this.provider = provider;
        this.context = context;
    }

    public final void triggerSync() {
        // With no tasks nothing runs; the task returned here and in the branches below is not
        // kept, so callers cannot observe completion.
        if (this.tasks.size() <= 0) {
            GoogleTasks.forResult(null);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N || NetworkUtils.isAllowed(this.context)) {
            // Mode 1 here, while initialize uses mode 0.
            GoogleTasks.call(new SyncCallable(this, 1), this.executor);
        } else {
            GoogleTasks.forResult(null);
        }
    }

    /**
     * Synchronized so the due check and the reset happen together, and two concurrent callers
     * cannot both see the same due state.
     */
    public final synchronized int getStatus() {
        long now = System.currentTimeMillis();
        SyncState timedConfiguration = (SyncState) this.storage.get();
        if (timedConfiguration.isDue(now)) {
            timedConfiguration.reset();
            return 3;
        }
        return 1;
    }

    @Override
    public final Task5 initialize() {
        // Below API level N the NetworkUtils check is skipped.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N || NetworkUtils.isAllowed(this.context)) {
            return GoogleTasks.call(new SyncCallable(this, 0), this.executor);
        } else {
            // An already-completed task, without running SyncCallable.
            return GoogleTasks.forResult("");
        }
    }
}
