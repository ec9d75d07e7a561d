// Stand-in for Google Play services' Tasks helpers: tasks that are already finished.
package unnamed;

public final class TaskFactory {

    private TaskFactory() {
    }

    public static Task5 forResult(Object result) {
        Task5 task = new Task5();
        task.setResult(result);
        return task;
    }

    public static Task5 forException(Exception exception) {
        Task5 task = new Task5();
        task.setException(exception);
        return task;
    }
}
