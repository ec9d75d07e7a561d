/*
 * Form for requesting a password reminder by email. It prefills the email from the saved login, or
 * else from the device's Google account, and ties the button state to that one field. The click
 * builds a request loader of kind 4 with the email and runs it under a non-cancelable progress
 * dialog.
 */
package com.renlano.client.android.app.activities.registration;

import android.accounts.Account;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;

import unnamed.AlertDialogFragment;
import unnamed.StringUtils;
import unnamed.ServiceRequestLoader;
import unnamed.TypedDelegate;
import unnamed.AppUtils;
import unnamed.EnabledStateTextWatcher;

public class RemindPasswordActivity extends BaseAppServiceActivity {

    public EditText emailEditor;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        bindAutoCreate = true;
        super.onCreate(savedInstanceState);

        setContentView(R.layout.remind_password);

        emailEditor = (EditText) findViewById(R.id.emailEditor);
        View remindPasswordButton = findClickableView(R.id.btn_remind_password);

        // A saved login takes priority over the device account.
        String login = IConnectionConfiguration.getInstance(app)
                        .getLogin();
        if (StringUtils.isEmpty(login)) {
            Account account = AppUtils.findGoogleAccount(this);
            if (account != null) {
                login = account.name;
            }
        }
        // If neither source gives a name, login is null, and TextView.setText shows that as empty
        // text.
        emailEditor.setText(login);

        new EnabledStateTextWatcher(remindPasswordButton, new TextView[] { emailEditor });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_remind_password) {
            // The email is sent exactly as typed, with no trimming.
            String email = emailEditor.getText().toString();
            ServiceRequestLoader loader = new ServiceRequestLoader(this, 4);
            loader.email = email;
            // On RemoteException the registration service stays unset, and the dialog is still
            // shown.
            try {
                loader.registrationService = service.getRegistrationService();
            } catch (RemoteException e) {
            }
            AlertDialogFragment alertDialogFragment = new AlertDialogFragment(getFragmentManager(), loader, getString(R.string.remind_password_progress));
            // The user cannot dismiss the progress dialog while the request runs.
            alertDialogFragment.cancelable = false;
            alertDialogFragment.listener = new TypedDelegate(this, 27);
            alertDialogFragment.show();
        }
    }
}
