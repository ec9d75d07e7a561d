/*
 * Handles a dialog cancel in one of two ways picked by kind. Both branches pass the owner's
 * current dialog to its dismissHandler, log a "dismiss" dialog_action through the owner, and then
 * call the optional callback. Kind 0 logs under an empty event name, while any other kind logs
 * under "dialog_click".
 */
package unnamed;

import android.content.DialogInterface;

import java.util.HashMap;

public final class DialogCancelListener2 implements DialogInterface.OnCancelListener {

    public final DialogHost owner;

    public final DialogDismissCallback callback;

    /**
     * 0 selects the empty event name in onCancel, and every other value falls to the default
     * branch.
     */
    public final int kind;

    public DialogCancelListener2(DialogHost owner, DialogDismissCallback callback, int kind) {
        this.owner = owner;

        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                DialogHost ownerA0 = this.owner;
                // The dismiss handler runs before the log entry and the callback, so both see the
                // dialog after it has been dismissed.
                ownerA0.dismissHandler.onDismiss(ownerA0.currentDialog);

                HashMap map0 = new HashMap<>();
                map0.put("dialog_action", "dismiss");
                ownerA0.logDialogAction(ownerA0.currentDialog, "", map0);
                DialogDismissCallback callback0 = this.callback;
                // The callback may be null, in which case only the dismissal and the log entry
                // happen.
                if (callback0 != null) {
                    callback0.onDismissed();
                }
                return;
            default:
                DialogHost ownerA1 = this.owner;
                ownerA1.dismissHandler.onDismiss(ownerA1.currentDialog);

                HashMap map1 = new HashMap<>();
                map1.put("dialog_action", "dismiss");
                ownerA1.logDialogAction(ownerA1.currentDialog, "dialog_click", map1);

                DialogDismissCallback callback1 = this.callback;
                if (callback1 != null) {
                    callback1.onDismissed();
                }
        }
    }
}
