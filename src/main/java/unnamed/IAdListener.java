/*
 * Binder-backed callback interface with one method that takes a zze argument.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zze;

public interface IAdListener extends IInterface {
   void onAdEvent(zze arg0);
}
