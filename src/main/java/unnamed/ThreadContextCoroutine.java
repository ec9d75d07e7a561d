/*
 * Resumes a continuation inside its own context's thread context, then restores the previous
 * thread context. When the continuation has no dispatcher, the constructor saves the context and
 * the value returned by updateThreadContext in the per-thread contextHolder, and afterResume puts
 * that state back before resuming. isOutermost lets afterResume skip the final restore when the
 * coroutine returned by ContextSupport.updateContext finds its saved state already taken.
 */
package unnamed;

public final class ThreadContextCoroutine extends ScopeCoroutine {
    /**
     * Set once setContext runs and never cleared here; afterResume checks it before touching
     * contextHolder.
     */
    private volatile boolean threadLocalIsSet;
    /**
     * Holds, per thread, the context and its old value as a Pair; removed after each read.
     */
    public final ThreadLocal contextHolder = new ThreadLocal<>();

    public ThreadContextCoroutine(CoroutineContext context, Continuation uCont) {
        // UndispatchedMarker is added only when missing, so the super context carries it once.
        super(context.get(UndispatchedMarker.INSTANCE) == null ? context.plus(UndispatchedMarker.INSTANCE) : context, uCont);
        if (!(uCont.getContext().get(ContinuationInterceptor.Key)
                instanceof CoroutineDispatcher)) {
            // The update and the immediate restore leave the thread as it was; only the returned
            // old value is kept for afterResume.
            Object oldValue = EventDumper.updateThreadContext(context, null);
            EventDumper.restoreThreadContext(context, oldValue);
            setContext(context, oldValue);
        }
    }

    public final boolean isOutermost() {
        final boolean isSet = threadLocalIsSet;
        final Object pair = contextHolder.get();
        contextHolder.remove();
        // Reading also clears the holder. Returns false only when the flag is set but the holder
        // on this thread is empty, meaning its state was already taken.
        return !(isSet && pair == null);
    }

    public final void setContext(CoroutineContext context, Object oldValue) {
        threadLocalIsSet = true;
        contextHolder.set(new Pair(context, oldValue));
    }

    @Override
    public final void afterResume(Object result) {
        // Restores the state saved on this thread before switching to the continuation's context.
        if (threadLocalIsSet) {
            // restore state & clear thread local
            final Pair state = (Pair) contextHolder.get();
            if (state != null) EventDumper.restoreThreadContext((CoroutineContext) state.first, state.second);
            contextHolder.remove();
        }

        Object updatedResult = ConfigReader.unwrap(result);
        Continuation uCont = this.continuation;
        CoroutineContext context = uCont.getContext();
        Object oldValue = EventDumper.updateThreadContext(context, null);

        // UNDEFINED means no thread context was changed, so no coroutine is tracked.
        ThreadContextCoroutine coroutine = oldValue == EventDumper.UNDEFINED
                ? null : ContextSupport.updateContext(uCont, context, oldValue);

        try {
            this.continuation.resumeWith(updatedResult);
        } finally {
            // Restores unless a tracked coroutine reports that it is not outermost, and it runs
            // even when resumeWith throws.
            if (coroutine == null || coroutine.isOutermost()) {
                EventDumper.restoreThreadContext(context, oldValue);
            }
        }
    }

}
