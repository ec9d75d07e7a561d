/*
 * Builds its layout in code and routes both buttons through onClick. A restore tap sends
 * restoreAccount's service call off the main thread through executeOnAppService, then hands the
 * outcome back to the UI thread in onRestoreResult. That method either opens the login screen or
 * re-enables the button for another try.
 */
package com.renlano.client.android.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;
import com.renlano.client.android.services.userprofile.IUserAccountRestoreResponse;

import java.util.Date;

import unnamed.AppService2;
import unnamed.AppUtils;
import unnamed.IntentFactory;
import unnamed.PrivacyService;

/**
 * Shown when the server says the account is inactive (it was deleted and waits for removal). The
 * extras are "userId", "accountRestoreToken" and "accountDeleteDate" (millis, 0 when unknown).
 * The user can restore the account, which logs in again at once, or quit.
 */
public class AccountInactiveActivity extends BaseAppServiceActivity {

    private static final String TAG = "AccountInactiveActivity";

    public long userId;
    public String restoreToken;
    public long deleteDate;
    public Button restoreButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        bindAutoCreate = true;
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        userId = intent.getLongExtra("userId", 0L);
        restoreToken = intent.getStringExtra("accountRestoreToken");
        deleteDate = intent.getLongExtra("accountDeleteDate", 0L);
        // With the empty onBackPressed below, this leaves the quit and restore buttons as the only
        // ways out of the screen.
        setFinishOnTouchOutside(false);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // Converts 16 dp to pixels, so a density of 2.0 gives 32 px of padding on each side.
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);

        TextView info = new TextView(this);
        info.setId(R.id.info);
        CharSequence text = getText(R.string.account_inactive_message);
        // A date of 0 means unknown, so the deletion date line is added only for a positive value.
        if (deleteDate > 0L) {
            text = text + "\n\n" + getString(R.string.account_inactive_delete_date,
                    DateFormat.getDateFormat(this).format(new Date(deleteDate)));
        }
        info.setText(text);
        root.addView(info);

        LinearLayout buttons = new LinearLayout(this);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.END);
        Button quit = new Button(this);
        quit.setId(R.id.btn_quit);
        quit.setText(R.string.app_quit_prompt_btn_quit);
        quit.setOnClickListener(this);
        buttons.addView(quit);
        restoreButton = new Button(this);
        restoreButton.setId(R.id.btn_connect);
        restoreButton.setText(R.string.account_inactive_btn_restore);
        restoreButton.setOnClickListener(this);
        // Without a restore token there is nothing to send, so the restore button stays disabled.
        restoreButton.setEnabled(restoreToken != null);
        buttons.addView(restoreButton);
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_quit) {
            AppUtils.quitApp(this);
        } else if (id == R.id.btn_connect) {
            restoreAccount();
        }
    }

    /** Asks the server to restore the account, then logs in again. */
    public void restoreAccount() {
        // Copies the bound service so the background task uses the instance present at the tap. If
        // no service is bound yet, the tap is ignored and the button stays enabled.
        final AppService2 bound = service;
        if (bound == null) {
            return;
        }
        // Disabled until onRestoreResult runs, so repeated taps cannot send duplicate restore
        // requests.
        restoreButton.setEnabled(false);
        executeOnAppService(new Runnable() {
            @Override
            public void run() {
                IUserAccountRestoreResponse response = null;
                try {
                    PrivacyService profiles = bound.getUserProfileService();
                    if (profiles != null) {
                        response = profiles.restoreUserAccount(userId, restoreToken);
                    }
                } catch (RemoteException e) {
                    Log.w(TAG, "can't restore the account", e);
                }
                // Any non-null response counts as restored. A missing profile service or a
                // RemoteException leaves the response null and is treated as a failure.
                final boolean restored = response != null;
                // The result updates views and starts activities, so it is handed to the UI
                // thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onRestoreResult(restored);
                    }
                });
            }
        });
    }

    public void onRestoreResult(boolean restored) {
        // The screen may have been closed during the background call; its result is then dropped.
        if (isFinishing()) {
            return;
        }
        if (restored) {
            AppUtils.makeToast(this, R.string.account_inactive_restored).show();
            // the account works again: the login screen logs in at once, as after a login
            IConnectionConfiguration.getInstance(app).markAuthStrategyGranted();
            Intent login = IntentFactory.createIntent("ACTION_LOGIN");
            // CLEAR_TOP removes any screens stacked above an existing login screen, so the login
            // opens as the top screen.
            login.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(login);
            finish();
        } else {
            // Lets the user retry after a failed restore.
            restoreButton.setEnabled(true);
            AppUtils.makeToast(this, R.string.auth_manager_err_unknown).show();
        }
    }
}
