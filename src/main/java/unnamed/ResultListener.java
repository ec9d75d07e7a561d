package unnamed;

/**
 * Gets the result of a job.
 */
public interface ResultListener {
    void onResult(Object result);

    /** A state flag changed at timestamp; by default the flag is the result. */
    default void update(boolean flag, long timestamp) {
        onResult(Boolean.valueOf(flag));
    }

    /** Releases what the listener holds; nothing by default. */
    default void destroy() {
    }
}
