/*
 * Binder proxy that passes its IBinder to BaseBinderProxy with a fixed interface descriptor and
 * the value 4.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class RewardedVideoListenerProxy extends BaseBinderProxy implements IInterface {
	public RewardedVideoListenerProxy(IBinder iBinder) {
		super(iBinder, "com.google.android.gms.ads.internal.reward.client.IRewardedVideoAdListener", 4);
	}
}
