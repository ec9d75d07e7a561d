/*
 * Abstract base message that passes null to MessageBase and declares zero as its default flags.
 */
package unnamed;

public abstract class ProtoBaseMessage
        extends MessageBase
        implements MessageContract {

    public static final int DEFAULT_FLAGS = 0;

    protected ProtoBaseMessage() {
        super(null);
    }

}
