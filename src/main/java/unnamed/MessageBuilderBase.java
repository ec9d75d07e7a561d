/*
 * Builder that only hands its message instance to GeneratedBuilderLite.
 */
package unnamed;

public final class MessageBuilderBase extends GeneratedBuilderLite {
    public MessageBuilderBase(GeneratedMessageLite instance) {
        super(instance);
    }
}
