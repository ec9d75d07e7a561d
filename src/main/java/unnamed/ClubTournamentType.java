package unnamed;

/**
 * The kinds of tournaments a club runs: sit and go (starts when full) and scheduled multi-table.
 * The number is the one the clubs service sends.
 */
public enum ClubTournamentType implements ProtocolEnum {
    POKER_SNG(1),
    POKER_MTT(2);

    public final int number;

    private ClubTournamentType(int number) {
        this.number = number;
    }

    /**
     * The type with this number, or null for an unknown number.
     */
    public static ClubTournamentType fromNumber(int number) {
        for (ClubTournamentType type : values()) {
            if (type.number == number) {
                return type;
            }
        }
        return null;
    }

    @Override
    public int getNumber() {
        return number;
    }
}
