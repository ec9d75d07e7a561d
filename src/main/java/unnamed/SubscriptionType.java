package unnamed;

/**
 * Whether a subscription request subscribes, unsubscribes, or both; value is the number on the wire.
 */
public enum SubscriptionType {
    SUBSCRIBE(1),
    UNSUBSCRIBE(2),
    BOTH(3);

    /** The number on the wire. */
    public final int value;

    SubscriptionType(int value) {
        this.value = value;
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
