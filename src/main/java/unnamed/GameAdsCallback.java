package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.renlano.client.android.app.activities.GameAdsActivity;
import com.renlano.client.android.app.activities.GameAdsDialogFragment;
import com.renlano.client.android.services.ads.IGameAdsInfo;

/**
 * Game ads listener of the "more games" screen. On the main thread it keeps the list in the
 * screen and shows it in a GameAdsDialogFragment; with no list the screen closes. Closing the
 * dialog closes the screen (GameAdsActivity.onDismiss).
 */
public final class GameAdsCallback extends Binder implements IGameAdsListener {
    public static final String DIALOG_TAG = "game_ads";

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
    public void onAdsInfo(final IGameAdsInfo info) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (activity.isFinishing()) {
                    return;
                }
                activity.adsInfo = info;
                if (info == null) {
                    activity.finish();
                    return;
                }
                if (activity.getFragmentManager().findFragmentByTag(DIALOG_TAG) != null) {
                    return;
                }
                GameAdsDialogFragment dialog = new GameAdsDialogFragment();
                Bundle args = new Bundle();
                args.putParcelable("game_ads_info", info);
                dialog.setArguments(args);
                dialog.ownerActivity = activity;
                dialog.show(activity.getFragmentManager(), DIALOG_TAG);
            }
        });
    }
}
