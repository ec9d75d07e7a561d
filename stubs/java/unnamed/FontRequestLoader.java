// Stand-in for the emoji library's downloadable-font loader: no fonts can be fetched, so loading fails.
package unnamed;

import java.util.concurrent.Executor;

public class FontRequestLoader implements FontLoader {
    public final Object lock = new Object();
    public Executor executor;

    @Override
    public void load(FontResultCallback callback) {
        callback.onFailed(new RuntimeException("Fonts cannot be downloaded here."));
    }
}
