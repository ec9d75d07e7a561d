/*
 * Protobuf-lite message holding a code and a start and end time in milliseconds. The lite runtime
 * drives it through dynamicMethod, and the static initializer creates and registers the default
 * instance that method relies on. newBuilder derives builders from that default. The static
 * setters write fields directly into a given instance.
 */
package unnamed;

public final class AdapterStatus extends LiteMessage {
    private static final AdapterStatus DEFAULT_INSTANCE;
    private int code;
    private long startMillis;
    private long endMillis;

    @Override
    public final Object dynamicMethod(int i, LiteMessage liteMessage) {
        // The request number is shifted down by one. Request 1 returns byte 1, 3 returns schema
        // info built on the default instance, 4 a new empty message, 5 a builder over the default,
        // and 6 the default itself. Any other number, including 2, returns null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 == 3) {
                return new AdapterStatus();
            }
            if (i2 == 4) {
                return new AdapterStatusBuilder(DEFAULT_INSTANCE);
            }
            if (i2 != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        } else {
            Object[] objArr = {"", "", ""};
            return new RawMessageInfo2(DEFAULT_INSTANCE, "", objArr);
        }
    }

    static {
        // This must run before any builder or schema request, because those requests all read
        // DEFAULT_INSTANCE.
        AdapterStatus adapterStatus = new AdapterStatus();
        DEFAULT_INSTANCE = adapterStatus;
        LiteMessage.registerDefaultInstance(AdapterStatus.class, adapterStatus);
    }

    public static AdapterStatusBuilder newBuilder() {
        return (AdapterStatusBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * These setters mutate the passed instance in place and do not copy it.
     */
    public static void setCode(AdapterStatus adapterStatus, int code) {
        adapterStatus.code = code;
    }

    public static void setStartMillis(AdapterStatus adapterStatus, long startMillis) {
        adapterStatus.startMillis = startMillis;
    }

    public static void setEndMillis(AdapterStatus adapterStatus, long endMillis) {
        adapterStatus.endMillis = endMillis;
    }
}
