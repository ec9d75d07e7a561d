/*
 * Base for runnables whose work lives in runTask; run catches any Exception it throws and passes
 * it to the completion source, if one was given.
 */
package unnamed;

public abstract class ExceptionForwardingTask implements Runnable {
    public final TaskCompletionSource2 callback;

    public abstract void runTask();

    /**
     * With this constructor exceptions from runTask are swallowed, since there is no source to
     * receive them.
     */
    public ExceptionForwardingTask() {
        this.callback = null;
    }

    public ExceptionForwardingTask(TaskCompletionSource2 taskCompletionSource) {
        this.callback = taskCompletionSource;
    }

    @Override
    public final void run() {
        try {
            runTask();
        } catch (Exception e) {
            TaskCompletionSource2 taskCompletionSource = this.callback;
            if (taskCompletionSource != null) {
                taskCompletionSource.setException(e);
            }
        }
    }
}
