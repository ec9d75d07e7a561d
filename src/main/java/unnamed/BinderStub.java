package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

/**
 * A binder stub whose subclasses handle their calls in the three-argument {@link #onTransact}:
 * the descriptor is checked first, and a call the subclass does not know returns false.
 */
public abstract class BinderStub extends AbstractBinderStub {

    public BinderStub(String descriptor) {
        super(descriptor);
    }

    /** Handles call code with its arguments in data; returns false for an unknown code. */
    public abstract boolean onTransact(int code, Parcel data, Parcel reply) throws RemoteException;

    @Override
    public boolean dispatchTransact(int code, Parcel data, Parcel reply) throws RemoteException {
        return onTransact(code, data, reply);
    }
}
