// Stand-in for protobuf-lite's Internal helper: only the members the app's code names.
package unnamed;

import java.nio.charset.Charset;

public final class ProtoInternal {
    public static final Charset CHARSET = Charset.forName("UTF-8");
    public static final Charset DEFAULT_CHARSET = CHARSET;

    private ProtoInternal() {
    }
}
