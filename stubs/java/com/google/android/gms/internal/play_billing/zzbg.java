// Stand-in for the Play Billing library's protocol buffer failure: only the members the app's code names, in branches for library objects
// this build never makes; they do nothing.
package com.google.android.gms.internal.play_billing;

import java.io.IOException;

public final class zzbg extends IOException {

    public zzbg(String message) {
        super(message);
    }
}
