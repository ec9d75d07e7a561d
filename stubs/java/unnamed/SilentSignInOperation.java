// Stand-in for Google Play services' silent sign-in call: signs in this device's Google user
// (see SignInStorage) without network and hands back the result, once the user has chosen the
// account for the app in the interactive sign-in (until signing out); before, SIGN_IN_REQUIRED.
package unnamed;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class SilentSignInOperation extends BasePendingResult implements Runnable {

    public final SignInApiClient apiClient;
    public final Context context;
    public final GoogleSignInOptions options;

    public SilentSignInOperation(SignInApiClient apiClient, Context context, GoogleSignInOptions options) {
        this.apiClient = apiClient;
        this.context = context;
        this.options = options;
    }

    @Override
    public void run() {
        SignInStorage storage = SignInStorage.getInstance(context);
        if (storage.getSavedAccount() == null) {
            f0(new SilentSignInResult(null, new Status(4, null)));
            return;
        }
        GoogleSignInAccount account = storage.signInDeviceUser(options.d ? options.g : null);
        storage.save(account, options);
        f0(new SilentSignInResult(account, Status.f));
    }
}
