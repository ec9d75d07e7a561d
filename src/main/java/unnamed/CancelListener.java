package unnamed;

/**
 * Hears a cancellation.
 */
public interface CancelListener {
    void onCancel();
}
