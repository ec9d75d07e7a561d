/*
 * Completion handler that links two jobs. invoke casts its argument to Throwable and passes it to
 * handleCancel, which calls onParentCancelled on the stored job with the job from getJob.
 * tryCancel forwards a cause to that job's onChildCancelled and returns its answer, and invoke
 * always returns the unit value.
 */
package unnamed;

public final class ContinuationResumer extends CompletionHandlerBase implements CompletionHandler {
    public final JobHandle job;

    @Override
    public final boolean tryCancel(Throwable th) {
        return getJob().onChildCancelled(th);
    }

    @Override
    public final Object invoke(Object obj) {
        handleCancel((Throwable) obj);
        return UnitValue.INSTANCE;
    }

    @Override
    public final void handleCancel(Throwable th) {
        JobHandle parentJob = getJob();
        this.job.onParentCancelled(parentJob);
    }

    public ContinuationResumer(JobHandle jobHandle) {
        this.job = jobHandle;
    }
}
