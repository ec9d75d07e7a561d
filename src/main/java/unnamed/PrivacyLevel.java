package unnamed;

/**
 * Who may reach the player through a privacy property: everybody, friends only, or nobody; value is the number on the wire.
 */
public enum PrivacyLevel implements ProtocolEnum {
    ACCEPT_ALL(1),
    ACCEPT_FRIEND(2),
    FORBID(3);

    /** The number on the wire. */
    public final int value;

    PrivacyLevel(int value) {
        this.value = value;
    }

    /** The constant with the given wire number, or null for an unknown number. */
    public static PrivacyLevel fromValue(int value) {
        for (PrivacyLevel constant : values()) {
            if (constant.value == value) {
                return constant;
            }
        }
        return null;
    }

    @Override
    public int getNumber() {
        return value;
    }
}
