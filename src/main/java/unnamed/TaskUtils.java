/*
 * Blocks the calling thread until a Task5 settles or a time limit passes, then returns the task's
 * result or throws. A listener holding a one-count latch is registered on a shared executor, so it
 * can run even while this thread, the main thread included, is blocked in await. The wait is
 * capped at 3000 ms on the main looper and 4000 ms on other threads.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class TaskUtils {
    public static final ExecutorService continuationExecutor = ExecutorFactory.newExecutor("awaitEvenIfOnMainThread task continuation executor");

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The generic type is erased at runtime, so this cast never fails. Checked exceptions such
        // as TimeoutException therefore escape without a throws clause.
        throw (T) th;
    }

    public static Object awaitResult(Task5 task) {
        try {
            CountDownLatch countDownLatch = new CountDownLatch(1);
            task.addOnCompleteListener(continuationExecutor, new QueryPurchasesListener(countDownLatch, 27));
            // Waits a shorter time on the main thread.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                countDownLatch.await(3000L, TimeUnit.MILLISECONDS);
            } else {
                countDownLatch.await(4000L, TimeUnit.MILLISECONDS);
            }
            // The return value of await is ignored. The task's state decides the outcome, checked
            // in this order: success, canceled, completed with failure, still running.
            if (task.isSuccessful()) {
                return task.getResult();
            }
            if (task.canceled) {
                throw new CancellationException("Task is already canceled");
            }
            if (task.isComplete()) {
                // A failed task's exception becomes the cause of the IllegalStateException.
                throw new IllegalStateException(task.getException());
            }
            // Reached when the task is still running after the wait, for example 4000 ms on a
            // worker thread.
            throw new TimeoutException();
        } catch (Throwable th) {
            // The helper always throws; throwing its return value only satisfies the compiler.
            // InterruptedException from await also leaves through here unwrapped.
            throw rethrow(th);
        }
    }
}
