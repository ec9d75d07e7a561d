package unnamed;

/**
 * Maps the wire numbers of a message enum to the values the app keeps in its int fields: the
 * app's value is the wire number plus one, so 0 stays free for "not set / unknown".
 */
public final class EnumUtil {

    private EnumUtil() {
    }

    /** The app's value for a wire number; 0 for a negative (unknown) number. */
    public static int fromWireValue(int wire) {
        return wire >= 0 ? wire + 1 : 0;
    }

    /** The wire number of an app value set by fromWireValue. */
    public static int toWireValue(int value) {
        return value - 1;
    }

    /** The tag of an enum value: prefix followed by the value in decimal, e.g. "tab_vip3". */
    public static String concat(int value, String prefix) {
        return prefix + value;
    }
}
