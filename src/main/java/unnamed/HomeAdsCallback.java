/*
 * Binder callback interface for home ad banners: a close notice, a loaded list of banners, and one
 * banner to set.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.ads.IHomeAdsBanner;

import java.util.List;

public interface HomeAdsCallback extends IInterface {
    public void onClose() throws RemoteException;
    public void onBannersLoaded(List banners) throws RemoteException;
    public void setBanner(IHomeAdsBanner banner) throws RemoteException;
}
