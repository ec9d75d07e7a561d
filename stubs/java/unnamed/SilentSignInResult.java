// Stand-in for Google Play services' GoogleSignInResult: an account (or null) and the status.
package unnamed;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public final class SilentSignInResult {

    public final GoogleSignInAccount account;
    public final Status status;

    public SilentSignInResult(GoogleSignInAccount account, Status status) {
        this.account = account;
        this.status = status;
    }

    public boolean isSuccess() {
        return status.b <= 0;
    }
}
