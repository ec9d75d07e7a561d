/*
 * Provides a future of collected signals in one of two modes, fixed by the constructor used. Mode
 * 0 builds a Bundle at once, optionally adding a sequence number to the request parameters and
 * recording the ad request. Mode 1 either returns an empty result at once or submits a collection
 * task to its executor. fetchSignal and collectSignals start per-SDK fetch tasks with an optional
 * timeout and a fallback for any failure. Several fields are typed Object because what they hold
 * differs by mode.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zzl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;

public final class SignalCollector implements AsyncProvider {
	public static final Object lock = new Object();

	public final Context context;
	public final String sequenceNum;
	/**
	 * Holds a String in mode 0 and an ExecutorServiceWrapper in mode 1. fetchSignal,
	 * collectSignals and mode 1 of createFuture cast it to the wrapper, so they need mode 1.
	 */
	public final Object executor;

	public SignalCollector(Context context, String str, String str2, AdRequestRecorder requestRecorder, BundleSource bundleSource, AdRequestConfig adRequestConfig, RequestParams requestParams, RequestPolicy requestPolicy) {
		mode = 0;
		this.context = context;
		this.sequenceNum = str;
		this.executor = str2;
		this.scheduler = requestRecorder;
		this.signalSource = bundleSource;
		this.config = adRequestConfig;
		// Mode 0 takes its clock from AppGlobals rather than from a constructor argument.
		this.clock = AppGlobals.INSTANCE.clockHolder.getClock();
		this.signalBundle = requestParams;
		this.policy = requestPolicy;
	}

	public final Object scheduler;

	public final Object signalSource;

	public final AdRequestConfig config;

	public final Object clock;

	public final Object signalBundle;

	public final Object policy;

	public final int mode;

	public SignalCollector(ExecutorServiceWrapper executor, ScheduledExecutorService scheduledExecutorService, String str, SignalProvider signalProvider, Context context, AdRequestConfig adRequestConfig, SignalClock signalClock, SignalStore signalStore, SignalPolicyHandler signalPolicyHandler) {
		mode = 1;
		this.executor = executor;
		this.scheduler = scheduledExecutorService;
		this.sequenceNum = str;
		this.signalSource = signalProvider;
		this.context = context;
		this.config = adRequestConfig;
		this.clock = signalClock;
		this.signalBundle = signalStore;
		this.policy = signalPolicyHandler;
	}

	@Override
	public int getStage() {
		switch (mode) {
		case 0:
			return 12;
		default:
			return 32;
		}
	}

	public FluentTask fetchSignal(
			final String thirdPartySdkId,
			final List signalClasses,
			final Bundle extras,
			final boolean isTest,
			final boolean skipCache) {
		SignalFetchTask fetchTask = new SignalFetchTask(this, thirdPartySdkId, signalClasses, extras, isTest, skipCache);
		ExecutorServiceWrapper executorServiceWrapper = (ExecutorServiceWrapper) this.executor;
		FluentTask task = FluentTask.from(FutureUtils.submit(fetchTask, executorServiceWrapper));
		ConfigFlag timeoutDisabledFlag = ConfigFlags.signalTimeoutDisabled;
		ServiceContainer serviceContainer = ServiceContainer.INSTANCE;
		// The timeout applies unless the disabled flag is set; its length in milliseconds comes
		// from the signalTimeoutMillis flag.
		if (!(Boolean) serviceContainer.tracker.getValue(timeoutDisabledFlag)) {
			ConfigFlag timeoutFlag = ConfigFlags.signalTimeoutMillis;
			long timeoutMs = (Long) serviceContainer.tracker.getValue(timeoutFlag);
			ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) this.scheduler;
			task = (FluentTask) FutureUtils.withTimeout(task, timeoutMs, TimeUnit.MILLISECONDS, scheduledExecutorService);
		}
		// Any Throwable, including a timeout, is replaced by the SignalFallback result for this
		// SDK id.
		return FutureUtils.catching(task, Throwable.class, new SignalFallback(thirdPartySdkId, 3), executorServiceWrapper);
	}

	public void collectSignals(ArrayList arrayList, Map map) {
		Iterator iterator = map.entrySet().iterator();
		while (iterator.hasNext()) {
			Map.Entry entry = (Map.Entry) iterator.next();
			SignalConfig signalConfig = (SignalConfig) entry.getValue();
			String str = signalConfig.sdkId;
			AdRequestConfig adRequestConfig = this.config;
			Bundle bundle = adRequestConfig.adRequest.m;
			// Each SDK gets its own extras from the request's bundle m, keyed by its sdkId, or
			// null when m is absent; one future per map entry is appended to arrayList.
			arrayList.add(fetchSignal(str, Collections.singletonList(signalConfig.signalClass), (bundle != null ? bundle.getBundle(str) : null), signalConfig.testMode,
					signalConfig.skipCache));
		}
	}

	@Override
	public ConversionResult createFuture() {
		switch (mode) {
		case 0:
			Bundle bundle = new Bundle();
			ServiceContainer serviceContainer = ServiceContainer.INSTANCE;
			// The sequence number goes into the values map of RequestParams, not into the returned
			// bundle.
			if (((Boolean) serviceContainer.tracker.getValue(ConfigFlags.sequenceNumberEnabled)).booleanValue()) {
				((RequestParams) this.signalBundle).values.put("seq_num", this.sequenceNum);
			}
			if (((Boolean) serviceContainer.tracker.getValue(ConfigFlags.requestSignalsEnabled)).booleanValue()) {
				zzl zzlVar = this.config.adRequest;
				((AdRequestRecorder) this.scheduler).record(zzlVar);
				bundle.putAll(((BundleSource) this.signalSource).getBundle());
			}
			return FutureUtils.immediate(new SignalResult(0, this, bundle));
		default:
			AdRequestConfig adRequestConfig = this.config;
			if (adRequestConfig.subscribeMediaView) {
				String key = TournamentUtils.toKey(TournamentUtils.describeRequest(adRequestConfig.adRequest));
				ConfigFlag adUnitListFlag = ConfigFlags.signalAdUnitList;
				// When subscribeMediaView is set, the request's key must appear in the
				// comma-separated signalAdUnitList flag. Otherwise the result is an immediate
				// empty JSON array with an empty Bundle.
				if (!Arrays.asList(((String) ServiceContainer.INSTANCE.tracker.getValue(adUnitListFlag)).split(",")).contains(key)) {
					return FutureUtils.immediate(new SignalResult(3, new JSONArray().toString(), new Bundle()));
				}
			}
			return FutureUtils.submit(new SignalCollectTask(this, 1), (ExecutorServiceWrapper) this.executor);
		}
	}
}
