/*
 * Exposes a byte source as an InputStream in one of two modes. Mode 0 reads a BufferSink directly.
 * Any other mode reads a BufferedSourceReader: when its buffer is empty it is refilled from
 * upstream 8192 bytes at a time, and after the reader closes, calls throw IOException("closed").
 * close does something only in reader mode.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class SourceInputStream extends InputStream {
    public final int mode;
    public final UpstreamSource source;

    public SourceInputStream(UpstreamSource receiver, int mode) {
        super();
        this.mode = mode;
        this.source = receiver;
    }

    private final void noop() {
    }

    @Override
    public final int available() throws IOException {
        switch (this.mode) {
            case 0:
                // The size is a long, so it is capped; 3,000,000,000 buffered bytes report
                // 2147483647.
                return (int) Math.min(((BufferSink) this.source).size, Integer.MAX_VALUE);
            default:
                BufferedSourceReader reader = (BufferedSourceReader) this.source;
                if (!reader.closed) {
                    return (int) Math.min(reader.buffer.size, Integer.MAX_VALUE);
                }
                throw new IOException("closed");
        }
    }

    @Override
    public final void close() throws IOException {
        switch (this.mode) {
            case 0:
                return;
            default:
                ((BufferedSourceReader) this.source).close();
                return;
        }
    }

    @Override
    public final int read() throws IOException {
        switch (this.mode) {
            case 0:
                BufferSink sink = (BufferSink) this.source;
                // An empty sink returns -1, the InputStream end-of-stream value.
                if (sink.size <= 0) {
                    return -1;
                }
                // Masking with 255 turns a signed byte into 0 to 255, so byte -1 reads as 255.
                return sink.readByte() & 255;
            default:
                BufferedSourceReader reader = (BufferedSourceReader) this.source;
                if (!reader.closed) {
                    BufferSink buffer = reader.buffer;
                    // The buffer is refilled only when it is empty, and an upstream result of -1
                    // means end of stream.
                    if (buffer.size == 0 && reader.source.read(buffer, 8192L) == -1) {
                        return -1;
                    }
                    return buffer.readByte() & 255;
                }
                throw new IOException("closed");
        }
    }

    @Override
    public final String toString() {
        switch (this.mode) {
            case 0:
                return this.source + ".inputStream()";
            default:
                return this.source + ".inputStream()";
        }
    }

    @Override
    public final int read(byte[] data, int offset, int length) throws IOException {
        switch (this.mode) {
            case 0:
                NullChecks.checkNotNullParameter(data, "sink");
                // In mode 0 the range check on offset and length is left to the sink's read.
                return ((BufferSink) this.source).read(data, offset, length);
            default:
                NullChecks.checkNotNullParameter(data, "data");
                BufferedSourceReader reader = (BufferedSourceReader) this.source;
                if (!reader.closed) {
                    // offset and length are checked against the array before any refill.
                    ConfigReader.checkOffsetAndCount(data.length, offset, length);
                    BufferSink buffer = reader.buffer;
                    if (buffer.size == 0 && reader.source.read(buffer, 8192L) == -1) {
                        return -1;
                    }
                    // A single call returns at most what one refill put in the buffer, which can
                    // be fewer than length bytes.
                    return buffer.read(data, offset, length);
                }
                throw new IOException("closed");
        }
    }
}
