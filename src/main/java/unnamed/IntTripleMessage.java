/*
 * Protobuf-lite message with two int fields plus a presence bit field. No accessors are shown.
 * dispatchMethod answers the runtime's requests for the initialization check, the schema, a new
 * instance, a MessageWrapper2 builder and the shared default instance.
 */
package unnamed;

public final class IntTripleMessage extends GeneratedMessageLite {
    private static final IntTripleMessage DEFAULT_INSTANCE;
    private int bitField0;
    private int major;
    private int minor;

    // 1: initialization check, 3: schema info, 4: new instance, 5: builder, 6: default instance
    @Override
    public final Object dispatchMethod(int method, GeneratedMessageLite argument) {
        // Unlike the other cases, case 1 returns early. The rest collect into result and return at
        // the end, with the same outcome as returning directly.
        Object result;
        switch (method) {
            case 1:
                result = (byte) 1;
                return result;
            case 3:
                Object[] objects = new Object[]{"", "", ""};
                IntTripleMessage defaultInstance = DEFAULT_INSTANCE;
                result = new RawMessageInfo(defaultInstance, "", objects);
                break;
            case 4:
                result = new IntTripleMessage();
                break;
            case 5:
                // The builder starts from the shared default instance.
                result = new MessageWrapper2(DEFAULT_INSTANCE);
                break;
            case 6:
                result = DEFAULT_INSTANCE;
                break;
            default:
                result = null;
        }

        return result;
    }

    static {
        // Registering the default instance lets the protobuf runtime find it by class before any
        // other instance exists.
        IntTripleMessage instance = new IntTripleMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(IntTripleMessage.class, DEFAULT_INSTANCE);
    }
}
