// Stand-in for Google Analytics for Firebase's measurement event parcel: only the members the app's kind-switch classes call.
package com.google.android.gms.measurement.internal;

public class zzau {
}
