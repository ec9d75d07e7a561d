/*
 * Produces an asynchronous result in one of two modes, recorded in kind by the constructor used.
 * In kind 0 the future runs a ProviderTask on one of two executors, chosen by a config flag. In
 * kind 1 a chain of config flags either yields an empty result or adapts a Play services Task,
 * with an optional timeout and an exception fallback. Flags are read from
 * ServiceContainer.INSTANCE.tracker on each createFuture call.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class StatusFutureProvider implements AsyncProvider {
    /**
     * Kind 0 keeps the AdRequestConfig here. Kind 1 keeps an ObserverRegistry2, or null when
     * useCachedTask was set at construction.
     */
    public Object payload;
    public final Context context;
    public final Object source;
    /**
     * A FrameLayout in kind 0 and a ScheduledExecutorService in kind 1.
     */
    public final Object executor;
    public final ExecutorServiceWrapper dispatcher;
    public final int kind;

    public StatusFutureProvider(SubmitTarget target, ExecutorServiceWrapper dispatcher, Context ctx, AdRequestConfig cfg, FrameLayout layout) {
        this.kind = 0;
        this.source = target;
        this.dispatcher = dispatcher;
        this.context = ctx;
        this.payload = cfg;
        this.executor = layout;
    }

    public StatusFutureProvider(Context ctx, FetchConfig cfg, ScheduledExecutorService exec, ExecutorServiceWrapper dispatcher) {
        this.kind = 1;
        ConfigKey cachedFlag = ConfigFlags.useCachedTask;
        // The registry is built only when cached tasks are off; createFuture creates one later if
        // it needs it.
        if ((Boolean)ServiceContainer.INSTANCE.tracker.get(cachedFlag)) {
            this.payload = null;
        } else {
            this.payload = new ObserverRegistry2(ctx, 1);
        }
        this.context = ctx;
        this.source = cfg;
        this.executor = exec;
        this.dispatcher = dispatcher;
    }

    @Override
    public final int getStage() {
        return this.kind == 0 ? 3 : 11;
    }

    @Override
    public final ConversionResult createFuture() {
        if (this.kind == 0) {
            ConfigFlags.initialize(this.context);
            ConfigKey useDirectKey = ConfigFlags.useDirectSubmit;
            boolean useDirect = (Boolean)ServiceContainer.INSTANCE.tracker.get(useDirectKey);
            // useDirectSubmit submits task mode 0 to the dispatcher. Otherwise task mode 1 is
            // submitted through source, cast to ExecutorServiceWrapper.
            if (useDirect) {
                ProviderTask task = new ProviderTask(this, 0);
                ExecutorServiceWrapper submitter = this.dispatcher;
                return submitter.submitCallable(task);
            }
            ProviderTask task = new ProviderTask(this, 1);
            ExecutorServiceWrapper submitter = (ExecutorServiceWrapper)((SubmitTarget)this.source);
            return submitter.submitCallable(task);
        }
        // Each early return below gives an already-finished future holding EmptyResult(null, -1,
        // 0): when chaining is off, when the legacy task is on, or when there is no task.
        ConfigKey chainFlag = ConfigFlags.useFutureChain;
        boolean useChain = (Boolean)ServiceContainer.INSTANCE.tracker.get(chainFlag);
        if (!useChain) {
            return TaskFutures.immediate(new EmptyResult(null, -1, 0));
        }
        ConfigKey legacyTaskKey = ConfigFlags.useLegacyTask;
        boolean legacyTask = (Boolean)ServiceContainer.INSTANCE.tracker.get(legacyTaskKey);
        if (legacyTask) {
            return TaskFutures.immediate(new EmptyResult(null, -1, 0));
        }
        ConfigKey ff = ConfigFlags.fetchEnabled;
        boolean fetchEnabled = (Boolean)ServiceContainer.INSTANCE.tracker.get(ff);
        // With fetching off, the registry's fetchTask is adapted and mapped through mapResult on
        // the direct executor, with no timeout and no fallback.
        if (!fetchEnabled) {
            if (this.payload == null) {
                this.payload = new ObserverRegistry2(this.context, 1);
            }
            return TaskFutures.transform(FutureConverter.fromTask(((ObserverRegistry2)this.payload).fetchTask()),
                    FutureFunctions.mapResult, DirectExecutors.DIRECT);
        }
        Task cachedTask = null;
        ConfigKey useCachedTaskKey = ConfigFlags.useCachedTask;
        boolean useCached = (Boolean)ServiceContainer.INSTANCE.tracker.get(useCachedTaskKey);
        if (useCached) {
            NetworkUtils.configure(this.context, false);
            Object lock = NetworkUtils.lock;
            // pendingTask is read under NetworkUtils.lock, after configure has run.
            synchronized (lock) {
                cachedTask = NetworkUtils.pendingTask;
            }
        } else {
            ObserverRegistry2 claimManager = (ObserverRegistry2)this.payload;
            cachedTask = claimManager.fetchTask();
        }
        if (cachedTask == null) {
            return TaskFutures.immediate(new EmptyResult(null, -1, 0));
        }
        ConversionResult converted = TaskFutures.transformValue(FutureConverter.fromTask(cachedTask),
                ResultMappers.toEmptyResult, DirectExecutors.DIRECT);
        ConfigKey timeoutKey = ConfigFlags.applyTimeout;
        boolean timeoutEnabled = (Boolean)ServiceContainer.INSTANCE.tracker.get(timeoutKey);
        // When applyTimeout is set, the future is bounded by timeoutMillis using the kind 1
        // scheduler.
        if (timeoutEnabled) {
            ConfigKey timeoutMsKey = ConfigFlags.timeoutMillis;
            long timeoutMs = ((Long)ServiceContainer.INSTANCE.tracker.get(timeoutMsKey)).longValue();
            TimeUnit milliseconds = TimeUnit.MILLISECONDS;
            ScheduledExecutorService scheduler = (ScheduledExecutorService)this.executor;
            converted = TaskFutures.withTimeout(converted, timeoutMs, milliseconds, scheduler);
        }
        // Any Exception from the chain is handed to FallbackHandler 5 on the dispatcher.
        FallbackHandler fallback = new FallbackHandler(this, 5);
        ExecutorServiceWrapper executor = this.dispatcher;
        return TaskFutures.catching(converted, Exception.class, fallback, executor);
    }

    /**
     * Walks upward from the view held in executor, so it applies only to kind 0. Each step records
     * the parent's class name and the child's index in it, or -1 when the parent is not a
     * ViewGroup. The walk stops at a null parent, or after recording a parent that is not a View,
     * so the innermost parent comes first.
     */
    public ArrayList collectParentChain() {
        ArrayList list = new ArrayList();
        View current = (ViewGroup) this.executor;
        while (current != null) {
            Bundle entry;
            ViewParent parent = current.getParent();
            if (parent == null) break;
            entry = new Bundle();
            entry.putString("type", parent.getClass().getName());
            int idx = -1;
            if (parent instanceof ViewGroup) {
                idx = ((ViewGroup) parent).indexOfChild(current);
            }
            entry.putInt("index_of_child", idx);
            list.add(entry);
            if (!(parent instanceof View)) break;
            current = (View) parent;
        }
        return list;
    }
}
