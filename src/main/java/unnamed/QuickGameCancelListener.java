package unnamed;

import android.os.Binder;
import android.os.IBinder;

/**
 * Brings the game service's answer to a "play now" search back to the waiting
 * {@link QuickGameJoinCallback}.
 */
public final class QuickGameCancelListener extends Binder implements QuickGameJoinResultListener {

    public final QuickGameJoinCallback callback;

    public QuickGameCancelListener(QuickGameJoinCallback callback) {
        attachInterface(this, DESCRIPTOR);
        this.callback = callback;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public void onQuickJoinResult(boolean joined) {
        callback.onJoinResult(joined);
    }
}
