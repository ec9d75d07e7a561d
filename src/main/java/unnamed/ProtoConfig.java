/*
 * Lite protobuf message whose dispatch method answers the runtime's numbered requests. Those
 * requests are: reading or storing the initialization byte, building message info around the
 * shared default instance, creating new instances and builders, and returning that default
 * instance. The static block registers the default instance with the runtime.
 */
package unnamed;

public final class ProtoConfig extends GeneratedMessageLite {
    private static final ProtoConfig defaultInstance = new ProtoConfig();
    private int bitField0;
    private int bitField1;
    private ConfigData dataField;
    private FieldList listField;
    private ByteString emptyBytes;
    private ByteString valueBytes;
    private ByteString extraBytes;
    private byte memoizedIsInitialized;

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoConfig.class, defaultInstance);
    }

    public ProtoConfig() {
        // The initialization byte starts at 2, and dispatch later overwrites it with 0 or 1. All
        // three byte fields start as ByteString.EMPTY.
        memoizedIsInitialized = 2;
        listField = EmptyFieldList.EMPTY;
        emptyBytes = ByteString.EMPTY;
        valueBytes = emptyBytes;
        extraBytes = valueBytes;
    }

    @Override
    public final Object dispatch(int method, GeneratedMessageLite argument) {
        // Cases are offset by one from method. Method 1 returns the stored byte. Method 2, and any
        // value not listed, stores 1 for a non-null argument or 0 for null.
        switch (method - 1) {
            case 0:
                return memoizedIsInitialized;
            case 1:
            default:
                if (argument == null) {
                    memoizedIsInitialized = (byte) 0;
                } else {
                    memoizedIsInitialized = (byte) 1;
                }

                return null;
            case 2:
                Object[] objects = new Object[]{"", "", "", ProductComment.class, "", "", "", ""};
                String info = "";
                // The message info is built around the shared default instance, not around the
                // instance receiving the call.
                ProtoConfig instance = defaultInstance;
                return new MessageInfo(instance, info, objects);
            case 3:
                return new ProtoConfig();
            case 4:
                return new StringMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
        }
    }
}
