/*
 * Packs several deferred asynchronous jobs into one class, with kind choosing the job and first
 * and second holding its inputs. getStage reports a fixed number per kind. createFuture starts the
 * matching job and returns a future that is either already complete or produced on an executor.
 * Each case casts first and second to the types it expects, so a mismatched pair fails with
 * ClassCastException inside createFuture.
 */
package unnamed;

import android.content.Context;

import java.util.Set;

public final class DeferredTaskHolder implements AsyncProvider {
    public final int kind;
    public final Object first;
    public final Object second;

    public DeferredTaskHolder(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final int getStage() {
        // Kinds 0 to 6 map to 4, 6, 10, 23, 27, 31 and 41. Any other kind, negative ones included,
        // gives 48 and also takes the default branch of createFuture.
        switch (kind) {
            case 0:
                return 4;
            case 1:
                return 6;
            case 2:
                return 10;
            case 3:
                return 23;
            case 4:
                return 27;
            case 5:
                return 31;
            case 6:
                return 41;
            default:
                return 48;
        }
    }

    @Override
    public final ConversionResult createFuture() {
        switch (kind) {
            case 0: {
                ((TimeSource) first).getClass();
                long currentTimeMillis = System.currentTimeMillis();
                SignalSource config = (SignalSource) second;
                return FutureUtils.immediate(new TimestampedSignal(config, currentTimeMillis));
            }
            case 1: {
                AsyncTransform policy = AsyncTransform.DEFAULT;
                TaskExecutor executor = (TaskExecutor) second;
                return FutureUtils.transformAsync((ConversionResult) first, policy, executor);
            }
            case 2: {
                ConfigKey key = ConfigFlags.FETCH_DISABLED;
                // When the FETCH_DISABLED flag reads true, the empty future is returned and second
                // is never loaded; otherwise the load result is mapped with FROM_FETCH on the
                // executor in first.
                return ((Boolean) ServiceContainer.INSTANCE.tracker.getValue(key)).booleanValue() ? ImmediateFuture.EMPTY
                        : FutureUtils.transform(((FetchConfig) second).load(), ResultMapper.FROM_FETCH, (TaskExecutor) first);
            }
            case 3: {
                Callback2 callback = new Callback2(this, 21);
                return ((ExecutorServiceWrapper) first).submitCallable(callback);
            }
            case 4: {
                Callback2 callback = new Callback2(this, 23);
                return ((ExecutorServiceWrapper) first).submitCallable(callback);
            }
            case 5: {
                String firstValue = (String) first;
                String secondValue = (String) second;
                return FutureUtils.immediate(new StringPairSignal(0, firstValue, secondValue));
            }
            case 6: {
                ImmediateFuture future = FutureUtils.immediate((String) second);
                ResultMapper mode = ResultMapper.FROM_STRING;
                TaskExecutor executor = (TaskExecutor) first;
                // Any Throwable from the transform is handed to FallbackFunction on the same
                // executor, so the returned future can recover from a failed mapping.
                return FutureUtils.catching(FutureUtils.transform(future, mode, executor), Throwable.class, new FallbackFunction(this, 21), executor);
            }
            default: {
                SwitchingCallable task = new SwitchingCallable(this, 1);
                return ((ExecutorServiceWrapper) first).submitCallable(task);
            }
        }
    }

    /**
     * Always builds kind 4, so createFuture submits Callback2(this, 23) to this executor; the set
     * is kept as second and the context is not stored.
     */
    public DeferredTaskHolder(ExecutorServiceWrapper executor, Context context, Set set) {
        this.kind = 4;
        this.first = executor;
        this.second = set;
    }
}
