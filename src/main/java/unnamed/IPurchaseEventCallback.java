/*
 * Binder-style callback whose implementer receives an IPurchaseEvent through notifyPurchaseEvent,
 * which may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.payment.IPurchaseEvent;

public interface IPurchaseEventCallback extends IInterface {
    void notifyPurchaseEvent(IPurchaseEvent event) throws RemoteException;
}
