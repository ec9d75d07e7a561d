/*
 * Declares the payment calls made across a binder: listing payment systems and price lists for
 * content, buying content, checking an order, and adding or removing purchase-event callbacks.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;
import com.renlano.client.android.services.payment.ICheckOrderResponse;
import com.renlano.client.android.services.payment.IContentBuyResponse;
import com.renlano.client.android.services.payment.IPaymentDataParameters;
import com.renlano.client.android.services.payment.IPaymentSystemsResponse;
import java.util.ArrayList;

/**
 * Binder interface "com.renlano.client.android.services.payment.aidl.IPaymentService"; PaymentServiceStub is its local side.
 */
public interface AuthService2 extends IInterface {

    /**
     * Interface token that both ends of the binder must share for their transactions to match.
     */
    String DESCRIPTOR = "com.renlano.client.android.services.payment.aidl.IPaymentService";

    IPaymentSystemsResponse requestPaymentSystems(String contentName) throws RemoteException;
    /**
     * Pairs with removePurchaseListener, which takes the same callback to stop its events.
     */
    void addPurchaseListener(IPurchaseEventCallback listener) throws RemoteException;
    ArrayList requestPriceList(String contentName, String paymentSystemName) throws RemoteException;
    ICheckOrderResponse checkOrder(long orderId, String name, IPaymentDataParameters parameters) throws RemoteException;
    IContentBuyResponse buyContent(int amount, String contentName, String paymentSystemName, ArrayList parameters) throws RemoteException;
    void removePurchaseListener(IPurchaseEventCallback listener) throws RemoteException;
}
