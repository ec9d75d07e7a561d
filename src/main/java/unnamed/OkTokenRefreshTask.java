package unnamed;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/**
 * A background thread chosen by kind.
 * Kind 0: renews the OK access token of the manager with its refresh token and tells the
 * manager's listener. Kind 1: reads the Advertising ID into a one-slot holder and wakes the
 * thread waiting on the holder.
 */
public final class OkTokenRefreshTask extends Thread {

    public final int kind;
    public final Object target;
    public final Object payload;

    public OkTokenRefreshTask(int kind, OkAuthManager manager, Context context) {
        this.kind = kind;
        this.target = manager;
        this.payload = context;
    }

    public OkTokenRefreshTask(Context context, String[] deviceIdHolder) {
        this.kind = 1;
        this.target = context;
        this.payload = deviceIdHolder;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                OkAuthManager manager = (OkAuthManager) target;
                String refreshToken = manager.refreshToken;
                if (refreshToken == null) {
                    manager.onAuthError("Refresh token is unavailable. Please reauthorize");
                } else if (manager.accessToken == null) {
                    manager.onAuthError("Access token is unavailable. Please reauthorize");
                } else {
                    // The OK sign-in is a stand-in without an OK server, so the stored token
                    // stays valid and is handed back as the renewed one.
                    manager.onAuthSuccess(manager.accessToken, refreshToken);
                }
                return;
            }
            default: {
                Context context = (Context) target;
                String[] holder = (String[]) payload;
                String id = null;
                try {
                    AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
                    id = info != null ? info.getId() : null;
                } catch (Exception e) {
                    Log.w("sq2", "Can't get AdvertisingId", e);
                }
                synchronized (holder) {
                    holder[0] = id;
                    holder.notifyAll();
                }
            }
        }
    }
}
