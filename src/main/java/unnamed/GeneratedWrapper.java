/*
 * Builder over a lite message that adds nothing to GeneratedBuilderLite.
 */
package unnamed;

public final class GeneratedWrapper extends GeneratedBuilderLite {

    public GeneratedWrapper(LiteMessage liteMessage) {
        super(liteMessage);
    }
}
