package unnamed;

/**
 * Availability (show mode) of an available contact; the number is the code on the wire and in
 * parcels (1 to 5).
 */
public enum PresenceAvailability implements ProtocolEnum {
    CHAT(1),
    AVAILABLE(2),
    AWAY(3),
    XA(4),
    DND(5);

    /** The number on the wire. */
    public final int value;

    PresenceAvailability(int value) {
        this.value = value;
    }

    @Override
    public int getNumber() {
        return value;
    }

    /** The constant with the given code, or null for an unknown code. */
    public static PresenceAvailability fromCode(int code) {
        for (PresenceAvailability constant : values()) {
            if (constant.value == code) {
                return constant;
            }
        }
        return null;
    }
}
