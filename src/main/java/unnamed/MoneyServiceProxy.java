/*
 * Binder proxy for the money service: every call writes the interface token and its arguments,
 * makes a synchronous transaction with its own code, rethrows any remote exception, parses the
 * reply and recycles both parcels in finally.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.money.IChipsRefillInfoResponse;
import com.renlano.client.android.services.money.IJmTransferInfoResponse;
import com.renlano.client.android.services.money.IMoneyOperationRecord;
import com.renlano.client.android.services.money.IOperationResult;

import java.util.ArrayList;

public final class MoneyServiceProxy implements PrivacyRemote {
	/**
	 * Never set in this class; it must be assigned before any call, or transact throws
	 * NullPointerException.
	 */
	public IBinder remote;

	@Override
	public final IChipsRefillInfoResponse getChipsRefillInfo() throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.renlano.client.android.services.money.aidl.IMoneyService");
			// Code 6 sends only the token; the reply holds one IChipsRefillInfoResponse read
			// through its CREATOR.
			remote.transact(6, data, reply, 0);
			reply.readException();
			return ViewUtils.readTypedObject(reply, IChipsRefillInfoResponse.CREATOR);
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	@Override
	public final IOperationResult setHideCashInJmTop(int operationId, boolean z) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.renlano.client.android.services.money.aidl.IMoneyService");
			// The flag is written first, as 1 or 0, then operationId, the reverse of the parameter
			// order; swapping the two writes changes the layout sent for code 11.
			data.writeInt(z ? 1 : 0);
			data.writeInt(operationId);
			remote.transact(11, data, reply, 0);
			reply.readException();
			return ViewUtils.readTypedObject(reply, IOperationResult.CREATOR);
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	@Override
	public final ArrayList getMoneyOperations(int maxRecordsCount) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.renlano.client.android.services.money.aidl.IMoneyService");
			data.writeInt(maxRecordsCount);
			// Code 2 sends the record limit; createTypedArrayList builds the list from a count
			// followed by that many records, and gives null for a count of -1.
			remote.transact(2, data, reply, 0);
			reply.readException();
			return reply.createTypedArrayList(IMoneyOperationRecord.CREATOR);
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	@Override
	public final IBinder asBinder() {
		return remote;
	}

	@Override
	public final IOperationResult transferJm(long srcBalanceId, long dstBalanceId) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.renlano.client.android.services.money.aidl.IMoneyService");
			// Source id then destination id, each as a long, for code 10.
			data.writeLong(srcBalanceId);
			data.writeLong(dstBalanceId);
			remote.transact(10, data, reply, 0);
			reply.readException();
			return ViewUtils.readTypedObject(reply, IOperationResult.CREATOR);
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	@Override
	public final IJmTransferInfoResponse getJmTransferInfo() throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.renlano.client.android.services.money.aidl.IMoneyService");
			// Code 9 takes no arguments beyond the token.
			remote.transact(9, data, reply, 0);
			reply.readException();
			return ViewUtils.readTypedObject(reply, IJmTransferInfoResponse.CREATOR);
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	@Override
	public final IOperationResult refillChipsAccount() throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.renlano.client.android.services.money.aidl.IMoneyService");
			// Code 5 likewise sends only the token and returns an IOperationResult.
			remote.transact(5, data, reply, 0);
			reply.readException();
			return ViewUtils.readTypedObject(reply, IOperationResult.CREATOR);
		} finally {
			reply.recycle();
			data.recycle();
		}
	}
}
