/*
 * Client-side binder proxy for the remote ad view delegate. Each method obtains a parcel, writes
 * its arguments in a fixed order and sends the parcel as a numbered transaction. The remote side
 * must use the same codes and read the arguments in the same order.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class NativeAdViewDelegateProxy extends BaseBinderProxy implements NativeAdViewDelegate {
    @Override
    public final void addNamedCallback(String name, AdRequestToken adRequestToken) {
        Parcel parcel = obtainParcel();
        parcel.writeString(name);
        // The name is written before the token, and transaction 1 must read them in that order.
        ParcelWriter.writeInterface(parcel, adRequestToken);
        sendTransaction(1, parcel);
    }

    @Override
    public final void removeCallback(AdRequestToken token) {
        Parcel parcel = obtainParcel();
        ParcelWriter.writeInterface(parcel, token);
        // removeCallback sends code 7 and addCallback sends code 6; swapping the codes would
        // invoke the opposite remote method.
        sendTransaction(7, parcel);
    }

    @Override
    public final void notifyEvent(AdapterRequest adapterRequest, int value) {
        Parcel parcel = obtainParcel();
        ParcelWriter.writeInterface(parcel, adapterRequest);
        // The interface is written before the int.
        parcel.writeInt(value);
        sendTransaction(5, parcel);
    }

    @Override
    public final void setOptions(IAppService adapterState) {
        Parcel parcel = obtainParcel();
        ClassLoader classLoader = ParcelWriter.classLoader;
        ParcelWriter.writeInterface(parcel, adapterState);
        sendTransaction(8, parcel);
    }

    @Override
    public final void addListener(AdRequestToken adRequestToken) {
        Parcel parcel = obtainParcel();
        ParcelWriter.writeInterface(parcel, adRequestToken);
        sendTransaction(3, parcel);
    }

    @Override
    public final void addCallback(AdRequestToken token) {
        Parcel parcel = obtainParcel();
        ParcelWriter.writeInterface(parcel, token);
        sendTransaction(6, parcel);
    }

    @Override
    public final void removeListener(AdRequestToken adRequestToken) {
        Parcel parcel = obtainParcel();
        ParcelWriter.writeInterface(parcel, adRequestToken);
        sendTransaction(9, parcel);
    }

    public NativeAdViewDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegate", 4);
    }
}
