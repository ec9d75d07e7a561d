package unnamed;

import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.renlano.client.android.services.action.IFortuneWheelInfo;

/**
 * Fortune wheel listener of a cashier list, subscribed to the action service while the list has
 * a fortune wheel row. Each state is handed to the list on the main thread (DispatchRunnable7
 * kind 14), which shows the wheel's message or moves the row to the top once it can be spun.
 */
public final class VideoAdListener extends Binder implements IFortuneWheelInfoListener {

    /** The cashier list (a CashierAdapter). */
    public final Object adapter;
    public final int kind;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public VideoAdListener(Object adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public void onFortuneWheelState(IFortuneWheelInfo info) {
        handler.post(new DispatchRunnable7(14, this, info, false));
    }

    /** The listener was removed: nothing more will come. */
    @Override
    public void onFortuneWheelRefreshed() {
    }
}
