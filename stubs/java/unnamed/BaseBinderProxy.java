// Stand-in for Google Play services' binder proxy base (the client side of an AIDL interface):
// only the members the app's kind-switch classes and the ads proxies call.
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class BaseBinderProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;
    public final int version;

    public BaseBinderProxy(IBinder remote, String descriptor, int version) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.version = version;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** A request parcel that starts with the interface token. */
    public Parcel obtainParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    public Parcel obtainData() {
        return obtainParcel();
    }

    public Parcel obtainAndWriteInterfaceToken() {
        return obtainParcel();
    }

    public Parcel newRequest() {
        return obtainParcel();
    }

    /** Sends the request and returns the reply after its exception header; the request is recycled. */
    public Parcel transactForReply(int code, Parcel data) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (Exception e) {
            reply.recycle();
            throw new RuntimeException(e);
        } finally {
            data.recycle();
        }
        return reply;
    }

    public Parcel transactWithReply(int code, Parcel data) {
        return transactForReply(code, data);
    }

    public Parcel transactAndReadReply(int code, Parcel data) {
        return transactForReply(code, data);
    }

    public Parcel transactAndReadException(int code, Parcel data) {
        return transactForReply(code, data);
    }

    public Parcel transact(int code, Parcel data) {
        return transactForReply(code, data);
    }

    public void transactAndReadExceptionReturnVoid(int code, Parcel data) {
        transactForReply(code, data).recycle();
    }
}
