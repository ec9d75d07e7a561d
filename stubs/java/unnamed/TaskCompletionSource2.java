// Stand-in for Google Play services' TaskCompletionSource: finishes its task from outside.
package unnamed;

public final class TaskCompletionSource2 {

    public final Task5 task = new Task5();

    public Task5 getTask() {
        return task;
    }

    public void setResult(Object result) {
        task.setResult(result);
    }

    public void setException(Exception exception) {
        task.setException(exception);
    }

    public boolean trySetResult(Object result) {
        return task.trySetResult(result);
    }

    public boolean trySetException(Exception exception) {
        return task.trySetException(exception);
    }

    /** Finishes the task with the result unless it is already finished. */
    public boolean complete(Object result) {
        return task.trySetResult(result);
    }
}
