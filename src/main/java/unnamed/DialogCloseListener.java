package unnamed;

import android.app.DialogFragment;
import android.content.DialogInterface;

/**
 * A dialog button that closes its dialog. Kind 2: the "more games" dialog's Close button (target
 * the GameAdsDialogFragment); other kinds close the DialogInterface itself.
 */
public final class DialogCloseListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    public DialogCloseListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 2 && target instanceof DialogFragment) {
            ((DialogFragment) target).dismissAllowingStateLoss();
        } else if (dialog != null) {
            dialog.dismiss();
        }
    }
}
