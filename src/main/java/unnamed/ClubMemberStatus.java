package unnamed;

/**
 * Status of a club member as the club member message carries it (field 3); the number is the code
 * on the wire. An invited player has not joined yet; a standby one waits for acceptance.
 */
public enum ClubMemberStatus implements ProtocolEnum {
    MEMBER(1),
    INVITED(2),
    STANDBY(3),
    INACTIVE(4);

    /** The number on the wire. */
    public final int value;

    ClubMemberStatus(int value) {
        this.value = value;
    }

    @Override
    public int getNumber() {
        return value;
    }

    /** The constant with the given code, or null for an unknown code or a null mode. */
    public static ClubMemberStatus fromMode(OptionsMode mode) {
        if (mode != null) {
            for (ClubMemberStatus constant : values()) {
                if (constant.value == mode.number) {
                    return constant;
                }
            }
        }
        return null;
    }
}
