/*
 * Protocol message holding a client's type, enabled flag, name, title and description, with field
 * presence kept as bits of bitField. A shared default instance is registered with Config when the
 * class loads. That instance is returned by getDefaultInstance and by dynamicMethod, which also
 * builds new instances, wrappers and message metadata.
 */
package unnamed;

public final class ClientInfoMessage extends Config {
    private static final ClientInfoMessage DEFAULT_INSTANCE = new ClientInfoMessage();
    /**
     * Presence bits: 1 name, 2 title, 4 enabled, 8 typeValue, 16 description.
     */
    private int bitField;
    private int typeValue;
    private boolean enabled;
    private String name = "";
    private String title = "";
    private String description = "";

    static {
        Config.registerDefaultInstance(ClientInfoMessage.class, DEFAULT_INSTANCE);
    }

    public static ClientInfoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Maps raw values 0 to 4 onto codes 1 to 5. Any other raw value, such as 7, first becomes 0
     * and is then returned as 1, the same code as raw 0.
     */
    public final int getType() {
        int localTypeValue = this.typeValue;
        int type;
        if (localTypeValue != 0) {
            type = 2;
            if (localTypeValue != 1) {
                if (localTypeValue != 2) {
                    type = 4;
                    if (localTypeValue != 3) {
                        if (localTypeValue != 4) {
                            type = 0;
                        } else {
                            type = 5;
                        }
                    }
                } else {
                    type = 3;
                }
            }
        } else {
            type = 1;
        }
        if (type == 0) {
            return 1;
        }
        return type;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Method codes are shifted down by one: 1 returns the byte 1, 3 the message info, 4 a new
        // instance, 5 a ConfigWrapper around the default, 6 the default instance, and any other
        // code null.
        int localMethod = method - 1;
        if (localMethod != 0) {
            if (localMethod != 2) {
                if (localMethod != 3) {
                    if (localMethod != 4) {
                        if (localMethod != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ConfigWrapper(DEFAULT_INSTANCE);
                }
                return new ClientInfoMessage();
            }
            Object[] fields = {"", "", ClientTypeVerifier.INSTANCE, "", "", "", ""};
            ClientInfoMessage defaultInstance = DEFAULT_INSTANCE;
            return new RawMessageInfo(defaultInstance, "", fields);
        }
        return (byte) 1;
    }

    public final String getName() {
        return name;
    }

    public final String getDescription() {
        return description;
    }

    public final String getTitle() {
        return title;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final boolean hasName() {
        return (bitField & 1) != 0;
    }

    public final boolean hasEnabled() {
        return (bitField & 4) != 0;
    }

    public final boolean hasTitle() {
        return (bitField & 2) != 0;
    }

    public final boolean hasDescription() {
        return (bitField & 16) != 0;
    }

    public final boolean hasTypeValue() {
        return (bitField & 8) != 0;
    }
}
