/*
 * Keeps one ad size object, set once at construction, alongside the base view wrapper.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzq;

public final class NativeAdViewWrapper extends ViewWrapperBase
{
	public final zzq adSize;

	public NativeAdViewWrapper(final zzq adSize) {
		this.adSize = adSize;
	}
}
