// Stand-in for protobuf-lite's Internal charset constants (Play Billing copy): only the members the app's kind-switch classes call.
package unnamed;

import java.nio.charset.Charset;

public final class CharsetHolder {
    public static final Charset charset = Charset.forName("UTF-8");

    private CharsetHolder() {
    }
}
