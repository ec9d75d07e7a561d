/*
 * Receives ISyncResponseHandler calls across processes. The constructor ties this binder to the
 * descriptor, and onTransact answers the descriptor query. It unpacks the single call into an
 * optional ParcelableObject and passes it to onResponse.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.ParcelableObject;

/**
 * Binder side of ISyncResponseHandler: subclasses get each answer in onResponse.
 */
public abstract class AbstractTaskCallback extends Binder implements ISyncResponseHandler {
    public static final String DESCRIPTOR = "com.renlano.client.android.services.aidl.ISyncResponseHandler";

    public AbstractTaskCallback() {
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString(DESCRIPTOR);
            return true;
        }
        if (code == FIRST_CALL_TRANSACTION) {
            data.enforceInterface(DESCRIPTOR);
            // A leading int of 0 marks a null response; otherwise the object follows in the
            // parcel.
            ParcelableObject response = data.readInt() != 0 ? ParcelableObject.CREATOR.createFromParcel(data) : null;
            onResponse(response);
            reply.writeNoException();
            return true;
        }
        return super.onTransact(code, data, reply, flags);
    }
}
