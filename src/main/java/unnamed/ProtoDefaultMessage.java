/*
 * Protobuf-lite message with settings, a timeout that starts at 1000 and an options message. The
 * static block creates the shared default instance and registers it. dynamicMethod answers the
 * runtime's requests by number: 1 returns byte 1, 3 returns the schema info, 4 a new message, 5 a
 * builder wrapper and 6 the default instance. 2 and any other number return null.
 */
package unnamed;

public final class ProtoDefaultMessage extends LiteProtoMessage {
    private static final ProtoDefaultMessage DEFAULT_INSTANCE;
    private int bitField;
    private SettingsMessage4 settings;
    private int timeoutMillis = 1000;
    private IntTripleMessage options;

    static {
        ProtoDefaultMessage instance = new ProtoDefaultMessage();
        DEFAULT_INSTANCE = instance;
        LiteProtoMessage.registerDefaultInstance(ProtoDefaultMessage.class, instance);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, LiteProtoMessage arg) {
        // Subtracting 1 shifts each request number down by one, so case 0 serves request 1.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                // The field descriptors handed to ProtoSchemaInfo along with the default instance.
                Object[] infoFields = {"", "", ConfigKeys.verifier, "", ""};
                return new ProtoSchemaInfo(DEFAULT_INSTANCE, "", infoFields);
            case 3:
                return new ProtoDefaultMessage();
            case 4:
                return new MessageWrapper2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
