/*
 * Lite protobuf-style message whose static block registers a shared default instance.
 * dynamicMethod answers runtime requests by code, returning that instance, a fresh instance, a
 * builder or schema data.
 */
package unnamed;

public final class ClientConfigMessage extends LiteMessage {
    private static final ClientConfigMessage defaultInstance = new ClientConfigMessage();
    private Endpoint endpoint;
    private int bitField0;
    private String token;
    private String name;
    private int mode;

    static {
        LiteMessage.registerDefaultInstance(ClientConfigMessage.class, defaultInstance);
    }

    public ClientConfigMessage() {
        // Both string fields start empty rather than null.
        String str = "";
        this.token = str;
        this.name = str;
    }

    @Override
    public final Object dynamicMethod(int i, LiteMessage arg) {
        // Codes are shifted down by one: code 1 returns the byte 1, code 3 the schema, code 4 a
        // new message, code 5 a builder and code 6 the default instance; any other code returns
        // null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            Object[] obj = {"", "", EnumVerifiers.MODE, "", "", ""};
            ClientConfigMessage instance = defaultInstance;
            return new SchemaInfo(instance, "", (Object[]) obj);
        }
        if (i2 == 3) {
            return new ClientConfigMessage();
        }
        if (i2 == 4) {
            return new MessageWrapper2(defaultInstance);
        }
        if (i2 != 5) {
            return null;
        }
        return defaultInstance;
    }
}
