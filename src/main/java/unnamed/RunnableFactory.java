package unnamed;

/**
 * Makes the job that handles one value.
 */
public interface RunnableFactory {
    Runnable createRunnable(Object value);
}
