/*
 * Binder proxy where each request parcel starts with the interface token, then carries a code, two
 * strings and one or more bundles, and goes through transactAndRead, which recycles it.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class InAppBillingServiceProxy implements InAppBillingService, IInterface {
	public final IBinder remote;

	public InAppBillingServiceProxy(IBinder iBinder) {
		this.remote = iBinder;
	}

	public final int sendIntRequest(int code, String first, String second, Bundle bundle) throws RemoteException {
		Parcel requestParcel = obtainRequestParcel();
		requestParcel.writeInt(code);
		requestParcel.writeString(first);
		requestParcel.writeString(second);
		int ignored = ParcelHelper.a;
		// The 1 before each bundle marks it as present; bundle must be non-null, since
		// writeToParcel is called on it.
		requestParcel.writeInt(1);
		bundle.writeToParcel(requestParcel, 0);
		Parcel reply = transactAndRead(10, requestParcel);
		int result = reply.readInt();
		reply.recycle();
		return result;
	}

	/**
	 * Always recycles request; on a RuntimeException it also recycles reply and rethrows;
	 * otherwise the caller owns the returned reply and must recycle it.
	 */
	public final Parcel transactAndRead(int code, Parcel request) throws RemoteException {
		Parcel reply = Parcel.obtain();
		try {
			this.remote.transact(code, request, reply, 0);
			// Rethrows an exception that the remote side wrote into the reply, before any result
			// is read.
			reply.readException();
			return reply;
		} catch (RuntimeException e) {
			reply.recycle();
			throw e;
		} finally {
			request.recycle();
		}
	}

	@Override
	public final IBinder asBinder() {
		return this.remote;
	}

	public final Bundle sendBundleRequest(int code, String first, String second, Bundle bundle, Bundle extras) throws RemoteException {
		Parcel requestParcel = obtainRequestParcel();
		requestParcel.writeInt(code);
		requestParcel.writeString(first);
		requestParcel.writeString(second);
		int ignored = ParcelHelper.a;
		requestParcel.writeInt(1);
		bundle.writeToParcel(requestParcel, 0);
		requestParcel.writeInt(1);
		extras.writeToParcel(requestParcel, 0);
		// Unlike transaction 10, transaction 901 also carries extras after bundle, and its reply
		// holds a Bundle.
		Parcel reply = transactAndRead(901, requestParcel);
		Bundle result = (Bundle) ParcelHelper.a(reply, Bundle.CREATOR);
		reply.recycle();
		return result;
	}

	public final Parcel obtainRequestParcel() {
		Parcel parcel = Parcel.obtain();
		parcel.writeInterfaceToken("com.android.vending.billing.IInAppBillingService");
		return parcel;
	}
}
