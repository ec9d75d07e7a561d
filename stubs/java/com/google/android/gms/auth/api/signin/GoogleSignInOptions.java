// Stand-in for Google Play services' GoogleSignInOptions (what a Google sign-in asks for): only the
// members the app calls, under the names it calls them by.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class GoogleSignInOptions {

    /** Scope "profile". */
    public static final Scope l = new Scope("profile");
    /** Scope "email". */
    public static final Scope m = new Scope("email");
    /** Scope "openid". */
    public static final Scope n = new Scope("openid");
    /** DEFAULT_SIGN_IN: the user's id and basic profile. */
    public static final GoogleSignInOptions k;
    /** The same options under their public name. */
    public static final GoogleSignInOptions DEFAULT_SIGN_IN;

    static {
        ArrayList<Scope> scopes = new ArrayList<>();
        scopes.add(n);
        scopes.add(l);
        k = new GoogleSignInOptions(3, scopes, null, false, false, false, null, null, new HashMap(), null);
        DEFAULT_SIGN_IN = k;
    }

    public final int a;
    /** The requested scopes. */
    public final ArrayList<Scope> b;
    /** The account to sign in with, or null. */
    public final Account c;
    /** Whether an ID token is requested. */
    public final boolean d;
    /** Whether a refresh token is forced. */
    public final boolean e;
    /** Whether a server auth code is requested. */
    public final boolean f;
    /** The server (web) client id, or null. */
    public final String g;
    /** The hosted domain, or null. */
    public final String h;
    /** The extensions. */
    public final ArrayList i;
    /** The log session id, or null. */
    public final String j;

    public GoogleSignInOptions(int version, ArrayList scopes, Account account, boolean idTokenRequested,
            boolean forceCodeForRefreshToken, boolean serverAuthCodeRequested, String serverClientId,
            String hostedDomain, HashMap extensions, String logSessionId) {
        this.a = version;
        this.b = new ArrayList<>(scopes);
        this.c = account;
        this.d = idTokenRequested;
        this.e = forceCodeForRefreshToken;
        this.f = serverAuthCodeRequested;
        this.g = serverClientId;
        this.h = hostedDomain;
        this.i = extensions == null ? new ArrayList() : new ArrayList(extensions.values());
        this.j = logSessionId;
    }

    /** The extensions keyed by their position. */
    public static HashMap E(List extensions) {
        HashMap map = new HashMap();
        if (extensions != null) {
            for (int idx = 0; idx < extensions.size(); idx++) {
                map.put(idx, extensions.get(idx));
            }
        }
        return map;
    }

    /** The requested scopes, as a copy. */
    public ArrayList<Scope> C() {
        return new ArrayList<>(b);
    }

    public List<Scope> getScopes() {
        return Collections.unmodifiableList(b);
    }

    /** Builds options from others, with an ID token for a web client. */
    public static final class Builder {

        private final GoogleSignInOptions base;
        private String serverClientId;

        public Builder(GoogleSignInOptions base) {
            this.base = base;
            this.serverClientId = base.g;
        }

        public Builder requestIdToken(String clientId) {
            serverClientId = clientId;
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(3, base.b, base.c, serverClientId != null, base.e, base.f,
                    serverClientId, base.h, E(base.i), base.j);
        }
    }
}
