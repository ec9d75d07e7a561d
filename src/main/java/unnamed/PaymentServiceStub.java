/*
 * Serves a payment interface over Android binder: onTransact unpacks each incoming call by its
 * transaction code and dispatches it to a local method. Each request method wraps its arguments in
 * a message and puts that message in one field of a PaymentRequest envelope. It then passes the
 * envelope to the service's sendRequest with the expected reply class and wraps the reply in a
 * parcelable response. A busy channel is logged and gives a null result, which is written back to
 * the caller as null. The request methods are synchronized on the stub, so at most one of them
 * runs at a time; listener registration goes straight to the service's listener collection.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.services.JagServiceBase;
import com.renlano.client.android.services.payment.ICheckOrderResponse;
import com.renlano.client.android.services.payment.IContentBuyResponse;
import com.renlano.client.android.services.payment.IPaymentDataParameters;
import com.renlano.client.android.services.payment.IPaymentSystemPrice;
import com.renlano.client.android.services.payment.IPaymentSystemsResponse;

import java.util.ArrayList;

public final class PaymentServiceStub extends Binder implements AuthService2 {

    public static final int defaultValue = 0;

    /**
     * Sends every envelope and owns the purchase listener collection; each request and listener
     * call goes through it.
     */
    public final PurchaseEventHandler service;

    /**
     * The stub is its own binder, so the object attached in the constructor is returned as is.
     */
    @Override
    public final IBinder asBinder() {
        return this;
    }

    public PaymentServiceStub(PurchaseEventHandler service) {
        this.service = service;
        // Attaching under the descriptor lets queryLocalInterface return this object directly to
        // same-process callers. The same name is what onTransact checks incoming calls against.
        this.attachInterface(this, "com.renlano.client.android.services.payment.aidl.IPaymentService");
    }

    @Override
    public final synchronized IPaymentSystemsResponse requestPaymentSystems(String contentName) {
        IPaymentSystemsResponse response = null;
        try {

            VariantMessage request = new VariantMessage(0);
            request.hasSecond = true;
            request.second = contentName;
            request.hasThird = true;
            // The platform is always sent as the fixed string android, next to the caller's
            // content name.
            request.third = "android";

            PaymentRequest envelope = new PaymentRequest();
            envelope.hasPaymentSystemsRequest = true;
            envelope.paymentSystemsRequest = request;
            // sendRequest is told which reply class to parse into, and its result is cast to that
            // class.
            PaymentSystemsReply reply = (PaymentSystemsReply) service.sendRequest(envelope, PaymentSystemsReply.class);
            // Only result code 1 counts as success; any other code, or no reply at all, leaves the
            // response null.
            if (reply != null && reply.result.code == 1) {
                response = new IPaymentSystemsResponse(reply);
            }
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("rn1", "Can't request payment systems (contentName=" + contentName);
        }
        return response;
    }

    @Override
    public final void addPurchaseListener(IPurchaseEventCallback listener) {
        // Not synchronized, so listeners can be added while a request is in progress.
        service.purchaseListeners.addListener(listener);
    }

    @Override
    public final synchronized ArrayList requestPriceList(String contentName, String paymentSystemName) {
        ArrayList<IPaymentSystemPrice> priceList = null;
        // If either name is empty by StringUtils.isEmpty, no request is sent and the caller gets
        // null, not an empty list.
        if (StringUtils.isEmpty(contentName) || StringUtils.isEmpty(paymentSystemName)) {
            Log.w("rn1", "Can't request the price list, cuz request data is not valid: " +
                    "contentName=" + contentName + " paymentSystemName=" + paymentSystemName);
            return priceList;
        }

        try {
            ProtoRecord request = new ProtoRecord(0);
            request.hasField1 = true;
            request.field1 = contentName;
            request.hasField2 = true;
            request.field2 = paymentSystemName;

            PaymentRequest envelope = new PaymentRequest();
            envelope.hasPriceListRequest = true;
            envelope.priceListRequest = request;
            TableListMessage response = (TableListMessage) service.sendRequest(envelope, TableListMessage.class);
            // Success needs a reply, a table and result code 1. For example, code 1 with three
            // items gives a three-element list, while code 0 gives null.
            if (response != null && response.table != null && response.table.resultCode == 1) {
                // Sized to the item count so that adding each wrapped record never grows the list.
                priceList = new ArrayList<IPaymentSystemPrice>(response.items.size());
                for (ProtoMessageRecord record : response.items) {
                    priceList.add(new IPaymentSystemPrice(record));
                }
            }
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("rn1", "Can't request the price list (contentName=" + contentName + " paymentSystemName=" + paymentSystemName);
        }
        return priceList;
    }

    @Override
    public final synchronized ICheckOrderResponse checkOrder(long orderId, String name, IPaymentDataParameters parameters) {
        ICheckOrderResponse response = null;
        try {
            // Each criterion is included only when given: a positive order id, a non-empty name,
            // non-null parameters. For example, orderId 0 with name A1 sends only the name.
            CheckOrderRequest checkOrderRequest = new CheckOrderRequest(0);
            if (orderId > 0) {
                checkOrderRequest.hasId = true;
                checkOrderRequest.id = orderId;
            }
            if (!StringUtils.isEmpty(name)) {
                checkOrderRequest.hasName = true;
                checkOrderRequest.name = name;
            }
            if (parameters != null) {
                // The parcelable parameters carry their proto in the message field, which is
                // attached directly as the payload.
                PaymentDataParametersProto params = (PaymentDataParametersProto) parameters.message;
                checkOrderRequest.hasPayload = true;
                checkOrderRequest.payload = params;
            }
            PaymentRequest envelope = new PaymentRequest();
            envelope.hasCheckOrderRequest = true;
            envelope.checkOrderRequest = checkOrderRequest;
            ClientInfo checkOrderReply = (ClientInfo) service.sendRequest(envelope, ClientInfo.class);
            // Unlike the payment systems and price list calls, any non-null reply is accepted
            // here; no result code is checked.
            if (checkOrderReply != null) {
                response = new ICheckOrderResponse(checkOrderReply);
            }
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("rn1", "Can't check order");
        }
        return response;
    }

    @Override
    public final synchronized IContentBuyResponse buyContent(int amount, String contentName, String paymentSystemName, ArrayList parameters) {
        IContentBuyResponse response = null;
        try {
            ContentBuyRequest contentBuyRequest = new ContentBuyRequest();
            if (!StringUtils.isEmpty(contentName)) {
                contentBuyRequest.hasContentName = true;
                contentBuyRequest.contentName = contentName;
            }
            if (!StringUtils.isEmpty(paymentSystemName)) {
                contentBuyRequest.hasPaymentSystemName = true;
                contentBuyRequest.paymentSystemName = paymentSystemName;
            }
            // A zero or negative amount is left unset rather than sent.
            if (amount > 0 ) {
                contentBuyRequest.hasAmount = true;
                contentBuyRequest.amount = amount;
            }
            if(parameters != null ) {
                // The raw list is cast element by element, so it must hold only
                // IPaymentDataParameters.
                for(IPaymentDataParameters p : (ArrayList<IPaymentDataParameters>) parameters) {
                    PaymentDataParametersProto params = (PaymentDataParametersProto) p.message;
                    // Replace the shared empty list before adding.
                    if (contentBuyRequest.parameters.isEmpty()) {
                        contentBuyRequest.parameters = new ArrayList<>();
                    }
                    // Parameters keep the order of the incoming list.
                    contentBuyRequest.parameters.add(params);
                }
            }
            PaymentRequest envelope = new PaymentRequest();
            envelope.hasContentBuyRequest = true;
            envelope.contentBuyRequest = contentBuyRequest;
            ContentBuyReply buyReply = (ContentBuyReply) service.sendRequest(envelope, ContentBuyReply.class);
            // Any non-null reply is wrapped, whatever result it reports.
            if (buyReply != null) {
                response = new IContentBuyResponse(buyReply);
            }
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("rn1", "Can't buy content");
        }
        return response;
    }

    @Override
    public final  void removePurchaseListener(IPurchaseEventCallback listener) {
        // Goes straight to the shared listener collection without synchronizing, like
        // addPurchaseListener.
        service.purchaseListeners.removeListener(listener);
    }

    /**
     * Clients must use these exact codes, since onTransact dispatches on them.
     */
    public static final int TRANSACTION_requestPaymentSystems = 1;
    public static final int TRANSACTION_requestPriceList = 2;
    public static final int TRANSACTION_buyContent = 3;
    public static final int TRANSACTION_checkOrder = 4;
    public static final int TRANSACTION_addPurchaseListener = 5;
    public static final int TRANSACTION_removePurchaseListener = 6;

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel _reply, int flags) throws RemoteException {
        // Codes 1 through 16777215 are the user range, from FIRST_CALL_TRANSACTION to
        // LAST_CALL_TRANSACTION. For these, enforceInterface throws a SecurityException unless the
        // caller wrote this descriptor as its token. System codes such as INTERFACE_TRANSACTION
        // skip the check.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface("com.renlano.client.android.services.payment.aidl.IPaymentService");
        }
        switch (code) {
            case INTERFACE_TRANSACTION: {
                // Answers descriptor queries with the interface name.
                _reply.writeString("com.renlano.client.android.services.payment.aidl.IPaymentService");
                return true;
            }
            case TRANSACTION_requestPaymentSystems: {
                // Arguments are read in exactly the order the client wrote them; changing the
                // order of these reads would misparse the parcel.
                String arg0 = data.readString();
                final IPaymentSystemsResponse result = this.requestPaymentSystems(arg0);
                // The no-exception status must precede the result so that the client reads the
                // status first.
                _reply.writeNoException();
                ViewUtils.writeTypedObject(_reply, result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                return true;
            }
            case TRANSACTION_requestPriceList: {
                String arg0 = data.readString();
                String arg1 = data.readString();
                final ArrayList result = this.requestPriceList(arg0, arg1);
                _reply.writeNoException();
                // A null price list from requestPriceList is passed on to writeTypedList as is.
                ViewUtils.writeTypedList(_reply, result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                return true;
            }
            case TRANSACTION_buyContent: {
                String arg0 = data.readString();
                String arg1 = data.readString();
                int arg2 = data.readInt();
                // Rebuilds the parameter list through the parcelable's CREATOR.
                ArrayList<IPaymentDataParameters> arg3 = data.createTypedArrayList(IPaymentDataParameters.CREATOR);
                // The amount is read third from the parcel but passed first, matching buyContent's
                // parameter order.
                final IContentBuyResponse result = buyContent(arg2, arg0, arg1, arg3);
                _reply.writeNoException();
                ViewUtils.writeTypedObject(_reply, result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                return true;
            }
            case TRANSACTION_checkOrder: {
                long arg0 = data.readLong();
                String arg1 = data.readString();
                IPaymentDataParameters arg2;
                // A leading int flags whether a parameters object follows: 0 means null, any other
                // value means one is parceled next.
                if (0 != data.readInt()) {
                    arg2 = IPaymentDataParameters.CREATOR.createFromParcel(data);
                } else {
                    arg2 = null;
                }
                final ICheckOrderResponse result = checkOrder(arg0, arg1, arg2);
                _reply.writeNoException();
                ViewUtils.writeTypedObject(_reply, result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                return true;
            }
            case TRANSACTION_addPurchaseListener: {
                IPurchaseEventCallback arg0 = null;
                // If the client sends no binder, null is passed to addPurchaseListener.
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    // When the listener lives in this process, queryLocalInterface returns the
                    // object itself. Otherwise the binder is wrapped in a PurchaseEventsProxy that
                    // holds it.
                    IInterface iin = binder.queryLocalInterface("com.renlano.client.android.services.payment.aidl.PurchaseEventsListener");
                    if (iin != null && iin instanceof IPurchaseEventCallback) {
                        arg0 = (IPurchaseEventCallback) iin;
                    } else {
                        PurchaseEventsProxy proxy = new PurchaseEventsProxy();
                        arg0 = proxy;
                        proxy.remote = binder;
                    }
                }
                addPurchaseListener(arg0);
                _reply.writeNoException();
                return true;
            }
            case TRANSACTION_removePurchaseListener: {
                IPurchaseEventCallback arg0 = null;
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    // Resolved the same way as in registration before being removed.
                    IInterface iin = binder.queryLocalInterface("com.renlano.client.android.services.payment.aidl.PurchaseEventsListener");
                    if (iin != null && iin instanceof IPurchaseEventCallback) {
                        arg0 = (IPurchaseEventCallback) iin;
                    } else {
                        PurchaseEventsProxy proxy = new PurchaseEventsProxy();
                        arg0 = proxy;
                        proxy.remote = binder;
                    }
                }
                removePurchaseListener(arg0);
                _reply.writeNoException();
                return true;
            }
        }
        // Codes not matched above, including other system transactions, fall back to Binder's
        // default handling, which returns false for unknown codes.
        return super.onTransact(code, data, _reply, flags);
    }
}
