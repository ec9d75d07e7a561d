/*
 * Provides one of two asynchronous signal stages, chosen by which constructor ran: kind 0 is stage
 * 33 and kind 1 is stage 56. The shared fields source and provider hold different types per kind,
 * a String and RequestParams for kind 0, a ConsentStore and TopicsProvider for kind 1, so each
 * branch casts them back to what its constructor stored. Both branches fall back to an immediately
 * completed placeholder signal when flags, consent or request format rule the real work out.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ConsentAwareTask implements AsyncProvider {

    /**
     * Set only by the constructors to 0 or 1; it decides both the createFuture branch and the
     * stage number, and any other value would act as kind 1.
     */
    public final int kind;
    public final Object provider;
    public final Object source;
    public final AdRequestConfig config;
    public final Context context;
    public final ExecutorServiceWrapper executor;
    public final ScheduledExecutorService scheduler;

    public ConsentAwareTask(ConsentStore store, Context context, ExecutorServiceWrapper executorServiceWrapper, ScheduledExecutorService scheduledExecutorService, TopicsProvider topicsProvider, AdRequestConfig config) {
        this.kind = 1;
        this.source = store;
        this.context = context;
        this.executor = executorServiceWrapper;
        this.scheduler = scheduledExecutorService;
        this.provider = topicsProvider;
        this.config = config;
    }

    public ConsentAwareTask(ExecutorServiceWrapper executorServiceWrapper, ScheduledExecutorService scheduledExecutorService, String str, Context context, AdRequestConfig config, RequestParams requestParams) {
        this.kind = 0;
        this.executor = executorServiceWrapper;
        this.scheduler = scheduledExecutorService;
        this.source = str;
        this.context = context;
        this.config = config;
        this.provider = requestParams;
    }

    @Override
    public final PendingFuture createFuture() {
        switch (this.kind) {
            case 0:
                // Kind 0 submits a SignalTask on the executor only when the async flag is on and
                // the config does not subscribe a media view; otherwise it returns a completed
                // StageSignal.
                return ((Boolean) ServiceContainer.INSTANCE.tracker.getFlag(ConfigFlags.asyncSignalEnabled)).booleanValue() && !this.config.subscribeMediaView
                        ? FutureUtils.submit(new SignalTask(this, 23), this.executor)
                        : FutureUtils.immediate(new StageSignal(null, 3));
            default:
                if ((Boolean) ServiceContainer.INSTANCE.tracker.getFlag(ConfigFlags.topicsEnabled)) {
                    ConsentStore store = (ConsentStore) this.source;
                    // load runs before the locked read of the preferences below.
                    store.load();
                    boolean z = false;
                    // Personalization counts only while the stored consent has not expired
                    synchronized (store.lock) {
                        SharedPreferences sharedPreferences = store.preferences;
                        // All four must hold: preferences present, expiry not earlier than now,
                        // the allowed key stored true, and personalization not disabled on the
                        // store. With the current time at 999, an expiry of 1000 passes and one of
                        // 998 fails; a missing expiry key reads as 0 and fails.
                        if (sharedPreferences != null && sharedPreferences.getLong("topics_consent_expiry_time_ms", 0L) >= System.currentTimeMillis() && store.preferences.getBoolean("is_topics_ad_personalization_allowed", false) && !store.personalizationDisabled) {
                            z = true;
                        }
                    }
                    // With the format-check flag on, requests whose ad format is 2 get no topics;
                    // with the flag off any format proceeds.
                    if (z && (!(Boolean) ServiceContainer.INSTANCE.tracker.getFlag(ConfigFlags.topicsFormatCheckEnabled) || this.config.adRequest.format != 2)) {
                        PendingFuture topics = ((TopicsProvider) this.provider).getTopics(false);
                        // The flag is read as an Integer and widened to long for use as a
                        // millisecond timeout.
                        long timeout = ((Integer) ServiceContainer.INSTANCE.tracker.getFlag(ConfigFlags.topicsTimeoutMs)).intValue();
                        ChainableFuture future = ChainableFuture.from(FutureUtils.withTimeout(topics, timeout, TimeUnit.MILLISECONDS, this.scheduler));
                        // Any Throwable from fetching, timing out or converting the topics goes to
                        // TopicsErrorHandler on the executor instead of failing the returned
                        // future.
                        return FutureUtils.catching(FutureUtils.transform(future, TopicsTransforms.TO_SIGNAL, this.executor), Throwable.class, new TopicsErrorHandler(this, 20), this.executor);
                    }
                }
                // Reached when the topics flag is off, consent does not hold, or the format is
                // excluded.
                return FutureUtils.immediate(new TopicsSignal("", -1, 1));
        }
    }

    @Override
    public final int getStage() {
        switch (this.kind) {
            case 0:
                return 33;
            default:
                return 56;
        }
    }
}
