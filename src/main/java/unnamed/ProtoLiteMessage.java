/*
 * Lite message with a name string and a repeated list of ItemMessage entries, tracked by a bit
 * field. A single default instance is created and registered when the class loads, and
 * dynamicMethod hands out that instance, builders and new empty messages on request.
 */
package unnamed;

public final class ProtoLiteMessage extends BaseMessageLite {
    private static final ProtoLiteMessage DEFAULT_INSTANCE;
    private int bitField;
    private String name;
    private ProtobufList items;

    static {

        ProtoLiteMessage defaultInstance = new ProtoLiteMessage();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(ProtoLiteMessage.class, defaultInstance);
    }

    public ProtoLiteMessage() {
        // Fields start as an empty string and the shared empty list, so the getters never return
        // null for a fresh message.
        this.name = "";
        this.items = EmptyProtobufList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The code is shifted down by one: 1 yields byte 1, 3 a message-info object built on the
        // default instance, 4 a new empty message, 5 a builder on the default instance and 6 the
        // default instance; 2 and any other code return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ItemMessage.class});
            case 3:
                return new ProtoLiteMessage();
            case 4:
                return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final String getName() {
        return this.name;
    }
    public final ProtobufList getItems() {
        return this.items;
    }
}
