package unnamed;

import android.content.Context;

import com.renlano.client.android.app.base.R;

/**
 * Holds the process-wide social sign-in managers.
 */
public final class AuthManagerProvider {

    private static OkAuthManager okAuthManager;

    private AuthManagerProvider() {
    }

    /**
     * The OK sign-in manager, created on first use with the app's OK keys.
     */
    public static synchronized OkAuthManager getOkAuthManager(Context context) {
        if (okAuthManager == null) {
            Context app = context.getApplicationContext();
            okAuthManager = new OkAuthManager(app, optionalString(app, "ok_app_id"),
                    app.getString(R.string.ok_app_public_key), optionalString(app, "ok_app_secret_key"));
        }
        return okAuthManager;
    }

    /** A string resource of the app that a build may leave out; empty when missing. */
    private static String optionalString(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id != 0 ? context.getString(id) : "";
    }
}
