/*
 * Reads bytes for a connection from its buffered source, and exposes that source's upstream
 * timeout through a ForwardingIoTimeout returned by timeout(). When a read fails with an
 * IOException, the connection's carrier is marked unusable. detachTimeout then points the
 * forwarding timeout at IoTimeout.NONE and moves the connection's state from 5 to 6.
 */
package unnamed;

import java.io.IOException;

public abstract class AbstractSource implements ByteSource {
    public boolean closed;
    public final ForwardingIoTimeout sinkTimeout;
    public final ActiveTablesList connection;

    public AbstractSource(ActiveTablesList connection) {
        this.connection = connection;
        this.sinkTimeout = new ForwardingIoTimeout(((BufferedByteSource) connection.source).upstream.timeout());
    }

    /**
     * Calling it again is harmless once the state is 6, but any state other than 5 or 6 throws
     * IllegalStateException.
     */
    public final void detachTimeout() {
        ActiveTablesList activeTablesList = this.connection;
        int state = activeTablesList.state;
        if (state == 6) {
            return;
        }
        if (state != 5) {
            throw new IllegalStateException("state: " + activeTablesList.state);
        }
        ForwardingIoTimeout forwardingTimeout = this.sinkTimeout;
        IoTimeout timeout = forwardingTimeout.delegate;
        // The delegate is swapped before the old timeout is cleared, so later calls through
        // sinkTimeout reach NONE instead of the upstream timeout.
        forwardingTimeout.delegate = IoTimeout.NONE;
        timeout.clearTimeout();
        timeout.clearDeadline();
        activeTablesList.state = 6;
    }

    @Override // unnamed.ByteSource
    public long read(BufferSink sink, long byteCount) {
        ActiveTablesList activeTablesList = this.connection;
        try {
            return ((BufferedByteSource) activeTablesList.source).read(sink, byteCount);
        } catch (Exception e) {
            // the upstream source may throw IOException without declaring it
            if (e instanceof IOException) {
                ((NetworkConnection) activeTablesList.carrier).markUnusable();
                detachTimeout();
            }
            throw e;
        }
    }

    @Override // unnamed.ByteSource
    public final IoTimeout timeout() {
        return this.sinkTimeout;
    }
}
