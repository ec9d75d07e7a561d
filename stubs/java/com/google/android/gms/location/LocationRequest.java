// Stand-in for Google Play services' LocationRequest: only the members the app's code names, in branches for library objects
// this build never makes; they do nothing.
package com.google.android.gms.location;

public final class LocationRequest {
}
