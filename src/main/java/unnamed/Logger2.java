package unnamed;

/**
 * Single-method callback that receives one message string to log.
 */
public interface Logger2 {
    void log(String string);

    /** The log tag of a work piece: the name behind the "WM-" prefix, cut to the 23 characters a tag may have. */
    static String i(String name) {
        String tag = "WM-" + name;
        return tag.length() > 23 ? tag.substring(0, 23) : tag;
    }

    /** The logger of the work pieces; it writes to the Android log. */
    static Logger2 get() {
        return message -> android.util.Log.d("WM", message);
    }

    /** Debug output of the work pieces; nothing is logged without a message. */
    default void debug() {
    }

    default void error(String tag, String message) {
        android.util.Log.e(tag, message);
    }

    default void info(String tag, String message) {
        android.util.Log.i(tag, message);
    }

    default void error(String tag, String message, Throwable throwable) {
        android.util.Log.e(tag, message, throwable);
    }

    default void info(Throwable throwable) {
        android.util.Log.i("WM", "", throwable);
    }

    default void error(Throwable throwable) {
        android.util.Log.e("WM", "", throwable);
    }
}
