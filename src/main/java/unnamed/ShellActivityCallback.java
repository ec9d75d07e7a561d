package unnamed;

/**
 * Posted when the lobby's game ads info changes: shows the more-games button only while there is
 * ads info, and only while the lobby is resumed.
 */
public final class ShellActivityCallback {
    /** The lobby (a ShellActivity). */
    public final Object activity;

    public ShellActivityCallback(Object activity) {
        this.activity = activity;
    }
}
