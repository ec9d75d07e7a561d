package unnamed;

import com.renlano.client.android.app.activities.PendingDialogActivity;

/**
 * A dialog fragment shown by PendingDialogActivity; it is told its host before it is shown and
 * calls the host's onDismiss when it closes.
 */
public interface PendingDialogListener {
    void setPendingActivity(PendingDialogActivity activity);
}
