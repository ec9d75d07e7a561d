// Stand-in for WorkManager's constraint proxy receiver: only the members the app's code names, in branches for library objects
// this build never makes; they do nothing.
package androidx.work.impl.background.systemalarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ConstraintProxy$BatteryChargingProxy extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
