// Stand-in for OkHttp's TaskRunner: only the members the app's kind-switch classes call.
package unnamed;

import java.util.ArrayDeque;
import java.util.logging.Logger;

public class TaskExecutor {
    public static final Logger logger = Logger.getLogger(TaskExecutor.class.getName());

    /** The backend; its payload is the ThreadPoolExecutor. */
    public MultiTypeHolder backend;
    public final ArrayDeque<QueuedTask> queue = new ArrayDeque<>();

    /** The next task to run, or null when none is ready. */
    public QueuedTask awaitNextTask() {
        return queue.poll();
    }

    public static void runTask(TaskExecutor executor, QueuedTask task) {
        task.run();
    }
}
