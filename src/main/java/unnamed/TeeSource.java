/*
 * Reads from an upstream source and copies each chunk read into a TeeSink, so the data reaches
 * both the caller's buffer and the sink. End of input closes the sink. A read failure aborts
 * through the close callback instead, and so does a close that Timeouts.discard does not accept.
 * The closed flag lets only the first of these run.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public final class TeeSource implements ByteSource {
   public final UpstreamSource source;
   public final CloseCallback closeCallback;
   public final TeeSink sink;
   public boolean closed;

   public TeeSource(UpstreamSource logger, CloseCallback resourceHandler, TeeSink remuxer) {
      this.source = logger;
      this.closeCallback = resourceHandler;
      this.sink = remuxer;
   }

   @Override
   public final void close() throws IOException {
      if (!this.closed) {
         if (!Timeouts.discard(this, TimeUnit.MILLISECONDS)) {
            this.closed = true;
            this.closeCallback.abort();
         }
      }

      // The upstream is closed in every case, whether the sink was finished, aborted or neither.
      this.source.close();
   }

   @Override
   public final long read(BufferSink sink, long count) {
      Intrinsics.k(sink, "sink");

      long read;
      try {
         // The upstream read does not declare IOException but may throw it; this lets the catch below compile.
         if (false) {
            throw (IOException) null;
         }
         read = this.source.read(sink, count);
      } catch (IOException ioException) {
         if (!this.closed) {
            this.closed = true;
            this.closeCallback.abort();
         }

         throw sneakyThrow(ioException);
      }

      TeeSink remuxer = this.sink;
      if (read == -1L) {
         if (!this.closed) {
            this.closed = true;
            remuxer.close();
         }

         return -1L;
      } else {
         // The new bytes are the last read bytes of the caller's buffer, so copying starts at size
         // - read: a size of 100 after reading 30 copies bytes 70 to 99.
         sink.copyTo(remuxer.buffer, sink.size - read, read);
         remuxer.emitCompleteSegments();
         return read;
      }
   }

   @Override
   public final Timeout timeout() {
      return this.source.timeout();
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
