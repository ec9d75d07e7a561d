/*
 * GeneratedBuilderLite subclass that adds nothing beyond passing its LiteMessage up.
 */
package unnamed;

public final class DerivedMessageThree extends GeneratedBuilderLite {
    public DerivedMessageThree(LiteMessage message) {
        super(message);
    }
}
