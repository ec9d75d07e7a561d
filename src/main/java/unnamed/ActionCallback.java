/*
 * Acts as a local Binder listener for the jackpot wheel's item list. On FIRST_CALL_TRANSACTION,
 * onTransact unpacks the incoming parcel into an ArrayList of IJackpotWheelBonusInfo and hands it
 * to onBonusInfosChanged. That method posts the list to the activity's UI thread for setItems.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.app.activities.JackpotWheelActivity;
import com.renlano.client.android.services.action.IJackpotWheelBonusInfo;

import java.util.ArrayList;

/**
 * The jackpot screen's subscription to the wheel's items: each new list is shown on the UI thread.
 */
public final class ActionCallback extends Binder implements IJackpotWheelBonusInfosListener {
    public static final String DESCRIPTOR = "com.renlano.client.android.services.action.aidl.JackpotWheelBonusInfosListener";

    public final JackpotWheelActivity activity;

    public ActionCallback(JackpotWheelActivity activity) {
        this.activity = activity;
        // Registering the descriptor lets queryLocalInterface return this object to callers in the
        // same process.
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public final void onBonusInfosChanged(final ArrayList bonusInfos) {
        // Binder calls arrive on a binder thread, but views may only be touched on the main
        // thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.setItems(bonusInfos);
            }
        });
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString(DESCRIPTOR);
            return true;
        }
        if (code == FIRST_CALL_TRANSACTION) {
            // Throws SecurityException when the caller wrote a different interface token.
            data.enforceInterface(DESCRIPTOR);
            onBonusInfosChanged(data.createTypedArrayList(IJackpotWheelBonusInfo.CREATOR));
            reply.writeNoException();
            return true;
        }
        return super.onTransact(code, data, reply, flags);
    }
}
