// Stand-in for Google Play services' sign-in Storage: keeps the signed-in Google account and its
// options in the app's preferences. It also stands for the Google account of this device: a local
// user with a fixed id that the Google sign-in stand-ins sign in (no network).
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class SignInStorage {

    private static final String PREFS = "google_sign_in_stand_in";
    /** How long a made ID token stays valid, in seconds. */
    private static final long TOKEN_LIFETIME_SECS = 3600L;

    /** The Google user of this device. */
    public static final String DEVICE_USER_ID = "110000000000000000001";
    private static SignInStorage instance;

    private final Context app;
    private final SharedPreferences preferences;
    /** The options of the last sign-in, or null when signed out. */
    public Object savedOptions;

    private SignInStorage(Context context) {
        this.app = context.getApplicationContext();
        this.preferences = app.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static synchronized SignInStorage getInstance(Context context) {
        // one per process of the app
        if (instance == null || instance.app != context.getApplicationContext()) {
            instance = new SignInStorage(context);
        }
        return instance;
    }

    /** The saved account, or null when nobody is signed in. */
    public synchronized GoogleSignInAccount getSavedAccount() {
        String id = preferences.getString("id", null);
        if (id == null) {
            return null;
        }
        return new GoogleSignInAccount(id, preferences.getString("idToken", null),
                preferences.getString("email", null), preferences.getString("displayName", null),
                preferences.getLong("expires", 0L));
    }

    public synchronized void save(GoogleSignInAccount account, Object options) {
        savedOptions = options;
        preferences.edit()
                .putString("id", account.getId())
                .putString("idToken", account.getIdToken())
                .putString("email", account.getEmail())
                .putString("displayName", account.getDisplayName())
                .putLong("expires", account.h)
                .apply();
    }

    public synchronized void clear() {
        savedOptions = null;
        preferences.edit().remove("id").remove("idToken").remove("email").remove("displayName")
                .remove("expires").apply();
    }

    /** Signs in this device's Google user with its ID token "gp-token-<id>". */
    public synchronized GoogleSignInAccount signInDeviceUser(String serverClientId) {
        String id = DEVICE_USER_ID;
        long now = System.currentTimeMillis() / 1000L;
        String idToken = "gp-token-" + id;
        return new GoogleSignInAccount(id, idToken, "user" + id.substring(id.length() - 6) + "@gmail.com",
                "GP Player " + id.substring(id.length() - 6), now + TOKEN_LIFETIME_SECS);
    }
}
