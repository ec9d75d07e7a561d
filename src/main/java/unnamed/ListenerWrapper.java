package unnamed;

/**
 * Holds a listener to be told later.
 */
public final class ListenerWrapper {
    public final Object listener;

    public ListenerWrapper(Object listener) {
        this.listener = listener;
    }
}
