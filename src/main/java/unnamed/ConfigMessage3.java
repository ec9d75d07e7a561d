/*
 * A protobuf-lite message holding an enabled flag and a level, each with its own presence bit in
 * bitField0. The static setters set both the bit and the value. dynamicMethod answers the lite
 * runtime's requests for message info, new instances, builders and the shared default instance.
 */
package unnamed;

public final class ConfigMessage3 extends GeneratedMessageLite {
    private static final ConfigMessage3 DEFAULT_INSTANCE = new ConfigMessage3();
    private int bitField0;
    private boolean enabled;
    private int level;

    static {
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage3.class, DEFAULT_INSTANCE);
    }

    public static WrapperMessage newBuilder() {
        return (WrapperMessage) DEFAULT_INSTANCE.createBuilder();
    }

    public static ConfigMessage3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setEnabled(ConfigMessage3 obj, boolean z) {
        obj.bitField0 |= 1;
        obj.enabled = z;
    }

    public static void setLevel(ConfigMessage3 obj, int i) {
        // Example: on a new message setLevel turns bitField0 from 0 to 2, and a later setEnabled
        // makes it 3.
        obj.bitField0 |= 2;
        obj.level = i;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite generatedMessageLite) {
        // The selector is shifted down by one. Selector 1 gives byte 1, and selectors 4, 5 and 6
        // give a new instance, a builder and the default. Selectors 2, 7 and any other give null.
        switch (i - 1) {
        case 0:
            return (byte) 1;
        case 1:
        case 6:
        default:
            return null;
        case 2:
            return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        case 3:
            return new ConfigMessage3();
        case 4:
            return new WrapperMessage(DEFAULT_INSTANCE);
        case 5:
            return DEFAULT_INSTANCE;
        }
    }
}
