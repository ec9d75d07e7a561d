/*
 * A FutureTask that, once its Callable finishes or is cancelled, hands the outcome to its owning
 * task from done(). mode picks the owner type. For 0 the owner is a HandlerAsyncTask: the result
 * is wrapped in a TaskResult and sent as message 1 to the static handler. For any other value the
 * owner is a CallbackAsyncTask and receives the result through postResult. Nothing is delivered
 * when the owner's taskInvoked flag is already set, and cancellation delivers a null result in
 * place of a value.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public final class AsyncTaskFuture extends FutureTask {
    public final int mode;
    public final Object owner;

    public AsyncTaskFuture(Object obj, Callable callable, int i) {
        super(callable);
        this.mode = i;
        this.owner = obj;
    }

    @Override // java.util.concurrent.FutureTask
    public final void done() {
        // done() runs on whichever thread completed the future: the worker after run(), or the
        // caller of cancel().
        Object owner = this.owner;
        switch (this.mode) {
            case 0: {
                HandlerAsyncTask task = (HandlerAsyncTask) owner;
                try {
                    // get() cannot block here because the future is already complete. It rethrows
                    // the task's failure or cancellation as the exceptions caught below.
                    Object result = get();
                    if (task.taskInvoked.get()) {
                        return;
                    }
                    TaskResult taskResult = new TaskResult(task, result);
                    HandlerAsyncTask.handler.obtainMessage(1, taskResult).sendToTarget();
                    return;
                } catch (InterruptedException e) {
                    Log.w("AsyncTask", e);
                    return;
                } catch (ExecutionException e) {
                    // A failure inside the Callable is rethrown unchecked with its original cause,
                    // so it surfaces on the thread running done().
                    throw new RuntimeException("An error occured while executing doInBackground()", e.getCause());
                } catch (CancellationException e) {
                    if (!task.taskInvoked.get()) {
                        // Even on cancellation the handler receives a TaskResult, holding a
                        // one-element array containing null.
                        TaskResult taskResult = new TaskResult(task, new Object[]{null});
                        HandlerAsyncTask.handler.obtainMessage(1, taskResult).sendToTarget();
                        return;
                    }
                    return;
                }
            }
            default: {
                CallbackAsyncTask task = (CallbackAsyncTask) owner;
                try {
                    Object result = get();
                    if (task.taskInvoked.get()) {
                        return;
                    }
                    task.postResult(result);
                    return;
                } catch (InterruptedException e) {
                    Log.w("AsyncTask", e);
                    return;
                } catch (ExecutionException e) {
                    throw new RuntimeException("An error occurred while executing doInBackground()", e.getCause());
                } catch (CancellationException e) {
                    if (task.taskInvoked.get()) {
                        return;
                    }
                    task.postResult(null);
                    return;
                } catch (Throwable th) {
                    throw new RuntimeException("An error occurred while executing doInBackground()", th);
                }
            }
        }
    }
}
