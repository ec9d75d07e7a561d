/*
 * Protobuf-lite message with a flags word and two string fields. A shared default instance is
 * registered with LiteMessage when the class loads. dynamicMethod then answers LiteMessage's
 * numbered requests with metadata, new instances or builders.
 */
package unnamed;

public final class ProtoMessage extends LiteMessage {
    private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();
    // Fields are accessed reflectively through the message info
    private int flags;
    private String text_ = "";
    private String label_ = "";

    static {
        LiteMessage.registerDefault(ProtoMessage.class, DEFAULT_INSTANCE);
    }

    @Override // unnamed.LiteMessage
    public final Object dynamicMethod(int i, LiteMessage liteMessage) {
        // The request number is reduced by one before matching. Request 1 returns byte 1, 3 the
        // message info for the default instance, 4 a new empty message, 5 a builder over the
        // default and 6 the default itself. Any other number, 2 included, returns null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 != 4) {
                    return i2 != 5 ? null : DEFAULT_INSTANCE;
                }
                return new ProtoMessageBuilder(DEFAULT_INSTANCE);
            }
            return new ProtoMessage();
        }
        Object[] objArr = {"", "", ""};
        ProtoMessage protoMessage = DEFAULT_INSTANCE;
        return new LiteMessageInfo(protoMessage, "", objArr);
    }
}
