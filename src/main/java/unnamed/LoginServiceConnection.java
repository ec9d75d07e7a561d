package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import com.renlano.client.android.app.activities.LoginProgressActivity;

/**
 * Binding of the login progress screen to the AppService, chosen by kind: 0 hands the bound
 * service to the screen and starts its LoginTask.
 */
public final class LoginServiceConnection implements ServiceConnection {
    public final LoginProgressActivity activity;
    public final int kind;

    public LoginServiceConnection(LoginProgressActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /** The AppService2 of the binder: the local object, or a proxy for another process. */
    public static AppService2 asAppService(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(AppService2.DESCRIPTOR);
        if (local instanceof AppService2) {
            return (AppService2) local;
        }
        AppServiceProxy proxy = new AppServiceProxy();
        proxy.remote = binder;
        return proxy;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        switch (kind) {
            case 0:
                activity.service = asAppService(binder);
                if (activity.loginTask != null) {
                    activity.loginTask.startIfReady();
                }
                return;
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        activity.service = null;
    }
}
