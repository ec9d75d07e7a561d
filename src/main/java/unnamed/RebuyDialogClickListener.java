package unnamed;

import android.content.DialogInterface;

import com.renlano.client.android.app.activities.MakeAddonOrRebuyDialog;

/**
 * Buttons of the rebuy / add-on dialog. Kind 1, the positive button: with enough money it makes
 * the rebuy or add-on, else it opens the cashier of the needed currency. Kind 0, the negative
 * button: closes the dialog (a declined mandatory rebuy is answered by the dialog itself).
 */
public final class RebuyDialogClickListener implements DialogInterface.OnClickListener {
    public final MakeAddonOrRebuyDialog dialog;
    public final int kind;

    public RebuyDialogClickListener(MakeAddonOrRebuyDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        if (kind == 0) {
            dialog.dismissDialog(false);
            return;
        }
        RequestState state = dialog.getBaseApplication().getRequestState();
        long available = dialog.useJmCash ? state.jm : state.chips;
        if (dialog.requiredAmount <= available) {
            dialog.makeAddonOrRebuy(dialog.isRebuyMode() ? PlayerActionType.REBUY : PlayerActionType.ADDON);
        } else {
            dialog.startActivity(IntentFactory.createIntent(dialog.useJmCash ? "ACTION_SHOW_CASHIER_JM" : "ACTION_SHOW_CASHIER_CHIPS"));
        }
    }
}
