/*
 * GeneratedBuilderLite subclass whose constructor only hands its LiteMessage to the superclass.
 */
package unnamed;

public final class DerivedMessageOne extends GeneratedBuilderLite {
    public DerivedMessageOne(LiteMessage message) {
        super(message);
    }
}
