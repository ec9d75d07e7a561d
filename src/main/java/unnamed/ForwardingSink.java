/*
 * Output sink that hands close, flush, timeout and write straight to a wrapped sink, so a subclass
 * can override only the calls it changes.
 */
package unnamed;

/**
 * A {@link OutputSink} which forwards calls to another. Useful for subclassing.
 */
public abstract class ForwardingSink implements OutputSink {
   private final OutputSink delegate;

   public ForwardingSink(OutputSink delegate) {
      // A null delegate is rejected here, so the forwarding methods can use it without checks.
      ParamChecks.checkNotNull(delegate, "delegate");
      this.delegate = delegate;
   }

   public final OutputSink _deprecated_delegate() {
      return this.delegate;
   }

   @Override
   public void close() {
      this.delegate.close();
   }

   public final OutputSink delegate() {
      return this.delegate;
   }

   @Override
   public void flush() {
      this.delegate.flush();
   }

   @Override
   public IoTimeout timeout() {
      return this.delegate.timeout();
   }

   @Override
   public String toString() {
      return this.getClass().getSimpleName() + "(" + this.delegate + ")";
   }

   @Override
   public void write(BufferSink source, long byteCount) {
      // Only source is checked; byteCount goes to the delegate unchanged.
      ParamChecks.checkNotNull(source, "source");
      this.delegate.write(source, byteCount);
   }
}
