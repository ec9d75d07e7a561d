package unnamed;

/**
 * Told whether an operation run by OperationResultLoaderCallbacks succeeded (after its toast).
 */
public interface OperationResultListener {
    void onOperationResult(boolean success);
}
