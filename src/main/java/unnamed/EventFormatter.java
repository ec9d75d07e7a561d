package unnamed;

/**
 * Priorities of the dialogs the lobby asks the service to queue: a higher value is shown first.
 */
public final class EventFormatter {

    private EventFormatter() {
    }

    /**
     * The queue priority of a lobby dialog: 1 welcome, 4 rate the app, 5 invite friends; other
     * dialogs use their number as given.
     */
    public static int getDialogId(int dialog) {
        return dialog;
    }

    /**
     * The number of a seat's "onlineStatus" bundle value, the reverse of PlayerSeat.toBundle:
     * 1 ON_PLACE, 2 OFF_TABLE, 3 OFFLINE, 0 for anything else.
     */
    public static int parseOnlineStatus(String status) {
        if ("ON_PLACE".equals(status)) {
            return 1;
        }
        if ("OFF_TABLE".equals(status)) {
            return 2;
        }
        if ("OFFLINE".equals(status)) {
            return 3;
        }
        return 0;
    }

    /** A log line about a numbered thing: prefix, the number, suffix. */
    public static String format(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** A builder that holds the five texts in turn, for the caller to go on appending. */
    public static StringBuilder format(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    /** Logs a warning about a numbered thing: prefix, the number, under the tag. */
    public static void warn(int value, String prefix, String tag) {
        android.util.Log.w(tag, prefix + value);
    }
}
