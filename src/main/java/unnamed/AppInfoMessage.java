/*
 * Protobuf-lite message with two string fields, name and version, both starting empty, plus a bit
 * field for presence. The static block builds one default instance and registers it, and
 * dynamicMethod answers the runtime's numbered requests by returning that instance, a new
 * instance, a builder or the message info.
 */
package unnamed;

public final class AppInfoMessage extends BaseMessageLite {
    private static final AppInfoMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private String name_ = "";
    private String version_ = "";

    static {
        AppInfoMessage appInfoMessage = new AppInfoMessage();
        DEFAULT_INSTANCE = appInfoMessage;
        BaseMessageLite.registerDefaultInstance(AppInfoMessage.class, appInfoMessage);
    }

    @Override // unnamed.BaseMessageLite
    public final Object dynamicMethod(int i) {
        Object defaultInstance;
        // The request number is shifted down by one: index 0 reports the message as initialized
        // (byte 1), and index 1 or any index above 5 returns null.
        int methodIndex = i - 1;
        if (methodIndex == 0) {
            return (byte) 1;
        }
        if (methodIndex != 2) {
            if (methodIndex == 3) {
                return new AppInfoMessage();
            }
            if (methodIndex != 4) {
                return methodIndex != 5 ? null : DEFAULT_INSTANCE;
            }
            return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
        }
        Object[] objects = {"", "", ""};
        defaultInstance = DEFAULT_INSTANCE;
        return new RawMessageInfo(defaultInstance, "", objects);
    }

    public final String getName() {
        return this.name_;
    }

    public final String getVersion() {
        return this.version_;
    }
}
