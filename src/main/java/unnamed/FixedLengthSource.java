/*
 * Limits reads from an underlying source to a known byte count and tracks how many bytes remain.
 * read caps each request at that count. An early end of stream is a protocol error, raised after
 * the owner's connection is marked failed. The timeout is detached once the count reaches zero.
 * close tries to discard unread bytes and fails the connection if that does not succeed.
 */
package unnamed;

import java.net.ProtocolException;
import java.util.concurrent.TimeUnit;

public final class FixedLengthSource extends AbstractSource {
    public long bytesRemaining;
    public final ActiveTablesList owner;

    public FixedLengthSource(ActiveTablesList activeTablesList, long length) {
        super(activeTablesList);
        this.owner = activeTablesList;
        this.bytesRemaining = length;
        // A zero-length body is already complete, so the timeout is detached right away.
        if (length == 0) {
            detachTimeout();
        }
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        // Unread bytes are drained before closing. If discarding does not succeed, the connection
        // is marked failed.
        if (this.bytesRemaining != 0 && !StreamUtils.discard(this, TimeUnit.MILLISECONDS)) {
            ((StreamConnection) this.owner.connection).markFailed();
            detachTimeout();
        }
        this.closed = true;
    }

    @Override
    public final long read(BufferSink sink, long byteCount) {
        try {
            NullChecks.checkNotNull(sink, "sink");
            if (byteCount >= 0) {
                if (this.closed) {
                    throw new IllegalStateException("closed");
                }
                long remaining = this.bytesRemaining;
                if (remaining == 0) {
                    return -1L;
                }
                // With 10 bytes left and a byteCount of 100, at most 10 bytes are requested, so a
                // read never goes past the end of the body.
                long bytesRead = super.read(sink, Math.min(remaining, byteCount));
                if (bytesRead == -1) {
                    ((StreamConnection) this.owner.connection).markFailed();
                    ProtocolException protocolException = new ProtocolException("unexpected end of stream");
                    detachTimeout();
                    throw protocolException;
                }
                long newRemaining = this.bytesRemaining - bytesRead;
                this.bytesRemaining = newRemaining;
                if (newRemaining == 0) {
                    detachTimeout();
                }
                return bytesRead;
            }
            throw new IllegalArgumentException(GenderCodec.concat(byteCount, "byteCount < 0: ").toString());
        } catch (Throwable thrown) {
            // Any throwable, including the checked ProtocolException, is rethrown unchanged
            // without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
