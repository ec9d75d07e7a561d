/*
 * Builder type that passes the message instance given to it straight to GeneratedBuilderLite.
 */
package unnamed;

public final class MessageWrapper2 extends GeneratedBuilderLite {

    public MessageWrapper2(GeneratedMessageLite instance) {
        super(instance);
    }
}
