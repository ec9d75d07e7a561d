/*
 * Chains completion handlers across an owner's children: each handler passes the wait on to the
 * next child it can attach to. When no child is left, the last handler finalizes the owner's state
 * from the stored function and result.
 */
package unnamed;

public final class CancelResumeHandler extends CompletionNode {

    public final JobHandle owner;
    public final JobState function;
    public final ContinuationResumer next;
    public final Object result;

    public CancelResumeHandler(JobHandle owner, JobState function, ContinuationResumer next, Object result) {
        this.owner = owner;
        this.function = function;
        this.next = next;
        this.result = result;
    }

    @Override
    public final Object invoke(Object p1) {
        // The argument is cast to Throwable, so it must be a Throwable or null; the return value
        // is always UnitResult.INSTANCE.
        onCancellation((Throwable) p1);

        return UnitResult.INSTANCE;
    }

    // Waits on the next remaining child; the owner is finished only when no child is left
    @Override
    public final void onCancellation(Throwable p1) {
        ContinuationResumer child = JobHandle.nextChild(this.next);
        if (child != null) {
            do {
                // The new handler keeps the same owner, function and result. Any return other than
                // NoOpHandle.INSTANCE ends this call and leaves that handler to continue the walk.
                if (JobHandlers.invokeOnCompletion(child.job, false,
                        new CancelResumeHandler(owner, function, child, result), 1) != NoOpHandle.INSTANCE) {
                    return;
                }
                child = JobHandle.nextChild(child);
            } while (child != null);
        }
        this.owner.afterCompletion(this.owner.finalizeState(this.function, this.result));
    }
}
