/*
 * Builds an ad click URL with measurement query parameters and returns it as a future.
 * buildClickUrl passes the URL and the last MotionEvent recorded in urlConfig to
 * appendMeasurementParams. It wraps the result so that any Throwable is replaced by
 * ValueFunction's result on callbackExecutor. appendMeasurementParams adds a random nonce and then
 * either finishes at once or, when a motion event exists, asks the measurement API for its status.
 * It then hands the builder to ParserHolder on executor, with ErrorFallback catching failures.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.MotionEvent;

import java.util.Random;
import java.util.concurrent.ScheduledExecutorService;

public final class AdClickUrlBuilder
{
	public final Task3 settings;
	public final Context context;
	public final MeasurementManagerHolder deviceInfo;
	public final ClickEventSource urlConfig;
	public final ExecutorServiceWrapper callbackExecutor;
	public final TaskExecutor executor;
	public final ScheduledExecutorService scheduler;
	public ErrorListener2 pendingTask;

	public AdClickUrlBuilder(Context context, Task3 settings, MeasurementManagerHolder deviceInfo, ClickEventSource urlConfig, ExecutorServiceWrapper exec, TaskExecutor backgroundExec, ScheduledExecutorService scheduledExec)
	{
		super();
		this.context = context;
		this.settings = settings;
		this.deviceInfo = deviceInfo;
		this.urlConfig = urlConfig;
		this.callbackExecutor = exec;
		this.executor = backgroundExec;
		this.scheduler = scheduledExec;
	}

	public final ConversionResult buildClickUrl(String url, Random random)
	{
		// An empty or null URL is returned as it is, without reading the configuration or the
		// random source.
		if (TextUtils.isEmpty(url))
		{
			return FutureUtils.immediate(url);
		}
		return FutureUtils.catching(appendMeasurementParams(url, this.urlConfig.lastEvent, random), Throwable.class, new ValueFunction(url, 3), this.callbackExecutor);
	}

	public final ConversionResult appendMeasurementParams(String url, MotionEvent motionEvent, Random random)
	{
		Uri.Builder uriBuilder = Uri.parse(url).buildUpon();

		ConfigFlag markerFlag = ConfigFlags.CLICK_URL_MARKER;
		ConfigRegistry registry = ConfigRegistry.INSTANCE;

		// URLs lacking the marker string taken from the config registry, or any URL while settings
		// report disabled, come back unchanged with no nonce added.
		if (!url.contains((CharSequence) registry.flags.get(markerFlag)) || this.settings.isDisabled())
		{
			return FutureUtils.immediate(url);
		}
		else
		{
			// nextInt(Integer.MAX_VALUE) yields 0 to 2,147,483,646, so the nonce is never
			// negative.
			long nonce = random.nextInt(Integer.MAX_VALUE);
			FlagReader flags = registry.flags;
			uriBuilder.appendQueryParameter((String) flags.get(ConfigFlags.NONCE_PARAM), String.valueOf(nonce));

			if (motionEvent == null)
			{
				uriBuilder.appendQueryParameter((String) flags.get(ConfigFlags.STATUS_PARAM), "11");
				return FutureUtils.immediate(uriBuilder.toString());
			}
			else
			{
				MeasurementManagerHolder holder = this.deviceInfo;
				Context managerContext = holder.context;

				if (Build.VERSION.SDK_INT >= 30)
				{
					AdServicesVersion.INSTANCE.version();
				}

				// The manager is created only on API 30 or later with an AdServices version of at
				// least 5. Older platforms count as version 0, so futures stays null and the chain
				// starts from an already failed future.
				int managerVersion;
				if (Build.VERSION.SDK_INT >= 30)
				{
					managerVersion = AdServicesVersion.INSTANCE.version();
				}
				else
				{
					managerVersion = 0;
				}

				MeasurementFutures futures = null;
				SystemMeasurementManager manager = null;
				if (managerVersion >= 5)
				{
					manager = new SystemMeasurementManager(managerContext);
				}

				if (manager != null)
				{
					futures = new MeasurementFutures(manager);
				}

				// The holder's manager is overwritten on every call that has a motion event,
				// including with null.
				holder.manager = futures;

				ConversionResult futObj = futures == null ? FutureUtils.immediateFailed(new IllegalStateException("MeasurementManagerFutures is null")) : futures.getApiStatus();

				ParserHolder transformFunction = new ParserHolder(this, uriBuilder, url, motionEvent);

				futObj = FutureUtils.transformAsync(ChainableFuture.from(futObj), transformFunction, this.executor);

				futObj = FutureUtils.catching(futObj, Throwable.class, new ErrorFallback(3, this, uriBuilder), this.callbackExecutor);

				return futObj;
			}
		}
	}
}
