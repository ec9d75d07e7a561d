/*
 * Shows a reconnect prompt that cannot be closed with Back or by touching outside it. The activity
 * closes itself when it is created or re-delivered without the isReconnect extra. Otherwise it
 * reads isReconnectPaused into reconnectPaused and uses it to set the progress container's
 * visibility. The reconnect button asks the bound service to reconnect and clears the flag, and
 * the other button opens system settings.
 */
package com.renlano.client.android.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import com.renlano.client.android.app.base.R;

import java.util.Objects;

import unnamed.AppService2;
import unnamed.ViewUtils;

public class ReconnectActivity extends BaseAppServiceActivity {
    private static final String LOG_TAG = "ReconnectActivity";

    public View reconnectProgressContainer;
    /**
     * This is true when the launching intent marks reconnection as paused. It selects the
     * visibility order passed to switchVisibility.
     */
    public boolean reconnectPaused;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returning before setContentView leaves reconnectProgressContainer null, which is why
        // updateProgressVisibility checks for null.
        if (!getIntent().getBooleanExtra("isReconnect", false)) {
            finish();
            return;
        }
        reconnectPaused = getIntent().getBooleanExtra("isReconnectPaused", false);
        setContentView(R.layout.reconnect);
        setFinishOnTouchOutside(false);
        reconnectProgressContainer = findViewById(R.id.reconnectProgressContainer);
        findClickableView(R.id.btn_reconnect);
        findClickableView(R.id.btn_network_settings);
        updateProgressVisibility();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (!intent.getBooleanExtra("isReconnect", false)) {
            finish();
            return;
        } else {
            // An instance that already exists gets later intents here, so the paused flag is read
            // again from each one.
            reconnectPaused = intent.getBooleanExtra("isReconnectPaused", false);
            updateProgressVisibility();
        }
    }

    @Override
    public final void onBackPressed() {
        // don't call super.onBackPressed() to disable back button
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_reconnect) {
            AppService2 service = this.service;
            Objects.toString(service);
            // When no service is bound, a press on the reconnect button does nothing.
            if (service != null) {
                try {
                    service.reconnect();
                    // The flag is cleared only if reconnect returns normally; a RemoteException is
                    // just logged and the visibility stays as it was.
                    reconnectPaused = false;
                    updateProgressVisibility();
                } catch (RemoteException e) {
                    Log.w(LOG_TAG, "reconnectError", e);
                }
            }
        } else if (id == R.id.btn_network_settings) {
            // Settings.ACTION_SETTINGS opens the device's main settings screen.
            startActivity(new Intent(Settings.ACTION_SETTINGS));
        }
    }

    /**
     * Calls switchVisibility with the same two constants, swapping their order according to
     * reconnectPaused.
     */
    public final void updateProgressVisibility() {
        if (reconnectProgressContainer != null) {
            if (reconnectPaused) {
                ViewUtils.switchVisibility(reconnectProgressContainer, View.INVISIBLE, View.VISIBLE);
            } else {
                ViewUtils.switchVisibility(reconnectProgressContainer, View.VISIBLE, View.INVISIBLE);
            }
        }
    }
}
