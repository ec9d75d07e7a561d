package unnamed;

/**
 * Type of a presence stanza; the number is the code on the wire and in parcels (1 to 7).
 */
public enum PresenceType implements ProtocolEnum {
    AVAILABLE(1),
    UNAVAILABLE(2),
    SUBSCRIBE(3),
    SUBSCRIBED(4),
    UNSUBSCRIBE(5),
    UNSUBSCRIBED(6),
    ERROR(7);

    /** The number on the wire. */
    public final int value;

    PresenceType(int value) {
        this.value = value;
    }

    @Override
    public int getNumber() {
        return value;
    }

    /** The constant with the given code, or null for an unknown code. */
    public static PresenceType fromCode(int code) {
        for (PresenceType constant : values()) {
            if (constant.value == code) {
                return constant;
            }
        }
        return null;
    }
}
