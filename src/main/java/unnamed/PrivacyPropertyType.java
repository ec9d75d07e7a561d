package unnamed;

/**
 * The privacy properties of a user. The ordinal indexes R.array.user_privacy_properties and picks the
 * levels UserPrivacyPropertiesAdapter offers (0 and 4: everyone or friends only; the others:
 * allowed or not), so the constants keep this order. The number is the field number of the
 * property in the server's privacy properties message.
 */
public enum PrivacyPropertyType implements ProtocolEnum {
    TEXT_MESSAGES(1),
    ADD_TO_FRIENDS(3),
    ACCEPT_GIFTS(6),
    INVITE_TO_TOURNAMENTS(4),
    INVITE_TO_TABLES(5),
    PUSH_MESSAGES(2),
    SHOW_IN_JM_TOP(7);

    /**
     * Protocol number, not the ordinal.
     */
    public final int number;

    private PrivacyPropertyType(int number) {
        this.number = number;
    }

    /**
     * Returns the property with the given protocol number, or null for an unknown number.
     */
    public static PrivacyPropertyType fromNumber(int number) {
        for (PrivacyPropertyType type : values()) {
            if (type.number == number) {
                return type;
            }
        }
        return null;
    }

    @Override
    public final int getNumber() {
        return number;
    }
}
