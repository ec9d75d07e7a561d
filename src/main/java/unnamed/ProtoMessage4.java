/*
 * Protobuf-lite message holding a status, a code and an optional detail. Bit 0 of bitField records
 * whether detail was set. setStatus changes no bits, and getDetail returns the shared default
 * instance when detail is unset. dynamicMethod is the runtime's hook for creating instances and
 * builders, all based on the one DEFAULT_INSTANCE.
 */
package unnamed;

public final class ProtoMessage4 extends GeneratedMessageLite {
    private int bitField;
    private int status;
    private int code;
    private ProtoDetail detail;
    private static final ProtoMessage4 DEFAULT_INSTANCE = new ProtoMessage4();

    static {
        // Registering at class load lets the runtime find the default instance by class before any
        // instance method is called.
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage4.class, DEFAULT_INSTANCE);
    }

    public static void setDetail(ProtoMessage4 instance, ProtoDetail protoDetail) {
        instance.detail = protoDetail;
        instance.bitField |= 1;
    }

    public static void setStatus(ProtoMessage4 instance, int status) {
        instance.status = status;
    }

    public static ProtoMessage4Builder newBuilder() {
        return (ProtoMessage4Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoMessage4 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoMessage4 parseFrom(ProtoInput input, ExtensionRegistryLite extraRegistry) {
        return (ProtoMessage4) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extraRegistry);
    }

    public final ProtoDetail getDetail() {
        ProtoDetail detailObj = this.detail;
        if (detail == null) {
            return ProtoDetail.getDefaultInstance();
        }
        return detailObj;
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageLite args) {
        // After subtracting 1, the dispatch goes: method 1 gives the byte 1, 4 a fresh instance, 5
        // a builder seeded with the default, and 6 the default itself; 2 and any unlisted value
        // give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2: {
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            }
            case 3:
                return new ProtoMessage4();
            case 4:
                return new ProtoMessage4Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public final int getStatus() {
        return this.status;
    }

    public final int getCode() {
        return this.code;
    }
}
