/*
 * Defines a lite protobuf-style message with a bit field, a count, an items list and a name. Its
 * single default instance is created once and registered with the base class, and dynamicMethod
 * answers numbered requests with that instance, new instances or schema information.
 */
package unnamed;

public final class SettingsProtoMessage extends LiteProtoMessage {
    private static final SettingsProtoMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private int count_;
    private FieldList items_;
    private String name_;

    static {
        // The default instance is built and registered before any request can reach dynamicMethod,
        // which returns it for several codes.
        SettingsProtoMessage settingsProtoMessage = new SettingsProtoMessage();
        DEFAULT_INSTANCE = settingsProtoMessage;
        LiteProtoMessage.registerDefaultInstance(SettingsProtoMessage.class, settingsProtoMessage);
    }

    public SettingsProtoMessage() {
        String defaultProtocol = "";
        this.name_ = defaultProtocol;
        // Items start as the shared empty list rather than null.
        this.items_ = EmptyFieldList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int i, LiteProtoMessage liteProtoMessage) {
        // The request code minus one selects the result: 0 gives the byte 1, 1 and unknown codes
        // give null, 2 the schema info, 3 a new message, 4 a wrapper around the default instance
        // and 5 the default instance itself.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 5:
                return DEFAULT_INSTANCE;
            case 2:
                Object[] objArr = {"", "", "", ReportMessage2.class, "", FieldValidator.INSTANCE};
                SettingsProtoMessage settingsProtoMessage = DEFAULT_INSTANCE;
                MessageSchemaInfo messageInfo = new MessageSchemaInfo(settingsProtoMessage, "", objArr);
                return messageInfo;
            case 3:
                return new SettingsProtoMessage();
            case 4:
                return new MessageWrapper2(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
