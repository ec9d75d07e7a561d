package unnamed;

import android.content.Context;
import android.content.DialogInterface;

/**
 * A dialog button chosen by kind. Kind 10: the "quit" button of the lobby's quit prompt (target
 * the lobby screen) quits the application.
 */
public final class QuitClickListener implements DialogInterface.OnClickListener {

    public final Object target;
    public final int kind;

    public QuitClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 10:
                dialog.dismiss();
                AppUtils.quitApp((Context) target);
                return;
            default:
                dialog.dismiss();
        }
    }
}
