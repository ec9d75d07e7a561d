package unnamed;

/**
 * Gets the result of a job.
 */
public interface ResultListener {
    void onResult(Object result);
}
