/*
 * Base for a worker loop that counts holds and calls shutdown when the last hold is released after
 * a shutdown request. It also runs queued tasks one at a time, and subclasses provide the thread,
 * idle timeout and shutdown.
 */
package unnamed;

public abstract class WorkerLoopBase extends TaskRunner2
{
    public static final int MODE_DEFAULT = 0;
    public long holdCount;
    public boolean shutdownRequested;
    public TaskQueue taskQueue;
    
    public final void release(final boolean b) {
        // holds taken with b == true are counted in the upper 32 bits
        this.holdCount -= (b ? 4294967296L : 1L);
        // Example: acquire(true) then acquire(false) give 4294967297. release(false) leaves
        // 4294967296, still positive; release(true) then brings it to 0 and calls shutdown.
        if (this.holdCount > 0L) {
            return;
        }
        if (this.shutdownRequested) {
            this.shutdown();
        }
    }
    
    public final void acquire(final boolean b) {
        this.holdCount += (b ? 4294967296L : 1L);
        // Only a low-count hold sets shutdownRequested, and nothing here clears it.
        if (!b) {
            this.shutdownRequested = true;
        }
    }
    
    public abstract long getIdleTimeout();
    
    /**
     * Runs at most one task and returns false when there is no queue or the queue is empty.
     */
    public final boolean runPendingTask() {
        final TaskQueue taskQueue = this.taskQueue;
        if (taskQueue == null) {
            return false;
        }
        final Task2 task2 = (Task2)(taskQueue.isEmpty() ? null : taskQueue.next());
        if (task2 == null) {
            return false;
        }
        task2.run();
        return true;
    }
    
    public abstract Thread getThread();
    
    public abstract void shutdown();
}
