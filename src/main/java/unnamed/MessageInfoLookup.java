/*
 * Resolves message schema info per class. Only type 0 supports anything, and it accepts Config
 * subclasses; any other type reports every class as unsupported and throws if asked for info.
 */
package unnamed;

public final class MessageInfoLookup implements MessageInfoProvider {
    public static final MessageInfoLookup DEFAULT_FACTORY = new MessageInfoLookup(0);

    public final int type;

    public MessageInfoLookup(int type){
        this.type = type;
    }

    @Override
    public final MessageSchemaInfo messageInfoFor(Class c) {
        switch (type) {
            case 0:
                if (!Config.class.isAssignableFrom(c)) {
                    throw new IllegalArgumentException("Unsupported message type: ".concat(c.getName()));
                }
                try {
                    // The info comes from the class's default instance through dispatch(3); any
                    // failure there becomes a RuntimeException naming the class.
                    return (MessageSchemaInfo) Config.defaultInstance(c.asSubclass(Config.class)).dispatch(3);
                } catch (Exception e) {
                    throw new RuntimeException("Unable to get message info for ".concat(c.getName()), e);
                }
            default:
                throw new IllegalStateException("This should never be called.");
        }
    }

    @Override
    public final boolean isSupported(Class c) {
        switch (type) {
            case 0:
                return Config.class.isAssignableFrom(c);
            default:
                return false;
        }
    }
}
