/*
 * Binder interface that receives an ad event object or an opened notification.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zze;

public interface AdEventCallback2 extends IInterface
{
    void onAdEvent(zze adEvent);

    void onAdOpened();
}
