/*
 * Wraps a file-descriptor input stream with a one-byte pushback buffer. On close, it first
 * releases the resource held by its tracker and only then closes the wrapped stream.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.PushbackInputStream;

public final class ParcelFileInputStream extends PushbackInputStream {
    public final AdRequestTracker source;

    public ParcelFileInputStream(AdRequestTracker adRequestTracker, ParcelFileDescriptor.AutoCloseInputStream autoCloseInputStream) {
        super(autoCloseInputStream, 1);
        this.source = adRequestTracker;
    }

    @Override // java.io.PushbackInputStream, java.io.FilterInputStream, java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public final synchronized void close() throws IOException {
        IoUtils.release((IoUtils) this.source.resource);
        super.close();
    }
}
