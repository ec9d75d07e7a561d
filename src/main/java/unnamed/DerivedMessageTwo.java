/*
 * GeneratedBuilderLite subclass; the LiteMessage given is passed unchanged to the superclass.
 */
package unnamed;

public final class DerivedMessageTwo extends GeneratedBuilderLite {
    public DerivedMessageTwo(LiteMessage message) {
        super(message);
    }
}
