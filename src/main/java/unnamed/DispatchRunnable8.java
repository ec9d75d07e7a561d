/*
 * Runs a SyncExecutor's pending work. For kind 0 it first hops onto that owner's executor and runs
 * from there; for every other kind it runs directly.
 */
package unnamed;

public final class DispatchRunnable8 implements Runnable {
    public final int kind;
    public final SyncExecutor owner;

    public DispatchRunnable8(SyncExecutor syncExecutor, int i) {
        this.kind = i;
        this.owner = syncExecutor;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Re-posts itself on the owner's executor as kind 2.
                SyncExecutor syncExecutor = this.owner;
                syncExecutor.executor.execute(new DispatchRunnable8(syncExecutor, 2));
                return;
            case 1:
                this.owner.runPending();
                return;
            // Kind 2 and any unlisted kind end up here, so the re-posted task calls runPending
            // from within the executor.
            default:
                this.owner.runPending();
                return;
        }
    }
}
