/*
 * Combines message factories so that a type is supported if either of the first two factories
 * supports it. Its schema comes from the first of those two that does.
 */
package unnamed;

public final class MessageFactoryChain implements MessageFactory {
    public final MessageFactory[] factories;

    public MessageFactoryChain(MessageFactory... factories) {
        this.factories = factories;
    }

    @Override
    public final boolean isSupported(Class<?> type) {
        MessageFactory[] f = factories;

        // Only indices 0 and 1 are read, so the array needs at least two entries.
        for (int i = 0; i < 2; i++) {
            if (f[i].isSupported(type)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final RawMessageInfo createSchema(Class<?> type) {
        MessageFactory[] f = factories;

        for (int i = 0; i < 2; ++i) {
            MessageFactory fl = f[i];
            if (!fl.isSupported(type)) continue;
            return fl.createSchema(type);
        }

        // Reached when neither factory supports the type; the message names the class.
        throw new UnsupportedOperationException(
            "No factory is available for message type: " +
            type.getName()
        );
    }
}
