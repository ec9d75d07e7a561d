package unnamed;

/**
 * State of one round of a shoot-out for the user, as its round tile shows it.
 */
public enum RoundState {
    /** The user may play the round (paying its fee, or for free). */
    AVAILABLE_FOR_PLAY,
    /** Registered, waiting for the round's table to fill. */
    WAITING_FOR_PLAY,
    /** Playing the round. */
    PLAYING,
    /** Won the round. */
    WON,
    /** The round was skipped. */
    SKIPPED
}
