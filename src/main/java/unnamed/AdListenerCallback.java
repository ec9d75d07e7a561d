/*
 * Binder callback interface for ad events: an ad request, create, destroy, an error code, an added
 * listener, a received event and a cancel.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zze;

public interface AdListenerCallback extends IInterface {
    void onAdRequest(zze adRequest);

    void onCreate();

    void onDestroy();

    void onErrorCode(int errorCode);

    void onListenerAdded(AdRequestInfo adRequestInfo);

    void onEventReceived();

    void onCancel();
}
