// Stand-in for OkHttp's task logging helpers: only the members the app's kind-switch classes call.
package unnamed;

import java.util.logging.Level;

public final class TaskLogging {
    private TaskLogging() {
    }

    public static void log(QueuedTask task, TaskRecord record, String message) {
        TaskExecutor.logger.log(Level.FINE, task + " " + message);
    }

    public static String formatDuration(long nanos) {
        return (nanos / 1000000L) + " ms";
    }
}
