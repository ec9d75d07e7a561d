package unnamed;

/**
 * The dialogs a game screen shows over its table; one is shown at a time.
 */
public enum TableDialogType {
    /** The table is being activated (waiting for the server to start it). */
    TABLE_ACTIVATION
}
