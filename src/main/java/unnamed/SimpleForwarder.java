/*
 * A final LiteMessageBuilder whose constructor only hands the default instance to its superclass.
 */
package unnamed;

public final class SimpleForwarder extends LiteMessageBuilder {
    public SimpleForwarder(LiteMessage defaultInstance) {
        super(defaultInstance);
    }
}
