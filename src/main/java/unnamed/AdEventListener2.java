/*
 * Binder interface with a single callback that is handed one zze event object.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zze;

public interface AdEventListener2 extends IInterface {
    void onEvent(zze event);
}
