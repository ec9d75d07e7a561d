/*
 * Wraps an input stream in one of two modes fixed by the constructor. The single-argument form
 * caps everything read or skipped at 1,048,577 bytes and supports mark/reset by saving and
 * restoring the remaining budget. The BufferedInputStream form passes calls through and tallies
 * bytes read in markPosition. Each overridden method first checks mode and takes the matching
 * path.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends FilterInputStream {
    // Mode 0: saved remaining count for reset(); mode 1: number of bytes read.
    public long markPosition;
    // Mode 0 limits reading to the remaining byte count; mode 1 only counts bytes read.
    public final int mode;
    public long remaining;

    public LimitedInputStream(final BufferedInputStream in, final long n) {
        super(in);
        this.mode = 1;
        this.remaining = n;
    }

    /**
     * markPosition starts at -1 so resetInput can tell that mark was never called.
     */
    public LimitedInputStream(final InputStream in) {
        super(in);
        this.mode = 0;
        this.markPosition = -1L;
        this.remaining = 1048577L;
    }

    public int available() throws IOException {
        if (this.mode != 0) {
            return super.available();
        }
        // The int cast cannot overflow, because the minimum is never above super.available(),
        // which is already an int.
        return (int)Math.min(super.available(), this.remaining);
    }

    private final synchronized void markInput(final int readlimit) {
        this.in.mark(readlimit);
        // Saving the budget with the mark lets reset restore it, so bytes read again after reset
        // count against the cap only once.
        this.markPosition = this.remaining;
    }

    @Override
    public void mark(final int n) {
        if (this.mode != 0) {
            super.mark(n);
            return;
        }
        this.markInput(n);
    }

    public final int read() throws IOException {
        if (this.mode != 0) {
            final int read = super.read();
            if (read != -1) {
                ++this.markPosition;
            }
            return read;
        }
        // Once the budget is spent, end of stream is reported without touching the wrapped stream.
        if (this.remaining == 0L) {
            return -1;
        }
        final int read2 = this.in.read();
        if (read2 != -1) {
            --this.remaining;
        }
        return read2;
    }

    public final int read(final byte[] array, final int n, final int n2) throws IOException {
        if (this.mode != 0) {
            final int read = super.read(array, n, n2);
            if (read != -1) {
                this.markPosition += read;
            }
            return read;
        }
        if (this.remaining == 0L) {
            return -1;
        }
        // The request is clamped to the budget: with remaining 3 and n2 10, at most 3 bytes are
        // asked for.
        final int read2 = this.in.read(array, n, (int)Math.min(n2, this.remaining));
        if (read2 != -1) {
            this.remaining -= read2;
        }
        return read2;
    }

    private final synchronized void resetInput() throws IOException {
        if (!this.in.markSupported()) {
            throw new IOException("Mark not supported");
        }
        if (this.markPosition == -1L) {
            throw new IOException("Mark not set");
        }
        this.in.reset();
        // Restores the budget to what it was at mark, matching the rewound position of the wrapped
        // stream.
        this.remaining = this.markPosition;
    }

    @Override
    public void reset() throws IOException {
        if (this.mode != 0) {
            super.reset();
            return;
        }
        this.resetInput();
    }

    public long skip(final long n) throws IOException {
        if (this.mode != 0) {
            return super.skip(n);
        }
        // Skips obey the cap too: with remaining 5, skip(100) skips at most 5 bytes, and only the
        // count actually skipped is deducted.
        final long min = Math.min(n, this.remaining);
        final long skip = this.in.skip(min);
        this.remaining -= skip;
        return skip;
    }
}
