/*
 * Binder-style callback interface that reports ad events: request completion with its info,
 * opening, clicking, closing and leaving the app.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zze;

public interface AdEventCallback
        extends IInterface
{

    public abstract void onAdRequestCompleted(zze info);

    public abstract void onAdClosed();

    public abstract void onAdLeftApplication();

    public abstract void onAdOpened();

    public abstract void onAdClicked();
}
