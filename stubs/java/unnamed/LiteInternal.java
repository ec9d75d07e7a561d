// Stand-in for the data-store copy of protobuf-lite's Internal helper: only the members the app's code names.
package unnamed;

import java.nio.charset.Charset;

public final class LiteInternal {
    public static final Charset DEFAULT_CHARSET = Charset.forName("UTF-8");

    private LiteInternal() {
    }

    public static <T> T checkNotNull(T value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
        return value;
    }
}
