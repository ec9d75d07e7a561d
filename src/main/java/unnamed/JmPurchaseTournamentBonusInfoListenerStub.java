/*
 * Receives the listener calls on the binder side. onTransact reads each incoming code, rebuilds
 * the offer when its int flag is non-zero, and passes the offer, or null, to postInfo. The direct
 * interface methods go the same way, with clearing passing null. postInfo does not handle the
 * offer itself: it posts a TaskRunner3 of kind 14 to the view, so the work runs later on the
 * view's thread instead of the binder thread.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.action.IJmPurchaseTournamentBonusInfo;
import com.renlano.client.android.views.JmPurchaseTournamentBonusView;

public final class JmPurchaseTournamentBonusInfoListenerStub extends Binder implements IJmPurchaseTournamentBonusInfoListener {

    public final JmPurchaseTournamentBonusView view;

    public JmPurchaseTournamentBonusInfoListenerStub(JmPurchaseTournamentBonusView view) {
        this.view = view;
        // Registering this object under the descriptor lets a lookup in the same process get this
        // object directly instead of a proxy.
        attachInterface(this, "com.renlano.client.android.services.action.aidl.JmPurchaseTournamentBonusInfoListener");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final void onInfoReceived(IJmPurchaseTournamentBonusInfo infoParcelable) {
        postInfo(infoParcelable);
    }

    @Override
    public final void postInfo(IJmPurchaseTournamentBonusInfo infoParcelable) {
        TaskRunner3 task = new TaskRunner3(14, this, infoParcelable);
        // View.post only queues the task, so the call returns before the view has been updated.
        view.post(task);
    }

    @Override
    public final void onInfoCleared() {
        postInfo(null);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // The descriptor check applies only to the user transaction range 1 to 0xFFFFFF, so system
        // codes such as the descriptor query below are not checked.
        if (code >= 1 && code <= 0xFFFFFF) {
            data.enforceInterface("com.renlano.client.android.services.action.aidl.JmPurchaseTournamentBonusInfoListener");
        }
        IJmPurchaseTournamentBonusInfo infoParcelable = null;
        switch (code) {
            // This is IBinder.INTERFACE_TRANSACTION; the reply is the descriptor string.
            case 1598968902:
                reply.writeString("com.renlano.client.android.services.action.aidl.JmPurchaseTournamentBonusInfoListener");
                return true;
            case 1:
                if (data.readInt() != 0) {
                    infoParcelable = IJmPurchaseTournamentBonusInfo.CREATOR.createFromParcel(data);
                }
                postInfo(infoParcelable);
                reply.writeNoException();
                return true;
            case 2:
                if (data.readInt() != 0) {
                    infoParcelable = IJmPurchaseTournamentBonusInfo.CREATOR.createFromParcel(data);
                }
                postInfo(infoParcelable);
                reply.writeNoException();
                return true;
            case 3:
                onInfoCleared();
                reply.writeNoException();
                return true;
            // Unknown codes fall through to Binder's default handling.
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
