/*
 * Runs one of three deferred actions, chosen by kind. Kind 0 sends a boolean table parameter
 * through the game fragment's table service. Kind 1 starts the login screen from the launch
 * activity. Any other kind sets or clears the messaging notification delegate and then completes a
 * task source. The constructors store primary, payload and flag as given, and run casts them
 * according to kind, so callers must pass the types that kind's branch expects.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.GcmIntentService;
import com.renlano.client.android.app.activities.LaunchActivity;
import com.renlano.client.android.fragments.GameFragment;
import com.renlano.client.android.services.gameservice.IParameter;
import com.renlano.messages.game.parameter.ParameterMessagesContainer;

public final class ActionRunnable implements Runnable {
    public final Object primary;
    public final boolean flag;
    public final Object payload;
    public final int kind;

    /**
     * Always builds the kind 0 action: primary is the settings popup, payload is the parameter
     * name and flag is its new value.
     */
    public ActionRunnable(TableSettingsPopup primary, String payload, boolean flag) {
        this.kind = 0;
        this.primary   = primary;
        this.payload = payload;
        this.flag  = flag;
    }

    /**
     * Lets the caller choose kind. For kind 1 primary must be a LaunchActivity; for kinds above 1
     * it must be a Context with a TaskCompletionSource2 payload, or the casts in run fail.
     */
    public ActionRunnable(Context primary, boolean flag, Object payload, int kind) {
        this.kind = kind;
        this.primary   = primary;
        this.flag  = flag;
        this.payload = payload;
    }

    @Override
    public final void run() {
        boolean flag = this.flag;
        Object payload = this.payload;
        Object primary = this.primary;

        switch (this.kind) {
            case 0: {
                String paramName = (String) payload;
                GameFragment fragment = ((TableSettingsPopup) primary).fragment;
                GameService tableService = fragment.tableService;
                // If no table service is bound, the change is dropped without notice.
                if (tableService != null) {
                    try {
                        ParameterMessage2 message = new ParameterMessage2();
                        // Each has flag marks its field as present; the message names the
                        // parameter and declares its type boolean.
                        message.hasName = true;
                        message.name = paramName;

                        ParameterMessagesContainer.ParamType paramType =
                                ParameterMessagesContainer.ParamType.BOOLEAN;
                        paramType.getClass();
                        message.hasType = true;
                        message.type = paramType;

                        ParameterDetails paramDetails = new ParameterDetails();
                        paramDetails.hasBoolValue = true;
                        paramDetails.boolValue = flag;

                        message.hasDetails = true;
                        message.details = paramDetails;

                        // A RemoteException from the service is only logged, so the caller is not
                        // told that the change failed.
                        tableService.changeTableParameter(fragment.tableId, new IParameter(message));
                    } catch (RemoteException e) {
                        Log.w("su0", "Can't send human session parameter");
                    }
                }
                return;
            }
            case 1: {
                int requestCode = LaunchActivity.requestCode;
                LaunchActivity activity = (LaunchActivity) primary;

                activity.getClass();
                // Push extras are copied only when flag is false and payload ends with
                // ACTION_PUSH. For example, payload "x.ACTION_PUSH" with flag true starts a plain
                // login intent.
                boolean issuedByService = !flag && payload != null
                        && ((String) payload).endsWith("ACTION_PUSH");
                Intent loginIntent = IntentFactory.createIntent("ACTION_LOGIN");
                if (issuedByService) {
                    GcmIntentService.copyPushExtras(activity.getIntent(), loginIntent);
                }
                activity.startActivity(loginIntent);
                return;
            }
            default: {
                Context context = (Context) primary;
                TaskCompletionSource2 source = (TaskCompletionSource2) payload;
                try {
                    // The delegate is changed only when the calling uid equals this app's uid;
                    // otherwise an error is logged and only the completion below runs.
                    if (Binder.getCallingUid() == context.getApplicationInfo().uid) {
                        Context target = context;
                        Context application = target.getApplicationContext();
                        if (application != null) {
                            target = application;
                        }
                        // Records proxy_notification_initialized in the messaging preferences
                        // before the delegate changes, using the application context when one
                        // exists.
                        target.getSharedPreferences(
                                "com.google.firebase.messaging", Context.MODE_PRIVATE)
                                .edit().putBoolean("proxy_notification_initialized", true).apply();

                        NotificationManager manager = (NotificationManager) SystemServices.getNotificationManager(context);
                        // flag true installs the delegate. flag false clears it only when the
                        // current delegate is the Play services package, so a delegate set by
                        // anyone else stays.
                        if (flag) {
                            NotificationDelegates.setGmsDelegate(manager);
                        } else if ("com.google.android.gms".equals(manager.getNotificationDelegate())) {
                            NotificationDelegates.clearDelegate(manager);
                        }
                    } else {
                        Log.e("FirebaseMessaging", "error configuring notification delegate for package " + context.getPackageName());
                    }
                } finally {
                    // Completing the source in finally releases anyone waiting on it with a null
                    // result, even when a step above throws.
                    source.setResult(null);
                }
            }
        }
    }
}
