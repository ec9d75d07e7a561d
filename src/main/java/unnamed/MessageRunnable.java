package unnamed;

import android.widget.Toast;
import com.renlano.client.android.app.activities.TournamentInfoActivity;

/**
 * Shows a tournament message that is not a system message (kind 0) as a toast on the tournament
 * screen.
 */
public final class MessageRunnable implements Runnable {
    public final TournamentInfoActivity activity;
    public final String message;
    public final int kind;

    public MessageRunnable(TournamentInfoActivity activity, String message, int kind) {
        this.activity = activity;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (!StringUtils.isBlank(message)) {
            AppUtils.makeStyledToast(activity, message, Toast.LENGTH_LONG).show();
        }
    }
}
