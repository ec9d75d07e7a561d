/*
 * Turns each push-notification intent, whether it arrives in onCreate or onNewIntent, into a
 * launch of LaunchActivity with the push action and the push's extras copied across.
 */
package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.renlano.client.android.app.GcmIntentService;

import java.util.Objects;

import unnamed.AppUtils;
import unnamed.IntentFactory;

public class HandlePushActivity extends Activity {

    public final void handlePush(Intent intent) {
        Objects.toString(intent);
        AppUtils.describeFlags(intent);

        Intent newIntent = new Intent(this, LaunchActivity.class);
        newIntent.setAction(IntentFactory.buildAction("ACTION_PUSH"));
        // NEW_TASK together with CLEAR_TASK clears any existing task for LaunchActivity, so it
        // starts at the root of a fresh task.
        newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK  |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        GcmIntentService.copyPushExtras(intent, newIntent);
        startActivity(newIntent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Objects.toString(getIntent());
        AppUtils.describeFlags(getIntent());
        handlePush(getIntent());
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Objects.toString(intent);
        AppUtils.describeFlags(intent);
        handlePush(intent);
    }
}
