// Stand-in for Google Play services' ApiException (a failed Google API call): only what the app calls.
package com.google.android.gms.common.api;

public class ApiException extends Exception {

    /** The failed call's status. */
    public final Status l;

    public ApiException(Status status) {
        super(status.b + ": " + (status.c != null ? status.c : ""));
        this.l = status;
    }

    public int getStatusCode() {
        return l.b;
    }
}
