package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.renlano.client.android.fragments.DoubleBonusCardReceivedDialog;

/**
 * Buttons of the double bonus card dialog. Kind 1: "get bonus" opens the cashier's JM tab, where
 * the card doubles the bonus of a purchase.
 */
public final class DoubleBonusClickListener implements DialogInterface.OnClickListener {
    public final DoubleBonusCardReceivedDialog dialog;
    public final int kind;

    public DoubleBonusClickListener(DoubleBonusCardReceivedDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        Activity activity = dialog.getActivity();
        if (kind == 1 && activity != null) {
            activity.startActivity(IntentFactory.createIntent("ACTION_SHOW_CASHIER_JM"));
        }
    }
}
