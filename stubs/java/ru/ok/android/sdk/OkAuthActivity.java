// Stand-in for the Odnoklassniki (OK) SDK's OkAuthActivity, the OK sign-in screen. It signs in this
// device's OK user, a local user with a fixed id, makes its token "ok-token-<uid>" and a refresh
// token, hands them to the app's OK manager (unnamed.AuthManagerProvider.getOkAuthManager(...)
// .onAuthSuccess(token, refreshToken), found by name so the SDK does not depend on the app's
// classes at build time) and closes; no network.
package ru.ok.android.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.UUID;

public class OkAuthActivity extends Activity {

    private static final String MANAGER_PROVIDER = "unnamed.AuthManagerProvider";
    /** The OK user of this device. */
    public static final String USER_ID = "500000000001";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        d("ok-token-" + USER_ID, UUID.randomUUID().toString());
    }

    /** Ends the sign-in with the given access token and refresh token. */
    public final void d(String accessToken, String refreshToken) {
        try {
            Object manager = Class.forName(MANAGER_PROVIDER)
                    .getMethod("getOkAuthManager", Context.class).invoke(null, this);
            manager.getClass().getMethod("onAuthSuccess", String.class, String.class)
                    .invoke(manager, accessToken, refreshToken);
            setResult(RESULT_OK);
        } catch (ReflectiveOperationException e) {
            Log.e("OkAuthActivity", "Can't hand the OK token to the app", e);
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
