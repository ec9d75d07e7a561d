// Stand-in for the media player's data spec: only the members the app's kind-switch classes call.
package unnamed;

import android.net.Uri;

public class DataSpec {
    public final Uri uri;
    public final long position;
    /** The number of bytes to read, or -1 for all that remain. */
    public final long length;

    public DataSpec(Uri uri, long position, long length) {
        this.uri = uri;
        this.position = position;
        this.length = length;
    }
}
