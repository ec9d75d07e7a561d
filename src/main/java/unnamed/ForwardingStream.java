/*
 * Source wrapper whose close() first closes the input held by a separate SourceHolder and then
 * closes the delegated byte source, so both are released by one call.
 */
package unnamed;

import java.io.IOException;

public final class ForwardingStream extends DelegatingSource {
    public final SourceHolder source;

    public ForwardingStream(SourceHolder animatableSource, ReadableSource byteSource) {
        super(byteSource);
        this.source = animatableSource;
    }

    @Override
    public final void close() throws IOException {
        SourceHolder holder = this.source;
        // If closing the holder's input throws, super.close() is not reached.
        holder.input.close();
        super.close();
    }
}
