/*
 * Binder base class that registers itself as the local interface for its descriptor and routes
 * incoming transactions to dispatchTransaction.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteServiceStub extends Binder implements IInterface {

    public abstract boolean dispatchTransaction(int code, Parcel data, Parcel answer, int flags) throws RemoteException;

  public RemoteServiceStub(String descriptor) {
    super();
    this.attachInterface(this, descriptor);
  }

  public final IBinder asBinder() {
    return this;
  }

  public final boolean onTransact(int code, Parcel data, Parcel answer, int flags) throws RemoteException {
    // Codes above 16777215, the last user call code, go to Binder's system handling first; user
    // codes must carry the matching interface token.
    if(code > 16777215) {
      if(super.onTransact(code, data, answer, flags)) {
        return true;
      }
    }
    else {
      data.enforceInterface(this.getInterfaceDescriptor());
    }

    return this.dispatchTransaction(code, data, answer, flags);
  }
}
