package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.action.IDoubleBonusCardInfo;
import com.renlano.client.android.views.DoubleBonusCardView;

/**
 * Double bonus card listener of a screen: each card state is posted to the card view, where
 * TaskRunner3 kind 0 shows the card for its remaining time or hides it.
 */
public final class DoubleBonusCardPresenter extends Binder implements IDoubleBonusCardInfoListener {

    public final DoubleBonusCardView cardView;

    public DoubleBonusCardPresenter(DoubleBonusCardView cardView) {
        this.cardView = cardView;
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final void onDoubleBonusCardInfo(IDoubleBonusCardInfo info) {
        cardView.post(new TaskRunner3(0, this, info));
    }

    @Override
    public final void onDoubleBonusCardRefreshed() {
        // The listener was removed: nothing more will come.
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code >= 1 && code <= 0xFFFFFF) {
            data.enforceInterface(DESCRIPTOR);
        }
        switch (code) {
            case 1598968902:
                reply.writeString(DESCRIPTOR);
                return true;
            case 1: {
                IDoubleBonusCardInfo info = null;
                if (data.readInt() != 0) {
                    info = IDoubleBonusCardInfo.CREATOR.createFromParcel(data);
                }
                onDoubleBonusCardInfo(info);
                reply.writeNoException();
                return true;
            }
            case 2:
                onDoubleBonusCardRefreshed();
                reply.writeNoException();
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
