package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The target of the "dialogs are waiting" notification: it brings the app's task to the front
 * (the launch screen when the app is not running), where the waiting dialogs are shown, and
 * closes itself.
 */
public class AppNotificationActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent front = new Intent(this, LaunchActivity.class);
        front.setAction(Intent.ACTION_MAIN);
        front.addCategory(Intent.CATEGORY_LAUNCHER);
        front.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        startActivity(front);
        finish();
    }
}
