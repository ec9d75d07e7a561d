/*
 * Receiving side of a binder interface. onTransact checks the caller's interface token, then maps
 * codes 1, 2 and 3 onto the subclass's abstract handlers, reading the arguments and writing the
 * replies.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.store.IGoodsPurchaseInfo;

public abstract class UserGoodsInfoHandlerStub extends Binder implements UserGoodsInfoHandler {
    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only the user call range, 1 through 16777215, carries an interface token to check.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface("com.renlano.client.android.services.store.UserGoodsInfoHandler");
        }
        // 1598968902 is the interface transaction
        if (code == 1598968902) {
            reply.writeString("com.renlano.client.android.services.store.UserGoodsInfoHandler");
            return true;
        } else if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    return super.onTransact(code, data, reply, flags);
                }
                // An int flag comes before the parcelable, and 0 means the sender passed null.
                onGoodsPurchased(data.readInt() != 0 ? IGoodsPurchaseInfo.CREATOR.createFromParcel(data) : null);
                reply.writeNoException();
            } else {
                // The reply holds the no-exception marker first and then the id, which is the
                // order the caller reads them.
                long id = getUserId();
                reply.writeNoException();
                reply.writeLong(id);
            }
            return true;
        } else {
            onGoodsPurchasesList(data.createTypedArrayList(IGoodsPurchaseInfo.CREATOR));
            reply.writeNoException();
            return true;
        }
    }

    public UserGoodsInfoHandlerStub() {
        // Registering the descriptor lets a caller in the same process get this object directly
        // instead of a proxy.
        attachInterface(this, "com.renlano.client.android.services.store.UserGoodsInfoHandler");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }
}
