/*
 * A protobuf-lite message with a boolean flag and an int count. The static setters mark presence
 * bits 1 and 2. newBuilder casts the builder that the shared default instance creates, and s
 * follows the same method-code dispatch as the other lite messages.
 */
package unnamed;

public final class ProtoFlagMessage extends GeneratedMessageLite {

    /**
     * Field initializers and static blocks run in textual order, so the block below registers a
     * non-null instance.
     */
    private static final ProtoFlagMessage DEFAULT_INSTANCE = new ProtoFlagMessage();

    private int bitField0;

    private boolean flag;

    private int count;

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoFlagMessage.class, DEFAULT_INSTANCE);
    }

    public ProtoFlagMessage() {
    }

    public static ProtoFlagBuilder newBuilder() {
        return (ProtoFlagBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setFlag(ProtoFlagMessage self, boolean p1) {
        self.bitField0 |= 1;
        self.flag = p1;
    }

    public static void setCount(ProtoFlagMessage self, int p1) {
        self.bitField0 |= 2;
        self.count = p1;
    }

    public final boolean getFlag() {
        return this.flag;
    }

    @Override
    public final Object s(int methodToExecute, GeneratedMessageLite arg) {
        // Shifted by one: code 1 returns the byte 1, code 4 a fresh message, code 5 a builder over
        // the default, and code 6 the default itself.
        switch (methodToExecute - 1) {
            case 0:
                Byte valA = 1;
                return valA;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", ""};
                ProtoFlagMessage instance = DEFAULT_INSTANCE;
                return new RawMessageInfo(instance, "", objects);
            case 3:
                return new ProtoFlagMessage();
            case 4:
                return new ProtoFlagBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
