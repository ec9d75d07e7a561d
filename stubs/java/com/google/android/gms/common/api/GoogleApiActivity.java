// Stand-in for Google Play services' activity that starts a connection resolution: only the
// members the app's kind-switch classes call.
package com.google.android.gms.common.api;

import android.app.Activity;

public class GoogleApiActivity extends Activity {
    public static int b;
}
