/*
 * A builder over the given lite message that adds nothing to GeneratedBuilderLite.
 */
package unnamed;

public final class WrapperAdapter extends GeneratedBuilderLite {
    public WrapperAdapter(GeneratedMessageLite delegate) {
        super(delegate);
    }
}
