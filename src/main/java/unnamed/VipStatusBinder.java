/*
 * Binder stub that receives VIP status updates for one view and passes them to that view. mode
 * picks the view's type: 0 means a VipStatusProgressView and any other value a VipStatusView, and
 * both branches do the same work. registerWithView hands this stub to the view's vipStatusService,
 * and incoming calls arrive through onTransact, code 1 delivering a status and code 2 returning
 * the view id.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.view.View;

import com.renlano.client.android.services.vip.IVipStatus;
import com.renlano.client.android.views.VipStatusProgressView;
import com.renlano.client.android.views.VipStatusView;

/**
 *  A stub class used to listen to changes of user's VIP status
 */
public final class VipStatusBinder extends Binder implements IVipStatusListener {
    /**
     * The view id this stub was created for; a status is applied directly only while the view's
     * own viewId still equals it.
     */
    public final long  viewId;
    public final int   mode;
    public final View  view;

    public VipStatusBinder(int mode, long viewId, View view) {
        super();
        this.mode = mode;
        this.view = view;
        // attachInterface makes queryLocalInterface return this object for the descriptor, so
        // callers in the same process skip parceling.
        attachInterface(this, "com.renlano.client.android.services.vip.aidl.VipStatusHandler");
        this.viewId = viewId;
    }

    /**
     * Does nothing when the view has no service; a RemoteException is printed and not rethrown, so
     * the caller is not told that registration failed.
     */
    public final void registerWithView() {
        VipStatusRegistry vipstatusregistry;
        switch (mode) {
        case 0: // '\0'
            // mode must match the view's real class, or this cast throws ClassCastException.
            vipstatusregistry = ((VipStatusProgressView) view).vipStatusService;
            if (vipstatusregistry != null) {
                try {
                    vipstatusregistry.registerVipStatusHandler(this);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
            break;
        default:
            vipstatusregistry = ((VipStatusView) view).vipStatusService;
            if (vipstatusregistry != null) {
                try {
                    vipstatusregistry.registerVipStatusHandler(this);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
            break;
        }
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel1, int j)
        throws RemoteException
    {
        // Codes 1 to 0xffffff are the user transaction range, whose calls must carry the matching
        // interface token; enforceInterface throws SecurityException otherwise.
        if (i >= 1 && i <= 0xffffff)
            parcel.enforceInterface("com.renlano.client.android.services.vip.aidl.VipStatusHandler");
        // This code equals IBinder.INTERFACE_TRANSACTION and is answered with the descriptor
        // string.
        if (i == 0x5f4e5446) {
            parcel1.writeString("com.renlano.client.android.services.vip.aidl.VipStatusHandler");
            return true;
        }
        switch (i) {
        default:
            return super.onTransact(i, parcel, parcel1, j);

        case 1: // '\001'
            IVipStatus vipStatus;
            Parcelable.Creator creator = IVipStatus.CREATOR;
            // A leading nonzero int means a status object follows; 0 stands for a null status.
            if (parcel.readInt() != 0)
                vipStatus = (IVipStatus) creator.createFromParcel(parcel);
            else
                vipStatus = null;
            // The reply is written only after onVipStatusChanged returns; off the UI thread that
            // call only posts work, so the caller does not wait for the view update.
            onVipStatusChanged(vipStatus);
            parcel1.writeNoException();
            return true;

        case 2: // '\002'
            // The no-exception header must come before the long, the order in which the caller
            // reads them.
            long l = getViewId();
            parcel1.writeNoException();
            parcel1.writeLong(l);
            break;
        }
        return true;
    }

    @Override
    public final long getViewId()
    {
        switch (mode) {
        default:
            return viewId;
        case 0: // '\0'
            return viewId;
        }
    }

    @Override
    public final void onVipStatusChanged(final IVipStatus vStatus)
    {
        final long vsId = viewId;
        final View curView = view;
        switch (mode) {
        case 0: // '\0'
            // Remote binder calls usually arrive on a pool thread, so the update is posted to the
            // view's handler unless it is already on the view's UI thread, where the view id is
            // checked before applying.
            if (Thread.currentThread() == ((VipStatusProgressView) curView).uiThread) {
                if (((VipStatusProgressView) curView).viewId == vsId)
                    ((VipStatusProgressView) curView).setVipStatus(vStatus);
            } else {
                ((VipStatusProgressView) curView).handler.post(new ShootOutRunnable(
                        18, this, vStatus, false));
            }
            break;

        default:
            if (Thread.currentThread() == ((VipStatusView) curView).uiThread) {
                if (((VipStatusView) curView).viewId == vsId)
                    ((VipStatusView) curView).setVipStatus(vStatus);
            } else {
                ((VipStatusView) curView).handler.post(new ShootOutRunnable(20, this,
                        vStatus, false));
            }
            break;
        }
    }

}
