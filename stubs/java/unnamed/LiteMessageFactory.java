// Stand-in for the data-store copy of protobuf-lite's message-info factory interface.
package unnamed;

public interface LiteMessageFactory {
    boolean isSupported(Class<?> type);
}
