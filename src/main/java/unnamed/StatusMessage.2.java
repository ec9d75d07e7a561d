/*
 * Lite protobuf message with three byte fields, each starting as ImmutableBytes.EMPTY; the static
 * block registers the single default instance with LiteMessage when the class is initialised.
 */
package unnamed;

public final class StatusMessage extends LiteMessage {
    private static final StatusMessage defaultInstance = new StatusMessage();
    private int bitField0;
    private ImmutableBytes nameBytes;
    private ImmutableBytes statusBytes;
    private ImmutableBytes tokenBytes;

    static {
        LiteMessage.registerDefaultInstance(StatusMessage.class, defaultInstance);
    }

    public StatusMessage() {
        ImmutableBytes emptyBytes = ImmutableBytes.EMPTY;
        this.statusBytes = emptyBytes;
        this.nameBytes = emptyBytes;
        this.tokenBytes = emptyBytes;
    }

    @Override
    public final Object dynamicMethod(int i, LiteMessage arg) {
        // The selector is shifted down by one, so 1 returns the byte 1, 3 a SchemaInfo over the
        // default instance, 4 a new message, 5 a builder on the default, 6 the shared default, and
        // any other value null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            Object[] obj = {"", "", "", ""};
            StatusMessage instance = defaultInstance;
            return new SchemaInfo(instance, "", (Object[]) obj);
        }
        if (i2 == 3) {
            return new StatusMessage();
        }
        if (i2 == 4) {
            return new StringMessageBuilder(defaultInstance);
        }
        if (i2 != 5) {
            return null;
        }
        return defaultInstance;
    }
}
