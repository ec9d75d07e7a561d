// Stand-in for protobuf-lite's message-info factory interface: only the members the app's code names.
package unnamed;

public interface MessageFactory {
    boolean isSupported(Class<?> type);

    RawMessageInfo createSchema(Class<?> type);
}
