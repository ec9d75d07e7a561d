/*
 * Entry activity that decides between quitting, deferring to a running task and starting the app.
 * A quit action that was not relaunched from recents stops the app service, clears the
 * application's session fields and finishes. A launch that is not the task root either finishes,
 * if the app already launched, or restarts itself as the root of a fresh task. Otherwise it marks
 * the app launched, starts the service and runs the start task. On Android 13 and above, that task
 * runs only once notification permission is granted or the permission request returns.
 */
package com.renlano.client.android.app.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;

import java.util.Objects;

import unnamed.ActionRunnable;
import unnamed.AppUtils;
import unnamed.MapFactory;
import unnamed.PermissionResultContract;
import unnamed.PurchaseCallback;

public class LaunchActivity extends BaseActivity
{

    public static final int requestCode = 0;

    @Override
    public final void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Objects.toString(getIntent());
        AppUtils.describeFlags(getIntent());
        isTaskRoot();
        final boolean fromHistory = (getIntent().getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0;
        final String action = getIntent().getAction();
        // The history check keeps a quit intent reopened from recents from quitting again.
        if (!fromHistory && action != null && action.endsWith("ACTION_QUIT_APP"))
        {
            getApplicationContext().stopService(AppService.createIntent(getApplicationContext()));
            BaseApplication application = app;
            // The listener is unregistered before the session fields are cleared, so no preference
            // change reaches a half-cleared application.
            application.preferences.unregisterOnSharedPreferenceChangeListener(application);
            application.currentSession = null;
            application.quitting = true;
            application.sessionInfo = null;
            application.sessionActive = false;
            finish();
            return;
        }
        // Not being the task root means another task or screen already hosts the app; a
        // brought-to-front launch before the first launch gets restarted instead of finished.
        if (!isTaskRoot() && (app.launched || (getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0))
        {
            if (app.launched)
                finish();
            else
            {
                // The copy keeps the action and extras, and CLEAR_TASK makes the new launch the
                // root of a fresh task.
                Intent intent = new Intent(getIntent());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.toString();
                startActivity(intent);
            }
            return;
        }
        // Set before the service starts, so later non-root launches take the finish path above.
        app.launched = true;
        // the service runs from the start until the quit above stops it; screens only bind to it
        getApplicationContext().startService(AppService.createIntent(getApplicationContext()));

        ActionRunnable taskToRun = new ActionRunnable(this, fromHistory, action, 1);
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU); below that no
        // request is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        {
            if (MapFactory.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED)
            {
                runOnUiThread(taskToRun);
            }
            else
            {
                // ask for the notification permission first, the task runs from the result callback
                registerForActivityResult(
                                new PermissionResultContract(1),
                                new PurchaseCallback(11, this, taskToRun))
                        .launch(Manifest.permission.POST_NOTIFICATIONS);
            }
        }
        else
        {
            runOnUiThread(taskToRun);
        }
    }

    @Override
    public final void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        Objects.toString(intent);
    }

}
