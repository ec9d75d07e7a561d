/*
 * Sends one diagnostics report through the DiagnosticsReporter in AppGlobals, passing the context,
 * adInfo's a value, the request payload as a string and the ad unit id from sdkInfo.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcbt;

public final class AdInfoReporter implements Callback
{
	public final int kind;
	public final Context context;
	public final zzcbt adInfo;
	public final AdRequestInfo request;
	public final AdRequestConfig sdkInfo;

	public AdInfoReporter(Context context, zzcbt adInfo, AdRequestInfo request, AdRequestConfig sdkInfo, int kind)
	{
		super();

		this.kind = kind;

		this.context = context;
		this.adInfo = adInfo;
		this.request = request;
		this.sdkInfo = sdkInfo;
	}

	@Override
	public final void report()
	{
		// Kind 0 and every other kind run the same steps, so the kind value does not change what
		// is reported.
		switch (kind)
		{
			case 0:
			{
				Context context = this.context;
				DiagnosticsReporter reporter = AppGlobals.INSTANCE.diagnostics;

				String logInfo = this.adInfo.a;

				String diagnoseNetwork = this.request.payload.toString();

				String adUnitId = this.sdkInfo.adUnitId;

				reporter.report(context, logInfo, diagnoseNetwork, adUnitId);
				break;
			}
			default:
			{
				Context context = this.context;
				DiagnosticsReporter reporter = AppGlobals.INSTANCE.diagnostics;

				String logInfo = this.adInfo.a;

				String diagnoseNetwork = this.request.payload.toString();

				String adUnitId = this.sdkInfo.adUnitId;

				reporter.report(context, logInfo, diagnoseNetwork, adUnitId);
				break;
			}
		}
	}
}
