package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.services.payment.IPurchaseEvent;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The payment service (id 17): payment systems, price lists, content purchases and order checks,
 * called through PaymentServiceStub. The server announces every completed purchase with a
 * purchase event; the registered purchase listeners get each of them.
 */
public final class PurchaseEventHandler extends AppServiceBase {

    /** Listeners of the service itself. */
    public ListenerList listeners;
    /** The IPurchaseEventCallback listeners told of completed purchases. */
    public final PurchaseListeners purchaseListeners = new PurchaseListeners();

    public PurchaseEventHandler(AppService service, int id, String name, boolean authRequired) {
        super(service, id, name, authRequired);
    }

    @Override
    public final Object createStub() {
        return new PaymentServiceStub(this);
    }

    @Override
    public final ProtoMessage2 parseResponse(ByteBlob body) throws InvalidProtocolBufferMicroException {
        PaymentRequest message = new PaymentRequest();
        message.mergeFrom(body.toByteArray());
        return message;
    }

    /**
     * A purchase event goes to every purchase listener; answers to requests need nothing here.
     */
    @Override
    public final boolean handleMessage(ProtoMessage2 msg) {
        PaymentRequest message = (PaymentRequest) msg;
        if (!message.hasPurchaseEvent) {
            return false;
        }
        IPurchaseEvent event = new IPurchaseEvent(message.purchaseEvent);
        for (IPurchaseEventCallback listener : purchaseListeners.snapshot()) {
            try {
                listener.notifyPurchaseEvent(event);
            } catch (RemoteException e) {
                Log.w("rn1", "Can't tell a listener of a purchase; it is dropped", e);
                purchaseListeners.removeListener(listener);
            }
        }
        return true;
    }

    /**
     * The purchase listeners; safe to change while an event is being told.
     */
    public static final class PurchaseListeners {
        private final CopyOnWriteArrayList<IPurchaseEventCallback> callbacks = new CopyOnWriteArrayList<>();

        public void addListener(IPurchaseEventCallback listener) {
            if (listener != null) {
                callbacks.addIfAbsent(listener);
            }
        }

        public void removeListener(IPurchaseEventCallback listener) {
            callbacks.remove(listener);
        }

        public ArrayList<IPurchaseEventCallback> snapshot() {
            return new ArrayList<>(callbacks);
        }
    }
}
