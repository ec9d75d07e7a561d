/*
 * A protobuf-lite message whose defaults are an empty name and three limits of 1000. Its static
 * setters store a value and set the matching presence bit. The s dispatcher maps a method code to
 * the byte 1, the schema info, a new instance, a builder, or the shared default instance.
 */
package unnamed;

public final class NamedSettingsMessage extends GeneratedMessageLite {

    /**
     * Presence bits, of which the shown setters use 1 for name and 8 for config.
     */
    private int bitField0;

    private String name;

    private int status;

    private SettingsConfig config;

    private int count;

    private SettingsDetail detail;

    private int limitA;

    private int limitB;

    private int limitC;

    static {
        // The block assigns the final field declared below. That declaration has no initializer,
        // so the assigned instance is the one that stays and gets registered.
        NamedSettingsMessage default_instance = new NamedSettingsMessage();
        DEFAULT_INSTANCE = default_instance;
        GeneratedMessageLite.registerDefaultInstance(NamedSettingsMessage.class, default_instance);
    }

    private static final NamedSettingsMessage DEFAULT_INSTANCE;

    public NamedSettingsMessage() {
        this.name = "";
        // The three limits default to 1000, not 0, so a fresh instance differs from an all-zero
        // message.
        this.limitA = 1000;
        this.limitB = 1000;
        this.limitC = 1000;
    }

    public static NamedSettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Static and taking the target message, so a builder can write the field and mark its bit in
     * one step.
     */
    public static void setName(NamedSettingsMessage p0, String p1) {
        p0.bitField0 |= 1;
        p0.name = p1;
    }

    public static void setConfig(NamedSettingsMessage p0, SettingsConfig p1) {
        p0.config = p1;
        p0.bitField0 |= 8;
    }

    @Override
    public final Object s(int method, GeneratedMessageLite p1) {
        // Codes start at 1 and are shifted by one, so code 3 reaches case 2, which builds the
        // RawMessageInfo from the object table.
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objects = {
                        "", "", "", "", "", "", "", ConfigKeys.DEFAULT_VERIFIER, "", ConfigKeys.DEFAULT_VERIFIER, "", ConfigKeys.DEFAULT_VERIFIER
                };
                NamedSettingsMessage default_instance = DEFAULT_INSTANCE;
                return new RawMessageInfo(default_instance, "", objects);
            }
            case 3: {
                return new NamedSettingsMessage();
            }
            case 4: {
                return new NamedSettingsBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }
}
