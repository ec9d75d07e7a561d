// Stand-in for Google Play services' ConnectionResult: only the members the app's code names, in branches for library objects
// this build never makes; they do nothing.
package com.google.android.gms.common;

public final class ConnectionResult {

    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;

    private final int errorCode;

    public ConnectionResult(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    /** The error message, if any. */
    public String C() {
        return null;
    }

    public boolean isSuccess() {
        return errorCode == SUCCESS;
    }
}
