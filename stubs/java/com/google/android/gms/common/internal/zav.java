// Stand-in for Google Play services' resolve-account response: only the members the app's
// kind-switch classes call.
package com.google.android.gms.common.internal;

import android.os.IBinder;

import com.google.android.gms.common.ConnectionResult;

public final class zav {
    /** The account accessor's binder, or null. */
    public final IBinder b;
    public final ConnectionResult c;

    public zav(IBinder accessor, ConnectionResult result) {
        this.b = accessor;
        this.c = result;
    }
}
