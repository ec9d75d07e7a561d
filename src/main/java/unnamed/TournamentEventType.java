package unnamed;

/**
 * Values of the TournamentEventType protobuf enum; number is the value on the wire.
 */
public enum TournamentEventType {
    TOURNAMENT_SHOW(1),
    TOURNAMENT_HIDE(2),
    TOURNAMENT_STATUS_CHANGED(3),
    TOURNAMENT_MEMBERS_CHANGED(4),
    TOURNAMENT_PRIZE_POOL_CHANGED(5),
    TOURNAMENT_REGISTRATION_STATUS_CHANGED(6),
    TOURNAMENT_MEMBER_STATUS_CHANGED(7);

    /** The number on the wire. */
    public final int number;

    TournamentEventType(int number) {
        this.number = number;
    }
}
