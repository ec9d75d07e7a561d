package unnamed;

import java.io.Writer;

/**
 * Writer that collects written characters line by line; the buffered line is
 * cleared at each "\n", on flush and on close.
 */
public final class LineLogWriter extends Writer {

    public final StringBuilder buffer = new StringBuilder(128);

    public final void flushBuffer() {
        // An empty buffer makes this a no-op, so repeated flushes or consecutive newlines do
        // nothing.
        if (this.buffer.length() > 0) {
            this.buffer.toString();
            this.buffer.delete(0, this.buffer.length());
        }
    }

    @Override
    public final void close() {
        flushBuffer();
    }

    @Override
    public final void flush() {
        flushBuffer();
    }

    @Override
    public final void write(char[] cArr, int offset, int length) {
        // Newlines are never stored; each one ends the current line. Any other character,
        // including '\r', is buffered as is.
        for (int i = 0; i < length; i++) {
            char c = cArr[offset + i];
            if (c == '\n') {
                flushBuffer();
            } else {
                this.buffer.append(c);
            }
        }
    }
}
