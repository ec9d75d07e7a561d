package unnamed;

/**
 * Receives the result of an operation that runs under a progress dialog (AlertDialogFragment with
 * a task): joining, kicking or inviting club members, saving a profile, changing settings.
 */
public interface OperationCallback {
    /**
     * True when the dialog that runs the operation should show no error of its own; the callback
     * then reports the outcome itself.
     */
    boolean isSilent();

    /**
     * Called on the main thread with the task's result; null when the call failed or was cut short.
     */
    void onResult(Object result);
}
