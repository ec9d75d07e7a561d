package unnamed;

/**
 * Subscription state of a roster item (who sees whose presence); value is the number on the wire.
 */
public enum SubscriptionType implements ProtocolEnum {
    NONE(0),
    TO(1),
    FROM(2),
    BOTH(3),
    REMOVE(4);

    /** The number on the wire. */
    public final int value;

    SubscriptionType(int value) {
        this.value = value;
    }

    @Override
    public int getNumber() {
        return value;
    }

    /** The constant with the given wire number, or null for an unknown number. */
    public static SubscriptionType fromValue(int value) {
        for (SubscriptionType constant : values()) {
            if (constant.value == value) {
                return constant;
            }
        }
        return null;
    }
}
