/*
 * Progress screen for login that creates a login task and binds to the app service through a
 * connection object, which receives the service. Both steps are guarded so a second onCreate on
 * the same instance neither recreates the task nor binds again. onDestroy cancels the task if it
 * is running and unbinds. Back is ignored.
 */
package com.renlano.client.android.app.activities;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.TextView;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.base.R;

import unnamed.AppService2;
import unnamed.LoginServiceConnection;
import unnamed.LoginTask;

public class LoginProgressActivity extends BaseActivity {

    public AppService2 service;
    public boolean serviceBound;

    public LoginTask loginTask;

    public TextView statusText;

    public static final int requestCode = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_progress);
        statusText = (TextView) findViewById(R.id.loginprogress_status_text);
        if (loginTask == null)
            loginTask = new LoginTask(this);
        if (!serviceBound)
            serviceBound = getApplicationContext().bindService(AppService.createIntent(getApplicationContext()), serviceConnection,
                    Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only a running task is cancelled, with interruption; a pending or finished task keeps
        // its reference.
        if (loginTask != null && loginTask.getStatus() == AsyncTask.Status.RUNNING) {
            loginTask.cancel(true);
            loginTask = null;
        }
        if (serviceBound) {
            getApplicationContext().unbindService(serviceConnection);
            service = null;
            serviceBound = false;
        }
    }

    @Override
    public final void onBackPressed() {
    }

    /**
     * As a field initializer this exists before onCreate, so bindService always receives a
     * non-null connection.
     */
    public final LoginServiceConnection serviceConnection = new LoginServiceConnection(this, 0);
}
