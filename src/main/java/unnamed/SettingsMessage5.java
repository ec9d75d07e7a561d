/*
 * Message that holds an optional ConfigMessage and an int version, with the presence of config
 * tracked in bit 0 of bitField. A single default instance is created and registered when the class
 * loads. Builders, parsing and dynamicMethod all start from that instance, while the static
 * setters change the instance passed to them directly.
 */
package unnamed;

public final class SettingsMessage5 extends GeneratedMessageLite {
    private static final SettingsMessage5 DEFAULT_INSTANCE;
    private int bitField;
    private ConfigMessage config;
    private int version;

    static {

        SettingsMessage5 defaultInstance = new SettingsMessage5();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(SettingsMessage5.class, defaultInstance);
    }

    public static SettingsBuilder newBuilder() {
        return (SettingsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SettingsMessage5 parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        // Delegates to parsePartialFrom with the default instance as prototype and casts the
        // result back to this type.
        return (SettingsMessage5) GeneratedMessageLite.parsePartialFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static void setConfig(SettingsMessage5 defaultInstance, ConfigMessage value) {

        // getClass() throws NullPointerException for a null value before any field is touched.
        value.getClass();
        defaultInstance.config = value;
        // Bit 0 marks config as set; nothing in this class clears it again.
        defaultInstance.bitField |= 1;
    }

    public static void clearVersion(SettingsMessage5 defaultInstance) {

            // Only the value is reset to 0; bitField is left unchanged.
            defaultInstance.version = 0;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite unused) {

        // The code is shifted down by one: 1 yields byte 1, 3 message info, 4 a new instance, 5 a
        // SettingsBuilder and 6 the default instance; 2 and any other code return null, and the
        // second argument is ignored.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new SettingsMessage5();
            case 4:
                return new SettingsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final int getVersion() {
        return this.version;
    }

    public final ConfigMessage getConfig() {
        ConfigMessage config = this.config;
        // When config is unset, ConfigMessage's default instance comes back instead, so callers
        // never receive null.
        return config == null ? ConfigMessage.getDefaultInstance() : config;
    }
}
