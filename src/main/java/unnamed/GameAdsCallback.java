package unnamed;

import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.renlano.client.android.app.activities.GameAdsActivity;
import com.renlano.client.android.services.ads.IGameAdsInfo;

/**
 * Game ads listener of the "more games" screen: keeps the list in the screen (so a rebind asks for
 * none again) and hands it to the main thread (MultiTaskRunnable kind 21), which shows it in a
 * GameAdsDialogFragment or, with no list, closes the screen. Closing the dialog closes the screen
 * (GameAdsActivity.onDismiss).
 */
public final class GameAdsCallback extends Binder implements IGameAdsListener {
    public final GameAdsActivity activity;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public GameAdsCallback(GameAdsActivity activity) {
        attachInterface(this, "com.renlano.client.android.services.ads.aidl.GameAdsListener");
        this.activity = activity;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public void onAdsInfo(IGameAdsInfo info) {
        activity.adsInfo = info;
        handler.post(new MultiTaskRunnable(21, this, info));
    }
}
