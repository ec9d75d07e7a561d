package unnamed;

import android.os.Binder;
import android.os.IBinder;

import com.renlano.client.android.app.activities.ShellActivity;
import com.renlano.client.android.services.ads.IGameAdsInfo;

/**
 * Game ads listener of the lobby: keeps the latest "more games" list in the lobby and, on the main
 * thread, shows the more-games entry only while there is a list.
 */
public final class ShellAdsListener extends Binder implements IGameAdsListener {

    public final ShellActivity activity;

    public ShellAdsListener(ShellActivity activity) {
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
        activity.runOnUiThread(new DispatchRunnable5(new ShellActivityCallback(activity), 5));
    }
}
