/*
 * Base for ByteSource wrappers: every call passes straight to the wrapped source, so a subclass
 * overrides read or close to change behaviour, while timeout is final and always the delegate's.
 */
package unnamed;

import java.io.IOException;

public abstract class ForwardingSource implements ByteSource {
    public final ByteSource delegate;

    public ForwardingSource(ByteSource delegate) {
        this.delegate = delegate;
    }

    @Override
    public long read(BufferSink sink, long byteCount) {
        return delegate.read(sink, byteCount);
    }

    @Override
    public final Timeout timeout() {
        return delegate.timeout();
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + delegate + ")";
    }

}
