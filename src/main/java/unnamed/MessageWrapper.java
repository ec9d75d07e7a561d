/*
 * Builder over a LiteMessage; all of its behavior comes from GeneratedBuilderLite.
 */
package unnamed;

public final class MessageWrapper extends GeneratedBuilderLite {
    public MessageWrapper(LiteMessage message) {
        super(message);
    }
}
