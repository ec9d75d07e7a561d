/*
 * Message type holding a single int. At class load a shared default instance is built and
 * registered with oe5, and that instance backs the builder and default lookups.
 */
package unnamed;

public final class IntValueMessage extends oe5 {
    private static final IntValueMessage DEFAULT_INSTANCE;
    private int value_;

    static {
        IntValueMessage intValueMessage = new IntValueMessage();
        DEFAULT_INSTANCE = intValueMessage;
        oe5.o(IntValueMessage.class, intValueMessage);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.g();
    }

    public static IntValueMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Static setter that writes the field of the given instance directly, without going through
     * the builder. A null message throws NullPointerException.
     */
    public static void setValue(IntValueMessage intValueMessage, int i) {
        intValueMessage.value_ = i;
    }

    /**
     * Chooses its result from i minus one. 1 gives byte 1, 3 gives a wf5 built from the default
     * instance, 4 a fresh instance, 5 a new Builder and 6 the shared default. 2 and any other
     * value give null.
     */
    @Override
    public final Object s(int i, oe5 obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new wf5(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new IntValueMessage();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final int getValue() {
        return this.value_;
    }
}
