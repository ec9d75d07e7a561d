/*
 * Continuation base that keeps a coroutine context and, once done, detaches any cancellable
 * continuation still held in its dispatched wrapper. The context is either passed in or taken from
 * the completion continuation. releaseIntercepted looks up the interceptor in that context, waits
 * out a claimed reusable slot on the intercepted DispatchedContinuation, detaches what the slot
 * holds and then marks the field as released.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Continuation that carries a context and releases its intercepted continuation when it is done.
 */
public abstract class CoroutineContinuation extends BaseContinuation {
	public transient Continuation intercepted;
	public final CoroutineContext context;

	public CoroutineContinuation(Continuation completion, CoroutineContext context) {
		super(completion);
		this.context = context;
	}

	@Override
	public CoroutineContext getContext() {
		CoroutineContext context = this.context;
		NullChecks.checkNotNull(context);
		return context;
	}

	@Override
	public void releaseIntercepted() {
		Continuation intercepted = this.intercepted;
		// There is nothing to detach when interception never happened or returned this object
		// itself, but the field is still set to the released marker below.
		if (intercepted != null && intercepted != this) {
			ContextElement element = getContext().get(ContextKeys.INTERCEPTOR);
			NullChecks.checkNotNull(element);
			ContinuationInterceptor interceptor = (ContinuationInterceptor) element;
			// The cast assumes that any intercepted continuation other than this one is a
			// DispatchedContinuation.
			DispatchedContinuation dispatched = (DispatchedContinuation) intercepted;
			AtomicReferenceFieldUpdater updater;
			// Spin until the slot is no longer claimed.
			do {
				updater = DispatchedContinuation.REUSABLE_UPDATER;
			} while (updater.get(dispatched) == Preconditions.CLAIMED);
			Object state = updater.get(dispatched);
			CancellableContinuation cancellable;
			if (state instanceof CancellableContinuation) {
				cancellable = (CancellableContinuation) state;
			} else {
				cancellable = null;
			}
			if (cancellable != null) {
				cancellable.detach();
			}
		}
		// This runs whether or not a detach took place, and it replaces the reference with the
		// shared released marker.
		this.intercepted = ContinuationSetup.RELEASED;
	}

	public CoroutineContinuation(Continuation completion) {
		// A null completion leaves the context null, so the null check in getContext would reject
		// it.
		this(completion, completion != null ? completion.getContext() : null);
	}
}
