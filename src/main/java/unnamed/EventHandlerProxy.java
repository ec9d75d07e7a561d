/*
 * Receives event callbacks over Binder and passes them to a local EventCallback. Transaction 1
 * unpacks an event and forwards it; transaction 2 returns the handler's identity hash, which
 * getHandlerIdentity also gives for in-process calls.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

public final class EventHandlerProxy extends AbstractBinderStub implements EventHandlerService {
    /**
     * The event handler
     */
    public final EventCallback handler;

    /**
     * @param handler handler
     */
    public EventHandlerProxy(final EventCallback handler) {
        super("com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
        this.handler = handler;
    }

    @Override
    public final boolean handleTransaction(final int code, final Parcel data, final Parcel answer) {
        switch(code) {
            case 1:
                // Reads must follow the sender's write order: event, message, optional Bundle,
                // then timestamp; the forwarded call puts the timestamp first.
                final String event = data.readString();
                final String message = data.readString();
                final Bundle params = (Bundle) ParcelReader.readTyped(data, Bundle.CREATOR);
                final long ts = data.readLong();
                ParcelReader.checkConsumed(data);
                onEvent(ts, params, event, message);
                answer.writeNoException();
                break;
            case 2:
                final int hashCode = System.identityHashCode(handler);
                answer.writeNoException();
                answer.writeInt(hashCode);
                break;
            default:
                // Unknown codes return false, so the caller can treat the transaction as
                // unhandled.
                return false;
        }
        return true;
    }

    @Override
    public final void onEvent(final long timestamp, final Bundle params, final String event, final String message) {
        handler.onEvent(timestamp, params, event, message);
    }

    @Override
    public final int getHandlerIdentity() {
        return System.identityHashCode(handler);
    }
}
