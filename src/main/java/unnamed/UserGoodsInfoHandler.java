package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.store.IGoodsPurchaseInfo;

import java.util.List;

/**
 * Receiver of a user's goods (binder interface
 * "com.renlano.client.android.services.store.UserGoodsInfoHandler"): transaction 1 brings the
 * whole list of IGoodsPurchaseInfo, 2 asks for the user followed, 3 brings one new purchase.
 */
public interface UserGoodsInfoHandler extends IInterface {
    void onGoodsPurchasesList(List purchases) throws RemoteException;

    /**
     * Id of the user whose goods the receiver follows.
     */
    long getUserId() throws RemoteException;

    void onGoodsPurchased(IGoodsPurchaseInfo purchase) throws RemoteException;
}
