// Stand-in for ExoPlayer's ListenerSet.Event: only the members the app's kind-switch classes call.
package unnamed;

public interface ListenerEvent extends ValueConsumer {
    void invoke(Object listener);

    /** Taking a value is invoking the event on it. */
    @Override
    default void accept(Object value) {
        invoke(value);
    }
}
