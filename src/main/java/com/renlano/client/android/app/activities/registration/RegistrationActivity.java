/*
 * Registration form that binds the service automatically, prefills the email from the device's
 * Google account and ties the register button state to both fields. startRegistration builds a
 * request loader of kind 1 from the email, the password and an optional captcha, then shows it in
 * a non-cancelable progress dialog. The register button calls it with no captcha, and
 * CaptchaDialog calls it with the typed captcha on dismissal.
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

import unnamed.EnabledStateTextWatcher;
import unnamed.AlertDialogFragment;
import unnamed.ServiceRequestLoader;
import unnamed.ObserverRegistry2;
import unnamed.EditorActionHandler;
import unnamed.AppUtils;
import unnamed.CaptchaListener;

public class RegistrationActivity extends BaseAppServiceActivity implements CaptchaListener {

    public EditText emailEditor;
    public EditText passwordEditor;
    public View registerButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        bindAutoCreate = true;
        super.onCreate(savedInstanceState);

        setContentView(R.layout.register_account);
        setTitle(R.string.register_account_caption);

        registerButton = findClickableView(R.id.btn_register);
        emailEditor = (EditText) findViewById(R.id.emailEditor);
        passwordEditor = (EditText) findViewById(R.id.passwordEditor);
        Account account = AppUtils.findGoogleAccount(this);
        if (account != null) {
            emailEditor.setText(account.name);
        }
        passwordEditor.setOnEditorActionListener(new EditorActionHandler(this, 3));
        new EnabledStateTextWatcher(registerButton, new TextView[] { emailEditor, passwordEditor });
    }

    /**
     * captcha is null when started from the button, and the trimmed non-blank text when started
     * from CaptchaDialog.
     */
    public final void startRegistration(String captcha) {
        String email = emailEditor.getText().toString();
        String password = passwordEditor.getText().toString();

        ServiceRequestLoader loader = new ServiceRequestLoader(this, 1);
        loader.email = email;
        loader.password = password;
        loader.captcha = captcha;
        // On RemoteException the loader's registration service stays unset, and the progress
        // dialog is still shown.
        try {
            loader.registrationService = service.getRegistrationService();
        } catch (RemoteException e) {
        }
        AlertDialogFragment alertDialogFragment = new AlertDialogFragment(getFragmentManager(), loader, getString(R.string.register_account_progress));
        // The user cannot dismiss the progress dialog while the request runs.
        alertDialogFragment.cancelable = false;
        alertDialogFragment.listener = new ObserverRegistry2(8, this, loader, false);
        alertDialogFragment.show();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_register) {
            // The first attempt carries no captcha.
            startRegistration(null);
        }
    }
}
