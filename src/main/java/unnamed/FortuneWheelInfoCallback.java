/*
 * Receives fortune wheel updates over binder: onTransact unpacks each call by its code, and wheel
 * states pass through onFortuneWheelState to the main-thread handler. attachInterface lets a
 * caller in the same process get this object back and call it directly, without parceling.
 */
package unnamed;

import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.fragments.FortuneWheelDialogFragment;
import com.renlano.client.android.services.action.IFortuneWheelInfo;

/**
 * Binder-side fortune wheel listener of {@link FortuneWheelDialogFragment}: each state is posted to
 * the main thread, where TaskRunner3 kind 1 hands it to the fragment.
 */
public final class FortuneWheelInfoCallback extends Binder implements IFortuneWheelInfoListener {

    public final FortuneWheelDialogFragment fragment;
    /**
     * Binder calls arrive on binder threads; posting to the main looper moves the work onto the UI
     * thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public FortuneWheelInfoCallback(FortuneWheelDialogFragment fragment) {
        this.fragment = fragment;
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final void onFortuneWheelState(IFortuneWheelInfo info) {
        handler.post(new TaskRunner3(1, this, info));
    }

    @Override
    public final void onFortuneWheelRefreshed() {
        // The listener was removed: nothing more will come.
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes 1 to 0xFFFFFF are the user call range, so only these must start with the interface
        // token; enforceInterface throws when the token does not match DESCRIPTOR.
        if (code >= 1 && code <= 0xFFFFFF) {
            data.enforceInterface(DESCRIPTOR);
        }
        switch (code) {
            // IBinder.INTERFACE_TRANSACTION, where the caller asks which interface this binder
            // implements.
            case 1598968902:
                reply.writeString(DESCRIPTOR);
                return true;
            case 1: {
                IFortuneWheelInfo info = null;
                // The sender writes 0 for a null state and 1 before a parcelable, as the proxies
                // do.
                if (data.readInt() != 0) {
                    info = IFortuneWheelInfo.CREATOR.createFromParcel(data);
                }
                onFortuneWheelState(info);
                reply.writeNoException();
                return true;
            }
            case 2:
                onFortuneWheelRefreshed();
                reply.writeNoException();
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
