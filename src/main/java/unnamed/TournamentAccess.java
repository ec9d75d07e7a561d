package unnamed;

/**
 * Who may register in a tournament. Only OPEN tournaments offer registration and invitations.
 */
public enum TournamentAccess implements ProtocolEnum {
    OPEN(1),
    // registration only through an invitation or a ticket
    CLOSED(2);

    /**
     * Protocol number, not the ordinal.
     */
    public final int number;

    private TournamentAccess(int number) {
        this.number = number;
    }

    /**
     * Returns the access with the given protocol number, or null for an unknown number.
     */
    public static TournamentAccess forNumber(int number) {
        switch (number) {
            case 1:
                return OPEN;
            case 2:
                return CLOSED;
            default:
                return null;
        }
    }

    @Override
    public final int getNumber() {
        return number;
    }
}
