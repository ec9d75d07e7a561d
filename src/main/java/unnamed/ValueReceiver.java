package unnamed;

/**
 * Takes a value handed over later on its own thread (DispatchRunnable kind 12).
 */
public interface ValueReceiver {
    void setValue(long value);
}
