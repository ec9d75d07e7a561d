package unnamed;

/**
 * Small shared helpers: the entry point that hands an uncaught failure of a background task to
 * the thread's handler.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** Hands an uncaught failure to the current thread's handler. */
    public static void handleException(Object context, Throwable error) {
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        if (handler != null) {
            handler.uncaughtException(thread, error);
        }
    }
}
