// Stand-in for the data-store copy of protobuf-lite's generated-message info factory.
package unnamed;

public class LiteMessageInfoFactory implements LiteMessageFactory {
    public static final LiteMessageInfoFactory DEFAULT_FACTORY = new LiteMessageInfoFactory(0);

    public final int kind;

    public LiteMessageInfoFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean isSupported(Class<?> type) {
        return false;
    }
}
