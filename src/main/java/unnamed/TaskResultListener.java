package unnamed;

import android.widget.Toast;

import com.renlano.client.android.app.activities.MakeAddonOrRebuyDialog;
import com.renlano.client.android.app.base.R;

/**
 * Gets the result of the rebuy / add-on answer sent from MakeAddonOrRebuyDialog: on success the
 * dialog closes as confirmed; on failure the user is told and the dialog, while it shows, is refreshed.
 */
public final class TaskResultListener {
    public final MakeAddonOrRebuyDialog dialog;
    public final int kind;

    public TaskResultListener(MakeAddonOrRebuyDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    public final void onTaskResult(Object result) {
        if (Boolean.TRUE.equals(result)) {
            dialog.confirmed = true;
            dialog.dismissDialog(true);
            return;
        }
        if (dialog.getActivity() != null) {
            AppUtils.makeStyledToast(dialog.getActivity(), dialog.getString(dialog.isRebuyMode() ? R.string.rebuy_failed : R.string.addon_failed), Toast.LENGTH_LONG).show();
            dialog.updateDialogState();
        }
    }
}
