/*
 * Binder interface for an ad loader: loads requests with or without a count, and reports readiness
 * and version.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zzl;

public interface AdLoaderInterface extends IInterface {
    void loadAd(zzl adRequest, int count);

    String getAdapterClassName();

    boolean isReady();

    void loadAdRequest(zzl adRequest);

    String getVersionString();
}
