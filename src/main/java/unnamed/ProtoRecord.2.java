/*
 * Protobuf-lite message holding status, mode, enabled flag and timestamp, with a presence
 * bitfield. The lite runtime drives it through dynamicMethod, which answers requests by index.
 */
package unnamed;

public final class ProtoRecord extends LiteMessage {
    private static final ProtoRecord DEFAULT_INSTANCE = new ProtoRecord();
    private int presenceBits;
    private int status;
    private int mode;
    private boolean enabled;
    private long timestamp;

    static {
        // Registers the default instance at class load so the runtime can find this type's schema.
        LiteMessage.registerDefaultInstance(ProtoRecord.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodToCall, LiteMessage arg) {
        // After subtracting one, methodToCall 1 gives the byte 1, 3 gives schema info, 4 a new
        // instance, 5 a builder and 6 the default instance. Any other value, 2 included, gives
        // null.
        switch (methodToCall - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objArr = new Object[]{"", "", ConfigKeys.statusVerifier, "", ConfigKeys.modeVerifier, "", ""};
                ProtoRecord defaultInstance = ProtoRecord.DEFAULT_INSTANCE;
                return new SchemaInfo(defaultInstance, "", objArr);
            }
            case 3:
                return new ProtoRecord();
            case 4:
                return new StringMessageBuilder(ProtoRecord.DEFAULT_INSTANCE);
            case 5:
                return ProtoRecord.DEFAULT_INSTANCE;
        }
        return null;
    }
}
