/*
 * Serves a goods-store Binder interface by turning each incoming transaction into a protobuf
 * request sent through GoodsStoreService. onTransact decodes the parcel arguments for codes 1 to
 * 5, calls the matching method and writes its result to the reply. The two list queries and
 * purchase wrap their arguments in a RequestEnvelope, send it with sendRequest and wrap the
 * response in info objects. The two listener methods work on the service's event handler under its
 * lock, sending a request with the user id depending on how many handlers that user has, and then
 * always pass the handler on to the service's goods list.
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
import com.renlano.client.android.services.store.IGoodsBuyResponse;
import com.renlano.client.android.services.store.IGoodsCategoryInfo;
import com.renlano.client.android.services.store.IGoodsInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class GoodsStoreStub extends Binder implements StoreService2 {
    public static final int DEFAULT_VALUE;
    /**
     * Remote-call client that sends every request and owns the event handler and goods list used
     * by registerListener and requestPayment.
     */
    public final GoodsStoreService service;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Registering this object for the descriptor lets queryLocalInterface in the same process
     * return it directly instead of a proxy.
     */
    public GoodsStoreStub(GoodsStoreService storeService) {
        this.service = storeService;
        attachInterface(this, "com.renlano.client.android.services.store.aidl.IGoodsStoreService");
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    @Override // unnamed.StoreService2
    public final ArrayList getGoodsByCategory(int categoryType) {
        // When fromNumber yields null, the request goes out without a kind rather than failing.
        RecordKind fromNumber = RecordKind.fromNumber(categoryType);
        ArrayList arrayList = null;
        try {
            if (false) {
                throw (JagServiceBase.ChannelBusyException) null;
            }
            TrailerMessage trailerMessage = new TrailerMessage();
            if (fromNumber != null) {
                trailerMessage.hasKind = true;
                trailerMessage.kind = fromNumber;
            }
            GoodsStoreService remoteCallClient = this.service;
            RequestEnvelope requestEnvelope = new RequestEnvelope();
            requestEnvelope.hasCategoriesRequest = true;
            requestEnvelope.categoriesRequest = trailerMessage;
            CategoriesResponse categoriesResponse = (CategoriesResponse) remoteCallClient.sendRequest(requestEnvelope, CategoriesResponse.class);
            // Only result code 1 counts as success; any other code, or a null response, leaves the
            // return value null rather than an empty list.
            if (categoriesResponse != null && categoriesResponse.header.result == 1) {
                // Each NameRow entry is wrapped in an IGoodsCategoryInfo, keeping the response
                // order.
                ArrayList arrayList2 = new ArrayList(categoriesResponse.entries.size());
                for (NameRow nameRow : categoriesResponse.entries) {
                    arrayList2.add(new IGoodsCategoryInfo(nameRow));
                }
                arrayList = arrayList2;
            }
        } catch (JagServiceBase.ChannelBusyException unused) {
            Log.w("iq0", "Can't request the list of goods categories of the given type: ".concat(String.valueOf(fromNumber)));
        }
        return arrayList;
    }

    @Override // unnamed.StoreService2
    public final ArrayList getGoodsByQuery(String category) {
        ArrayList arrayList = null;
        try {
            if (false) {
                throw (JagServiceBase.ChannelBusyException) null;
            }
            StringFieldMessage stringFieldMessage = new StringFieldMessage(4);
            stringFieldMessage.hasString = true;
            // The category string is sent as the message's only string field.
            stringFieldMessage.stringValue = category;
            GoodsStoreService remoteCallClient = this.service;
            RequestEnvelope requestEnvelope = new RequestEnvelope();
            requestEnvelope.hasGoodsListRequest = true;
            requestEnvelope.goodsListRequest = stringFieldMessage;
            PlayerRatingsMessage playerRatingsMessage = (PlayerRatingsMessage) remoteCallClient.sendRequest(requestEnvelope, PlayerRatingsMessage.class);
            // Same success rule as the category query: result code 1 and a non-null response, or
            // null is returned.
            if (playerRatingsMessage != null && playerRatingsMessage.header.result == 1) {
                ArrayList arrayList2 = new ArrayList(playerRatingsMessage.entries.size());
                for (ProtoMessageRecord2 protoMessageRecord2 : playerRatingsMessage.entries) {
                    arrayList2.add(new IGoodsInfo(protoMessageRecord2));
                }
                arrayList = arrayList2;
            }
        } catch (JagServiceBase.ChannelBusyException unused) {
            Log.w("iq0", "Can't request the list of goods of the given category: " + category);
        }
        return arrayList;
    }

    @Override // unnamed.StoreService2
    public final IGoodsBuyResponse purchase(long recipientId, String name) {
        // i becomes 1 only when the server's result code is 1; it only selects the tracked result
        // label.
        int i = 0;
        try {
            if (false) {
                throw (JagServiceBase.ChannelBusyException) null;
            }
            Palette palette = new Palette(2);
            palette.hasName = true;
            palette.name = name;
            // A recipient id of 0 leaves the recipient unset, so the request carries only the
            // goods name.
            if (recipientId != 0) {
                palette.hasRecipient = true;
                palette.recipient = recipientId;
            }
            GoodsStoreService remoteCallClient = this.service;
            remoteCallClient.getClass();
            RequestEnvelope requestEnvelope = new RequestEnvelope();
            requestEnvelope.hasPurchaseRequest = true;
            requestEnvelope.purchaseRequest = palette;
            BuyResponse buyResponse = (BuyResponse) remoteCallClient.sendRequest(requestEnvelope, BuyResponse.class);
            // Unlike the list queries, any non-null response is returned whatever its result code;
            // only the analytics label depends on it. Example: code 1 tracks result=success, code
            // 2 tracks result=failed, and both return the response.
            if (buyResponse != null) {
                int i2 = buyResponse.response.result;
                IGoodsBuyResponse iGoodsBuyResponse = new IGoodsBuyResponse(buyResponse);
                // Event parameters alternate key and value, giving four pairs: category, item
                // name, recipient id and result.
                Object[] objArr = new Object[8];
                objArr[0] = "item_category";
                objArr[1] = "goods";
                objArr[2] = "item_name";
                objArr[3] = name;
                objArr[4] = "recipient_id";
                objArr[5] = Long.valueOf(recipientId);
                objArr[6] = "result";
                if (i2 == 1) {
                    i = 1;
                }
                objArr[7] = i != 0 ? "success" : "failed";
                remoteCallClient.trackEvent("purchase", objArr);
                return iGoodsBuyResponse;
            }
        } catch (JagServiceBase.ChannelBusyException unused) {
            Log.w("iq0", "Can't buy the given goods \"" + name + "\" for recipient with id #" + recipientId);
        }
        // Reached when no response came back or the channel was busy.
        return null;
    }

    @Override // unnamed.StoreService2
    public final void registerListener(UserGoodsInfoHandler handler, boolean listen) {
        if (listen) {
            ClubGoodsEventHandler clubGoodsEventHandler = this.service.events;
            // Holding the event handler's lock keeps the unregister, the count check and the send
            // together, and requestPayment takes the same lock.
            synchronized (clubGoodsEventHandler) {
                boolean registered = clubGoodsEventHandler.unregister(handler);
                try {
                    long userId = handler.getUserId();
                    if (registered) {
                        List list = (List) ((HashMap) clubGoodsEventHandler.map).get(userId);
                        // A missing list counts as zero handlers, so removing a user's last
                        // handler triggers the send.
                        if ((list == null ? 0 : list.size()) == 0) {
                            LongFieldMessage longFieldMessage = new LongFieldMessage(16);
                            longFieldMessage.hasValue = true;
                            longFieldMessage.value = userId;
                            GoodsStoreService remoteCallClient = (GoodsStoreService) clubGoodsEventHandler.state;
                            RequestEnvelope requestEnvelope = new RequestEnvelope();
                            requestEnvelope.hasListenerRequest = true;
                            requestEnvelope.listenerRequest = longFieldMessage;
                            remoteCallClient.send(requestEnvelope);
                        }
                    }
                } catch (RemoteException unused) {
                }
            }
        }
        this.service.goodsList.cancelRequest(null, handler);
    }

    @Override // unnamed.StoreService2
    public final void requestPayment(int amount, long timestamp, int refCode, UserGoodsInfoHandler handler, boolean listen) {
        // The count is checked before registering, so the request goes out only for a user's first
        // handler. Example: the first handler for user 42 finds no list and sends; a second
        // handler for 42 finds one entry and sends nothing.
        if (listen) {
            ClubGoodsEventHandler clubGoodsEventHandler = this.service.events;
            synchronized (clubGoodsEventHandler) {
                try {
                    long userId = handler.getUserId();
                    List list = (List) ((HashMap) clubGoodsEventHandler.map).get(userId);
                    if ((list == null ? 0 : list.size()) == 0) {
                        LongFieldMessage longFieldMessage = new LongFieldMessage(15);
                        longFieldMessage.hasValue = true;
                        longFieldMessage.value = userId;
                        GoodsStoreService remoteCallClient = (GoodsStoreService) clubGoodsEventHandler.state;
                        RequestEnvelope requestEnvelope = new RequestEnvelope();
                        requestEnvelope.hasPaymentRequest = true;
                        requestEnvelope.paymentRequest = longFieldMessage;
                        remoteCallClient.send(requestEnvelope);
                    }
                } catch (RemoteException unused) {
                }
                // This sits after the catch, so the handler is registered even when getUserId
                // throws.
                clubGoodsEventHandler.register(handler);
            }
        }
        // Runs with or without listen, so the goods request is made even when no listener was
        // registered.
        this.service.goodsList.requestGoods(amount, timestamp, refCode, handler);
    }

    /**
     * Codes 1 to 5 map to getGoodsByCategory, getGoodsByQuery, purchase, requestPayment and
     * registerListener; each case must read arguments in the order the caller wrote them.
     */
    @Override // android.os.Binder
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        UserGoodsInfoHandler handler;
        IGoodsBuyResponse iGoodsBuyResponse;
        IInterface iInterface;
        ArrayList goodsByQuery;
        ArrayList goodsByCategory;
        // Only user codes 1 through 16777215 carry the interface token; 1598968902 is
        // IBinder.INTERFACE_TRANSACTION and is answered with the descriptor alone.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface("com.renlano.client.android.services.store.aidl.IGoodsStoreService");
        }
        switch (code) {
            case 1:
                int readInt = data.readInt();
                goodsByCategory = getGoodsByCategory(readInt);
                // writeNoException comes before the result so the caller's exception check sees
                // success first.
                reply.writeNoException();
                ViewUtils.writeTypedList(reply, goodsByCategory, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                return true;
            case 2:
                goodsByQuery = getGoodsByQuery(data.readString());
                reply.writeNoException();
                ViewUtils.writeTypedList(reply, goodsByQuery, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                return true;
            case 3:
                // The parcel holds the name before the recipient id, the reverse of purchase's
                // parameter order.
                String readString = data.readString();
                long readLong = data.readLong();
                iGoodsBuyResponse = purchase(readLong, readString);
                reply.writeNoException();
                // A leading 1 or 0 tells the caller whether a response object follows.
                if (iGoodsBuyResponse != null) {
                    reply.writeInt(1);
                    iGoodsBuyResponse.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            case 4:
                int readInt2 = data.readInt();
                long readLong2 = data.readLong();
                int readInt3 = data.readInt();
                IBinder readStrongBinder = data.readStrongBinder();
                // A null binder gives a null handler; a binder from this process is used directly,
                // and a remote one is wrapped in a proxy holding that binder.
                if (readStrongBinder == null) {
                    handler = null;
                } else {
                    iInterface = readStrongBinder.queryLocalInterface("com.renlano.client.android.services.store.UserGoodsInfoHandler");
                    if (iInterface != null && (iInterface instanceof UserGoodsInfoHandler)) {
                        handler = (UserGoodsInfoHandler) iInterface;
                    } else {
                        UserGoodsInfoHandlerProxy proxy = new UserGoodsInfoHandlerProxy();
                        handler = proxy;
                        proxy.binder = readStrongBinder;
                    }
                }
                // The listen flag is the last int, read after the binder; any nonzero value means
                // true.
                requestPayment(readInt2, readLong2, readInt3, handler, data.readInt() != 0);
                reply.writeNoException();
                return true;
            case 5:
                IBinder readStrongBinder2 = data.readStrongBinder();
                if (readStrongBinder2 == null) {
                    handler = null;
                } else {
                    iInterface = readStrongBinder2.queryLocalInterface("com.renlano.client.android.services.store.UserGoodsInfoHandler");
                    if (iInterface != null && (iInterface instanceof UserGoodsInfoHandler)) {
                        handler = (UserGoodsInfoHandler) iInterface;
                    } else {
                        UserGoodsInfoHandlerProxy proxy2 = new UserGoodsInfoHandlerProxy();
                        handler = proxy2;
                        proxy2.binder = readStrongBinder2;
                    }
                }
                // Same decoding as code 4, with the listen flag again read after the binder.
                registerListener(handler, data.readInt() != 0);
                reply.writeNoException();
                return true;
            case 1598968902:
                reply.writeString("com.renlano.client.android.services.store.aidl.IGoodsStoreService");
                return true;
            default:
                // Unknown codes fall back to Binder's default handling.
                return super.onTransact(code, data, reply, flags);
        }
    }
}
