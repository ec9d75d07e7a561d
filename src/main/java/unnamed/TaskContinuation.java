/*
 * Forwards the outcome of a finished Task into a TaskCompletionSource2 and always returns null.
 * When task.i() is true, task.f() becomes the result; otherwise a non-null task.e() becomes the
 * exception, and if neither holds, nothing is set. Modes 0 and 1 take the same path through
 * setResult and setException, and any other mode uses trySetResult and trySetException.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public final class TaskContinuation implements TaskContinuationCallback {
    public final int mode;
    public final TaskCompletionSource2 completionSource;

    public TaskContinuation(TaskCompletionSource2 completionSource, int mode) {
        this.mode = mode;
        this.completionSource = completionSource;
    }

    @Override
    public final Object onComplete(Task task) {
        switch (this.mode) {
            case 0:
                if (task.i()) {
                    this.completionSource.setResult(task.f());
                } else if (task.e() != null) {
                    this.completionSource.setException(task.e());
                }

                return null;
            case 1:
                if (task.i()) {
                    this.completionSource.setResult(task.f());
                } else if (task.e() != null) {
                    this.completionSource.setException(task.e());
                }

                return null;
            default:
                if (task.i()) {
                    this.completionSource.trySetResult(task.f());
                } else if (task.e() != null) {
                    this.completionSource.trySetException(task.e());
                }

                return null;
        }
    }
}
