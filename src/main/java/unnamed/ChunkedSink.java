/*
 * HTTP/1.1 chunked-body sink that writes through the exchange codec's buffered sink. Each write
 * frames the bytes as a size line from J, CRLF, the data and CRLF; close writes the zero-length
 * terminating chunk, detaches the forwarded timeout and moves the codec's state field to 3. After
 * close, write throws and flush does nothing.
 */
package unnamed;

public final class ChunkedSink implements Sink {

    public final Http1ExchangeCodec connection;
    public final ForwardingTimeout timeoutHolder;
    public boolean closed;

    public ChunkedSink(Http1ExchangeCodec connection) {
        this.connection = connection;
        // The sink's timeout forwards to the timeout of the codec's underlying sink, so deadlines
        // set here apply to the real socket writes until close detaches it.
        this.timeoutHolder = new ForwardingTimeout(((RealBufferedSink) connection.g).c.timeout());
    }

    @Override
    public final synchronized void close() {
        // A second close returns early, so the terminating chunk is written at most once.
        if (closed) return;
        closed = true;
        ((RealBufferedSink) connection.g).x("0\r\n\r\n");
        Http1ExchangeCodec conn = connection;
        ForwardingTimeout thol = timeoutHolder;
        conn.getClass();
        // detach the forwarded timeout and clear its deadline and timeout
        Timeout delegate = thol.e;
        thol.e = Timeout.d;
        delegate.a();
        delegate.b();
        connection.a = 3;
    }

    @Override
    public final synchronized void flush() {
        // Flushing after close is ignored rather than reaching the shared sink.
        if (closed) return;
        ((RealBufferedSink) connection.g).flush();
    }

    @Override
    public final Timeout timeout() {
        return timeoutHolder;
    }

    @Override
    public final void write(Buffer source, long byteCount) {
        Intrinsics.k(source, "source");
        if (closed) throw new IllegalStateException("closed");
        // An empty write emits nothing, because a zero-size chunk would be read by the peer as the
        // end of the body.
        if (byteCount == 0L) return;

        Http1ExchangeCodec conn = connection;

        RealBufferedSink sink = (RealBufferedSink) conn.g;
        // Writing into the codec's sink after that sink is closed throws rather than framing a
        // chunk.
        if (sink.b) throw new IllegalStateException("closed");
        sink.a.J(byteCount);
        sink.a();
        RealBufferedSink sink1 = (RealBufferedSink) conn.g;
        sink1.x("\r\n");
        sink1.write(source, byteCount);
        sink1.x("\r\n");
    }

}
