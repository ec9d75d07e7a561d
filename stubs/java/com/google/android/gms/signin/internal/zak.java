// Stand-in for Google Play services' sign-in response: only the members the app's kind-switch
// classes call.
package com.google.android.gms.signin.internal;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;

public final class zak {
    public final ConnectionResult b;
    public final zav c;

    public zak(ConnectionResult result, zav resolveAccountResponse) {
        this.b = result;
        this.c = resolveAccountResponse;
    }
}
