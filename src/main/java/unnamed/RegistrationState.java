package unnamed;

/**
 * The current user's registration in a tournament: registered and waiting for the start, or
 * playing it. A user who is not registered has no registration state (the field is absent).
 */
public enum RegistrationState implements ProtocolEnum {
    CONFIRM_REGISTRATION(1),
    MEMBER_PLAY_TOURNAMENT(2);

    /**
     * Protocol number, not the ordinal.
     */
    public final int number;

    private RegistrationState(int number) {
        this.number = number;
    }

    /**
     * Returns the state with the given protocol number, or null for an unknown number.
     */
    public static RegistrationState forNumber(int number) {
        switch (number) {
            case 1:
                return CONFIRM_REGISTRATION;
            case 2:
                return MEMBER_PLAY_TOURNAMENT;
            default:
                return null;
        }
    }

    @Override
    public final int getNumber() {
        return number;
    }
}
