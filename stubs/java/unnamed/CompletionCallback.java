// Stand-in for Google Play services' task completion listener used to wait for a task: only the members the
// app's code calls. Kind 11 stores the task's result (null on failure) and releases the latch.
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class CompletionCallback implements OnCompleteListener {
    public final int kind;
    public final AtomicReference result;
    public final CountDownLatch latch;

    public CompletionCallback(int kind, AtomicReference result, CountDownLatch latch) {
        this.kind = kind;
        this.result = result;
        this.latch = latch;
    }

    @Override
    public void onComplete(Task task) {
        if (kind == 11 && task.isSuccessful()) {
            result.set(task.getResult());
        }
        latch.countDown();
    }
}
