// Stand-in for protobuf-lite's Internal: only the member the app's code names.
package unnamed;

import java.nio.charset.Charset;

public final class SchemaInternal {
    public static final Charset CHARSET = Charset.forName("UTF-8");

    private SchemaInternal() {
    }
}
