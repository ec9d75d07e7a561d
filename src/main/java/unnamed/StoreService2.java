/*
 * Binder interface to a store service: it lists goods by an int or by a string query, buys for a
 * price with a description, registers a goods-info handler and requests a payment; every call may
 * throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.store.IGoodsBuyResponse;

import java.util.ArrayList;

public interface StoreService2 extends IInterface {
    public ArrayList getGoodsByCategory(int goodId) throws RemoteException;

    public ArrayList getGoodsByQuery(String goodId) throws RemoteException;

    public IGoodsBuyResponse purchase(long price, String description) throws RemoteException;

    public void registerListener(UserGoodsInfoHandler handler, boolean flag) throws RemoteException;

    public void requestPayment(int itemId, long transactionId, int amount, UserGoodsInfoHandler subtotal, boolean available) throws RemoteException;
}
