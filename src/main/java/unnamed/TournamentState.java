package unnamed;

/**
 * Life cycle of a tournament as the server reports it. The ordinals are read by the screens
 * (TournamentInfoActivity hides the registration button for 0, 1, 5 and 6, and the list adapter
 * picks its state icon for 1 to 6), so the constants keep this order.
 */
public enum TournamentState implements ProtocolEnum {
    // the last round is over and the server is settling the results
    WAIT_FINISH(7),
    ANNOUNCED(1),
    REGISTRATION_STARTED(2),
    REGISTRATION_FINISHED(3),
    STARTED(4),
    FINISHED(5),
    ABORTED(6);

    /**
     * Protocol number, not the ordinal.
     */
    public final int number;

    private TournamentState(int number) {
        this.number = number;
    }

    /**
     * Returns the state with the given protocol number, or null for an unknown number.
     */
    public static TournamentState forNumber(int number) {
        for (TournamentState state : values()) {
            if (state.number == number) {
                return state;
            }
        }
        return null;
    }

    @Override
    public final int getNumber() {
        return number;
    }
}
