/*
 * Runs one of two steps that promote a worker to foreground execution, chosen by `kind`. Kind 0
 * fills the shared future with the worker's asynchronous foreground info. Any other kind reads
 * that future, requires a non-null spec, marks the worker to run in the foreground, and chains the
 * holder's result to an update that runs on the updater's task executor. Any failure in that
 * second step is stored on the holder's result rather than thrown.
 */
package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;

import java.util.UUID;

public final class ForegroundRunnable implements Runnable {
    public final int kind;
    public final ForegroundWork holder;
    public final SettableResult future;

    public ForegroundRunnable(ForegroundWork holder, SettableResult future, int i) {
        this.kind = i;
        this.holder = holder;
        this.future = future;
    }

    @Override
    public final void run() {
        SettableResult future = this.future;
        ForegroundWork holder = this.holder;
        switch (this.kind) {
            case 0:
                future.setFuture(holder.worker.getForegroundInfoAsync());
                return;
            default:
                try {
                    ForegroundSpec foregroundSpec = (ForegroundSpec) future.get();
                    if (foregroundSpec == null) {
                        // The exception is caught below and stored on holder.result, so a worker
                        // marked important that gives no info fails its result instead of crashing
                        // the thread.
                        throw new IllegalStateException("Worker was marked important (" + holder.workSpec.workerClassName + ") but did not provide ForegroundInfo");
                    }
                    Logger2 logger = Logger2.get();
                    int i = ForegroundWork.mode;
                    JobSpec ruleContext = holder.workSpec;
                    String workerClassName = ruleContext.workerClassName;
                    logger.debug();
                    ListenableWorker worker = holder.worker;
                    worker.setRunInForeground(true);
                    SettableResult completer = holder.result;
                    ForegroundSwitcher workManager = holder.foregroundUpdater;
                    Context context = holder.context;
                    UUID id = worker.getId();
                    workManager.getClass();
                    // A fresh result is filled by UpdateRunnable (kind 2) on the task executor,
                    // and holder.result follows it, so the holder completes only when that update
                    // does.
                    SettableResult result = new SettableResult();
                    workManager.taskExecutor.execute(new UpdateRunnable(workManager, result, id, foregroundSpec, context, 2));
                    completer.setFuture(result);
                    return;
                } catch (Throwable ex) {
                    holder.result.setException(ex);
                    return;
                }
        }
    }
}
