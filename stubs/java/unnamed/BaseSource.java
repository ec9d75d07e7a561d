// Stand-in for the media player's data reader: only the members the app's kind-switch classes call.
package unnamed;

import java.io.IOException;

public interface BaseSource {
    /** Reads up to length bytes into buffer at offset; -1 at the end of the input. */
    int read(byte[] buffer, int offset, int length) throws IOException;
}
