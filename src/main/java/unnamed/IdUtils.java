package unnamed;

/**
 * Id conversions of the app's services.
 */
public final class IdUtils {
    private IdUtils() {
    }

    /**
     * The protocol code of a top (the list a player's cash may be hidden from): the positive top
     * ids are their codes (1 the JM top); 0 for an id that names no top.
     */
    public static int toCode(int topId) {
        return topId > 0 ? topId : 0;
    }

    /**
     * A social network's id with the network's prefix in front ("fb:" + id is a login, "fb" + id
     * the nick the server gives a new account).
     */
    public static String withPrefix(String prefix, String id) {
        return prefix + id;
    }

    /** The builder's text with the number and the closing text appended. */
    public static String appendAndClose(StringBuilder builder, long value, String close) {
        return builder.append(value).append(close).toString();
    }
}
