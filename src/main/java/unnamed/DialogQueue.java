package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.renlano.client.android.app.AppService;

import java.util.ArrayList;

/**
 * Dialogs queued by the service (PendingDialog), shown one at a time by PendingDialogActivity.
 * current is the dialog being shown; NotificationHelper picks the next one from pending.
 */
public final class DialogQueue {
    public final AppService service;
    public final Handler handler;
    public final ArrayList pending = new ArrayList();
    public PendingDialog current;

    public DialogQueue(AppService service) {
        this.service = service;
        this.handler = new Handler(Looper.getMainLooper());
    }

    /** The shown dialog was closed: the next one may be shown. */
    public void onDialogClosed() {
        current = null;
        showNext(false);
    }

    /** Asks the notification helper to show the next dialog. */
    public void showNext(boolean force) {
        NotificationHelper helper = service.notificationHelper;
        if (helper != null) {
            helper.showNextDialog(force);
        }
    }

    /** Drops every queued dialog (the user canceled them from the notification). */
    public void clear() {
        pending.clear();
    }
}
