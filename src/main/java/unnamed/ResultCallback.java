package unnamed;

/**
 * Hears the outcome of an asynchronous call: a result event, or a value on success, or the error on
 * failure. Implementations override the forms their calls deliver.
 */
public interface ResultCallback {
    default void onResult(EventWrapper event) {
    }

    default void onSuccess(Object value) {
    }

    default void onFailure(Throwable error) {
    }
}
