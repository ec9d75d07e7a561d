// Stand-in for Google Play services' LastLocationRequest: only the members the app's code names, in branches for library objects
// this build never makes; they do nothing.
package com.google.android.gms.location;

public final class LastLocationRequest {

    public final long a;
    public final int b;
    public final boolean c;
    public final String d;
    public final Object e;

    public LastLocationRequest(long maxUpdateAgeMillis, int granularity, boolean bypass, String moduleId,
            Object impersonation) {
        this.a = maxUpdateAgeMillis;
        this.b = granularity;
        this.c = bypass;
        this.d = moduleId;
        this.e = impersonation;
    }
}
