/*
 * Receives gift callbacks over Binder and hands each one to the view's handler, so the work runs
 * on that handler's thread rather than on the Binder thread. Incoming transactions are unpacked in
 * onTransact. Every path, including the refresh and update callbacks, ends in onGiftReceived,
 * which posts a DispatchRunnable carrying the gift (possibly null) and the auto flag.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.action.IGiftInfo;
import com.renlano.client.android.views.GiftInfoView;

/**
 * Binder stub of the gift info listener that forwards callbacks to a {@link GiftInfoView}.
 */
public final class GiftInfoListenerStub extends Binder implements GiftListener {
    private static final String DESCRIPTOR = "com.renlano.client.android.services.action.aidl.GiftInfoListener";
    private static final int TRANSACTION_onGiftsRefreshed = 3;
    private static final int TRANSACTION_onGiftRejected = 2;
    private static final int TRANSACTION_onGiftReceived = 1;
    public final GiftInfoView view;

    /**
     * Construct the stub and attach it to the interface.
     */
    public GiftInfoListenerStub(GiftInfoView view) {
        super();
        this.view = view;
        // Registering under DESCRIPTOR lets a caller in the same process get this object back from
        // queryLocalInterface instead of going through transact.
        this.attachInterface(this, DESCRIPTOR);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final void onGiftReceived(final IGiftInfo giftInfo, final boolean isAutoGift) {
        view.handler.post(new DispatchRunnable(this, giftInfo, isAutoGift, 28));
    }

    @Override
    public final void onGiftsRefreshed() {
        onGiftReceived(null, false);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only the user transaction range carries an interface token; system codes such as
        // INTERFACE_TRANSACTION arrive without one, so reading it there would fail.
        if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
            data.enforceInterface(DESCRIPTOR);
        }
        switch (code) {
            case TRANSACTION_onGiftReceived /* 1 */:
                // A leading int of 0 marks a null gift; any other value means a parceled IGiftInfo
                // follows.
                onGiftReceived(data.readInt() != 0 ? IGiftInfo.CREATOR.createFromParcel(data) : null, false);
                reply.writeNoException();
                return true;
            case TRANSACTION_onGiftRejected /* 2 */:
                // Code 2 carries one more int after the gift, read as the auto-gift flag, so the
                // two reads must stay in this order.
                onGiftReceived(data.readInt() != 0 ? IGiftInfo.CREATOR.createFromParcel(data) : null, data.readInt() != 0);
                reply.writeNoException();
                return true;
            case TRANSACTION_onGiftsRefreshed /* 3 */:
                onGiftsRefreshed();
                reply.writeNoException();
                return true;
            case IBinder.INTERFACE_TRANSACTION /* 1598968902 */:
                reply.writeString(DESCRIPTOR);
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }

    @Override
    public final void onGiftInfoUpdated(IGiftInfo giftInfo) {
        onGiftReceived(giftInfo, false);
    }
}
