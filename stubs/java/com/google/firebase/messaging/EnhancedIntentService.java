// Stand-in for Firebase messaging's EnhancedIntentService: only the members the app's code names, in branches for library objects
// this build never makes; they do nothing.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class EnhancedIntentService extends Service {

    /** Handles one intent. */
    public void c(Intent intent) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
