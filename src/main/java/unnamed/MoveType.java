package unnamed;

/**
 * Kinds of pending moves a table icon counts down for.
 */
public enum MoveType {
    /** The user is to act at the table. */
    HUMAN_MOVE
}
