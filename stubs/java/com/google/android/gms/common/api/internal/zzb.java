// Stand-in for Google Play services' lifecycle fragment: only the members the app's code names, in branches for library objects
// this build never makes; they do nothing.
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

public final class zzb {

    /** The lifecycle state. */
    public int b;
    /** The saved state. */
    public Bundle c;
}
