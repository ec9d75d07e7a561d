/*
 * One Supplier3 class that serves many bindings, chosen by the type number fixed at construction.
 * get() reads the single DoubleCheckProvider dependency, casts it to the type that case expects,
 * and builds or wraps an object around it. Several cases also use the shared background executor.
 * A dependency of the wrong type fails with ClassCastException. Every call builds a new object,
 * except the shared SchedulerNone instance in case 4.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

public final class ProviderFactory3 implements Supplier3 {
    public final int type;
    public final DoubleCheckProvider dependency;

    public ProviderFactory3(DoubleCheckProvider dependency, int type) {
        this.type = type;
        this.dependency = dependency;
    }

    @Override
    public final Object get() {
        int currentType = type;
        Object result;
        switch (currentType) {
            // Types 0 to 12 each pick one product; each case returns directly, so no case falls
            // through to the next.
            case 0:
                AdEventSource eventSource = (AdEventSource)dependency.get();
                result = new AdEventDelegate(eventSource);
                return result;
            case 1:
                ConversionResult conversionResult = (ConversionResult)dependency.get();
                ExecutorServiceWrapper executor1 = ExecutorHolder.backgroundExecutor;
                CurveFit.checkNotNull(executor1);
                // The first DeferredTaskHolder argument tells variants apart: 1 here, 2 in case 2
                // and 3 in case 6. Case 1 passes the dependency before the executor; the other two
                // pass it after.
                DeferredTaskHolder holder1 = new DeferredTaskHolder(1, conversionResult, executor1);
                return holder1;
            case 2:
                executor1 = ExecutorHolder.backgroundExecutor;
                CurveFit.checkNotNull(executor1);
                ConfigSource configSource = (ConfigSource)dependency.get();
                holder1 = new DeferredTaskHolder(2, executor1, configSource);
                return holder1;
            case 3:
                AnalyticsSource analyticsSource = (AnalyticsSource)dependency.get();
                result = new AnalyticsWrapper(analyticsSource);
                return result;
            case 4:
                executor1 = ExecutorHolder.backgroundExecutor;
                CurveFit.checkNotNull(executor1);
                // A kind-1 ScalarKindSource over the background executor is the operation a
                // timeout may wrap.
                ScalarKindSource dummySource = new ScalarKindSource(executor1, 1);
                ScheduledExecutorService scheduledExecutor = (ScheduledExecutorService)dependency.get();
                ConfigKey flag1 = ConfigFlags.TIMEOUT_ENABLED;
                ServiceContainer container = ServiceContainer.INSTANCE;
                Scheduler resultScheduler = null;
                // With the timeout flag on, the int timeout value is widened to long and wraps the
                // source in a TimedOperation on the supplied scheduled executor; with the flag
                // off, the shared SchedulerNone instance is returned.
                boolean timeoutEnabled = ((Boolean)container.tracker.getValue(flag1)).booleanValue();
                if(timeoutEnabled) {
                    ConfigKey flag2 = ConfigFlags.TIMEOUT_VALUE;
                    long timeoutValue = ((Integer)container.tracker.getValue(flag2)).intValue();
                    TimedOperation timedOp = new TimedOperation(dummySource, timeoutValue, scheduledExecutor);
                    int defaultId = Scheduler.DEFAULT_ID;
                    resultScheduler = new ScheduledWrapper(timedOp);
                } else {
                    int defaultId = Scheduler.DEFAULT_ID;
                    resultScheduler = SchedulerNone.INSTANCE;
                }
                CurveFit.checkNotNull(resultScheduler);
                return resultScheduler;
            case 5:
                Context context = (Context)dependency.get();
                executor1 = ExecutorHolder.backgroundExecutor;
                CurveFit.checkNotNull(executor1);
                // Case 5 returns a kind-2 source over the background executor.
                dummySource = new ScalarKindSource(executor1, 2);
                return dummySource;
            case 6:
                executor1 = ExecutorHolder.backgroundExecutor;
                CurveFit.checkNotNull(executor1);
                KeyValueSource preferences = (KeyValueSource)dependency.get();
                holder1 = new DeferredTaskHolder(3, executor1, preferences);
                return holder1;
            case 7:
                AnalyticsWrapper analyticsWrapper = (AnalyticsWrapper)dependency.get();
                result = new RetryWrapper(analyticsWrapper, 3);
                return result;
            case 8:
                ValueHolder2 valueHolder = (ValueHolder2)dependency.get();
                result = new CacheWrapper(valueHolder);
                return result;
            case 9:
                valueHolder = (ValueHolder2)dependency.get();
                result = new SyncWrapper(valueHolder);
                return result;
            case 10:
                ConfigHolder configHolder = (ConfigHolder)dependency.get();
                // Uses the scheduled executor holder rather than the background executor the other
                // cases use.
                ExecutorServiceWrapper scopedExecutor = ExecutorHolder.scheduledExecutor;
                ScopedExecutor scoped = new ScopedExecutor(configHolder, scopedExecutor);
                return scoped;
            case 11:
                ThreadFactory factory = (ThreadFactory)dependency.get();
                // Each call makes a new one-thread scheduled pool from the supplied ThreadFactory.
                // The unconfigurable wrapper exposes only the scheduling methods, so callers
                // cannot cast it back to reconfigure the pool.
                ScheduledExecutorService pool = Executors.newScheduledThreadPool(1, factory);
                ScheduledExecutorService unmodifiable = Executors.unconfigurableScheduledExecutorService(pool);
                CurveFit.checkNotNull(unmodifiable);
                return unmodifiable;
            case 12:
                ListenerSource listenerSource = (ListenerSource)dependency.get();
                ListenerWrapper wrapper = new ListenerWrapper(listenerSource);
                return wrapper;
            // Any type outside 0 to 12 behaves like type 12.
            default:
                listenerSource = (ListenerSource)dependency.get();
                wrapper = new ListenerWrapper(listenerSource);
                return wrapper;
        }
    }
}
