/*
 * Mutable holder for sign-in options; the second constructor copies an existing
 * GoogleSignInOptions' scopes, flags, client id, account, session id, extensions and hosted domain
 * into its fields.
 */
package unnamed;

import android.accounts.Account;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import java.util.HashMap;
import java.util.HashSet;

public final class SignInOptionsBuilder {
    public Account account;
    public HashMap extensionMap = new HashMap();
    public boolean forceCodeForRefreshToken;
    public String hostedDomain;
    public boolean idTokenRequested;
    public String logSessionId;
    public HashSet scopes;
    public String serverClientId;
    public boolean serverAuthRequested;

    public SignInOptionsBuilder() {
        this.scopes = new HashSet();
    }

    public SignInOptionsBuilder(GoogleSignInOptions googleSignInOptions) {
        this.scopes = new HashSet();
        // Fails before any field is read on null input; scopes is rebuilt as a new HashSet, so
        // later edits here leave the source's collection unchanged.
        Checks.checkNotNull(googleSignInOptions);
        this.scopes = new HashSet(googleSignInOptions.b);
        this.idTokenRequested = googleSignInOptions.e;
        this.serverAuthRequested = googleSignInOptions.f;
        this.forceCodeForRefreshToken = googleSignInOptions.d;
        this.serverClientId = googleSignInOptions.g;
        this.account = googleSignInOptions.c;
        this.logSessionId = googleSignInOptions.h;
        this.extensionMap = GoogleSignInOptions.E(googleSignInOptions.i);
        this.hostedDomain = googleSignInOptions.j;
    }
}
