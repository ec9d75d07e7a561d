// Stand-in for protobuf-lite's generated-message info factory: only the members the app's code names.
package unnamed;

public class MessageInfoFactory implements MessageFactory {
    public static final MessageInfoFactory DEFAULT_FACTORY = new MessageInfoFactory(0);

    public final int kind;

    public MessageInfoFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean isSupported(Class<?> type) {
        return false;
    }

    @Override
    public RawMessageInfo createSchema(Class<?> type) {
        throw new UnsupportedOperationException("Unsupported message type: " + type.getName());
    }
}
