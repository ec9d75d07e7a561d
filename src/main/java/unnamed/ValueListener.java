package unnamed;

/**
 * Hears that a held value changed (DispatchRunnable kind 1 tells it only on a real change).
 */
public interface ValueListener {
    void onValueChanged(ValueHolder holder, long value);
}
