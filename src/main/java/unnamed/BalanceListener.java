/*
 * Receives purchase events over Binder and shows a congratulations dialog on the cashier screen
 * for each one. onTransact unmarshals the event from the incoming parcel and calls
 * notifyPurchaseEvent. That method posts the dialog work to the activity's main handler, so the
 * dialog is built later on the handler's thread, and the work is dropped if the activity is no
 * longer active by then.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.app.activities.CashierActivity;
import com.renlano.client.android.fragments.PurchaseCongratulationsDialog;
import com.renlano.client.android.services.payment.IPurchaseEvent;

/**
 * Purchase events for a screen showing the balance (binder
 * "com.renlano.client.android.services.payment.aidl.PurchaseEventsListener"). Kind 0: the
 * cashier shows what a completed purchase credited; the new balance itself arrives through the
 * user's state.
 */
public final class BalanceListener extends Binder implements IPurchaseEventCallback {
    public static final String DESCRIPTOR = "com.renlano.client.android.services.payment.aidl.PurchaseEventsListener";

    public final Object owner;
    public final int kind;

    public BalanceListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public final void notifyPurchaseEvent(final IPurchaseEvent event) {
        // The owner must be a CashierActivity, or this cast throws ClassCastException.
        final CashierActivity activity = (CashierActivity) owner;
        activity.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // The activity may have stopped between the post and this run, so the dialog is
                // skipped then.
                if (!activity.isActive()) {
                    return;
                }
                PurchaseCongratulationsDialog dialog = new PurchaseCongratulationsDialog();
                Bundle args = new Bundle();
                args.putParcelable("purchaseEvent", event);
                dialog.setArguments(args);
                ViewUtils.showDialog(activity, dialog);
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
            data.enforceInterface(DESCRIPTOR);
            // A leading int of 0 marks a null event, and that null is passed on into the dialog's
            // arguments.
            notifyPurchaseEvent(data.readInt() != 0 ? IPurchaseEvent.CREATOR.createFromParcel(data) : null);
            reply.writeNoException();
            return true;
        }
        // Other codes, such as FIRST_CALL_TRANSACTION + 1, fall through to Binder's default
        // handling.
        return super.onTransact(code, data, reply, flags);
    }
}
