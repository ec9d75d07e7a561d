package unnamed;

/**
 * Told when the value of a generalized parameter changes.
 */
public interface ParametersModelListener {
    void onParamChanged(GeneralizedParameter parameter, Object oldValue, Object newValue);
}
