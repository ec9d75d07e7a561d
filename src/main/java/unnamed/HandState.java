package unnamed;

/**
 * States of the user's seat shown on a table icon. The state with the lowest ordinal that is set
 * decides the status picture, so the status states come first, most important first, and the
 * plain flags of the hand after them.
 */
public enum HandState {
    UNSUBSCRIBED,
    TOURNAMENT_FINISHED,
    SPECTATOR,
    BUYIN_REQUESTED,
    ATTENTION,
    TOURNAMENT_BREAK,
    TOURNAMENT_BREAK_WAITING,
    SIT_OUT,
    HAND_TIMEOUTED,
    HAS_HAND,
    HAND_FOLDED,
    IS_PARTY_STARTED
}
