// Stand-in for Google Play services' GoogleSignInClient: holds the sign-in options and the API
// client; its sign-in intent opens the stand-in sign-in screen; signing out forgets the saved
// account.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

public final class GoogleLoginClient extends GoogleSignInClient {

    /** 1: the full Google sign-in is available (3 would mean Play services only, no silent sign-in). */
    public static int implementationType = 1;
    public static final SignInResultConverter RESULT_CONVERTER = new SignInResultConverter();

    public final Context context;
    public final Activity activity;
    public final ApiDescriptor api;
    public final Object options;
    public final ApiSettings settings;
    public final SignInApiClient apiClient;

    public GoogleLoginClient(Context context, Activity activity, ApiDescriptor api, Object options,
            ApiSettings settings) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.activity = activity;
        this.api = api;
        this.options = options;
        this.settings = settings;
        this.apiClient = new SignInApiClient(this.context, settings.looper);
    }

    public int getImplementationType() {
        return implementationType;
    }

    /** The interactive sign-in: the screen answers with the account, as Google's sign-in does. */
    @Override
    public Intent getSignInIntent() {
        return new Intent(context, SignInHubActivity.class)
                .putExtra("serverClientId", ((GoogleSignInOptions) options).g);
    }

    /** Forgets the signed-in account; the returned task is already finished. */
    public Task5 signOut() {
        SignInHelper.logger.debug("Signing out");
        SignInStorage.getInstance(context).clear();
        return TaskFactory.forResult(null);
    }
}
