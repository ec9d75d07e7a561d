// Stand-in for Google Play services' ConnectionResult: only the members the app's code names, in branches for library objects
// this build never makes; they do nothing.
package com.google.android.gms.common;

import android.app.PendingIntent;

public final class ConnectionResult {

    public static final int SUCCESS = 0;

    /** A successful result. */
    public static final ConnectionResult e = new ConnectionResult(SUCCESS);

    /** The error code. */
    public final int b;
    /** The intent that resolves the error, or null. */
    public final PendingIntent c;

    public ConnectionResult(int errorCode) {
        this(errorCode, null);
    }

    public ConnectionResult(int errorCode, PendingIntent resolution) {
        this.b = errorCode;
        this.c = resolution;
    }

    /** Whether the error has a resolution to start. */
    public boolean C() {
        return b != SUCCESS && c != null;
    }

    /** Whether the connection succeeded. */
    public boolean D() {
        return b == SUCCESS;
    }

    @Override
    public String toString() {
        return "ConnectionResult{statusCode=" + b + ", resolution=" + c + "}";
    }
}
