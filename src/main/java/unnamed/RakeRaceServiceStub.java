/*
 * Service side of a binder interface that answers top-of-race requests. onTransact enforces the
 * interface token, reads a long start time for transaction 1 and calls getTopResponse.
 * getTopResponse builds a request with code 22, sends it through the proto service task and wraps
 * any reply in a parcelable response. The interface query transaction returns the descriptor
 * string.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.services.JagServiceBase;
import com.renlano.client.android.services.rakerace.IRakeRaceTopResponse;

import java.util.Date;

public final class RakeRaceServiceStub extends Binder implements IRakeRaceService {
    public static final int CODE_VERSION = 0;
    public final ProtoServiceTask service;

    public RakeRaceServiceStub(ProtoServiceTask protoServiceTask) {
        // Registers this object under the descriptor, so in-process callers that query the local
        // interface get this instance directly.
        attachInterface(this, "com.renlano.client.android.services.rakerace.aidl.IRakeRaceService");
        this.service = protoServiceTask;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final IRakeRaceTopResponse getTopResponse(long startTime) {
        IRakeRaceTopResponse value = null;
        try {
            if (false) {
                throw (JagServiceBase.ChannelBusyException) null;
            }
            LongFieldMessage topRequest = new LongFieldMessage(22);
            // A start time of zero or less leaves the value unset, so the request carries no time.
            if (startTime > 0L) {
                topRequest.hasValue = true;
                topRequest.value = startTime;
            }
            ProtoServiceTask task = this.service;
            // Throws NullPointerException when no service task was supplied.
            task.getClass();
            ProtoEnvelope envelope = new ProtoEnvelope();
            envelope.hasId = true;
            envelope.id = topRequest;
            ListMessageMicro topMessage = (ListMessageMicro) task.sendRequest(envelope, ListMessageMicro.class);
            // A null reply from the task makes the method return null.
            if (topMessage != null) {
                value = new IRakeRaceTopResponse(topMessage);
            }
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("", "Can't request the top of rake race for the given start time: " + new Date(startTime));
        }
        return value;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes 1 through 16777215 are the range for user-defined transactions, and only these are
        // checked against the interface token.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface("com.renlano.client.android.services.rakerace.aidl.IRakeRaceService");
        }
        // 1598968902 is IBinder.INTERFACE_TRANSACTION, answered with the descriptor.
        if (code != 1598968902) {
            if (code != 1) {
                return super.onTransact(code, data, reply, flags);
            }
            IRakeRaceTopResponse value = getTopResponse(data.readLong());
            reply.writeNoException();
            // Writes a presence flag before the parcelable, 1 for a response and 0 for null, so
            // the caller knows whether data follows.
            if (value != null) {
                reply.writeInt(1);
                value.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
            } else {
                reply.writeInt(0);
            }
            return true;
        }
        reply.writeString("com.renlano.client.android.services.rakerace.aidl.IRakeRaceService");
        return true;
    }
}
