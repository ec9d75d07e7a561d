package unnamed;

public final class FutureCleanup {
    public PendingFuture future;
    public boolean completed;
    public WeakCancelFuture completer;
    public Object tag;

    // Fails a still pending completer and releases the cancellation future once this object is collected.
    @Override
    public final void finalize() {
        ResolvableFutureBase future;
        // Skipped when there is no completer or its future is already done, so a finished result
        // is never overwritten.
        if (!(this.completer == null || this.completer.delegate.isDone())) {
            this.completer.delegate.setException(new FutureException("The completer object was garbage collected - this future would otherwise never complete. The tag was: " + this.tag, 2));
        }
        // Resolves the future with null only if it was not already marked completed.
        if (!this.completed && (future = this.future) != null) {
            future.set(null);
        }
    }
}
