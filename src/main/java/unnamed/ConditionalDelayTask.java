/*
 * Supplies asynchronous stage 50, which, unless switched off, runs a default signal transform on
 * an already-completed empty future, bounds it by a flag-controlled timeout and recovers from
 * errors with DelayErrorHandler. The executor runs the transform and the error handler, and the
 * scheduler drives the timeout. Two switches short-circuit to the completed empty future instead.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ConditionalDelayTask implements AsyncProvider {
    public final boolean skipOnFlag;
    public final FetchConfig config;
    public final boolean enabled;
    public final ScheduledExecutorService scheduler;
    public final ExecutorServiceWrapper executor;

    public ConditionalDelayTask(FetchConfig config, boolean enabled,
                                boolean skipOnFlag, ExecutorServiceWrapper executor,
                                ScheduledExecutorService scheduler) {
        this.config = config;
        this.enabled = enabled;
        this.skipOnFlag = skipOnFlag;
        this.executor = executor;
        this.scheduler = scheduler;
    }

    @Override
    public final PendingFuture createFuture() {
        // The global flag alone does not skip: skipOnFlag must also be true, and this check runs
        // before enabled is tested.
        if ((Boolean) ServiceContainer.INSTANCE.tracker.getFlag(ConfigFlags.skipDelayTaskEnabled) && skipOnFlag) {
            return ImmediateFuture.EMPTY;
        }
        if (!enabled) {
            return ImmediateFuture.EMPTY;
        }

        // Timeout is the flag value in milliseconds, read on each call; any Exception from the
        // chain goes to DelayErrorHandler, given this task and 8, instead of failing the returned
        // future.
        return FutureUtils.catchingAsync(FutureUtils.withTimeout(FutureUtils.transformAsync(ImmediateFuture.EMPTY, SignalTransforms.DEFAULT, executor), (Long) TrustlessTokenFlags.trustlessTokenTimeoutFlag.getValue(), TimeUnit.MILLISECONDS, scheduler), Exception.class, new DelayErrorHandler(this, 8), executor);
    }

    @Override
    public final int getStage() {
        return 50;
    }
}
