package unnamed;

/**
 * The dialogs a game screen shows over its table; one is shown at a time.
 */
public enum TableDialogType {
    /** The table is being activated (waiting for the server to start it). */
    TABLE_ACTIVATION,
    /** The tournament's registration closed; it starts soon. */
    TOURNAMENT_REGISTRATION_FINISHED,
    /** The last round is over and the server is settling the results. */
    TOURNAMENT_FINISH_WAITING,
    /** The tournament has finished. */
    TOURNAMENT_FINISHED,
    /** The tournament is on a break. */
    TOURNAMENT_BREAK,
    /** The table waits for the break, the other tables finishing their hands. */
    TOURNAMENT_BREAK_WAITING
}
