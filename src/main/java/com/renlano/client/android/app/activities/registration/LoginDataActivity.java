/*
 * Login form. It prefills the email and password from the saved connection configuration, or the
 * email from the device's Google account, and keeps the login button state tied to both fields
 * through a text watcher. Login needs a network and two non-empty fields; it stores the
 * credentials and opens the login progress screen with request code 1. onActivityResult passes an
 * OK result up and finishes, or shows the message carried by a cancel. The forgot-password button
 * opens the remind screen.
 */
package com.renlano.client.android.app.activities.registration;

import android.accounts.Account;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;

import unnamed.StringUtils;
import unnamed.IntentFactory;
import unnamed.EditorActionHandler;
import unnamed.AppUtils;
import unnamed.NetworkUtils;
import unnamed.EnabledStateTextWatcher;

public class LoginDataActivity extends BaseAppServiceActivity {

    public EditText emailEditor;
    public EditText passwordEditor;
    public View loginButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.login_data);

        emailEditor = (EditText) findViewById(R.id.emailEditor);
        passwordEditor = (EditText) findViewById(R.id.passwordEditor);
        findClickableView(R.id.btn_forgot_password);
        loginButton = findClickableView(R.id.btn_login);

        String login;
        // Prefill the login form from the saved configuration, otherwise use the device account name
        IConnectionConfiguration connectionConfiguration = IConnectionConfiguration.getInstance(app);
        // A saved login takes priority over the device account.
        login = connectionConfiguration.getLogin();
        if (StringUtils.isEmpty(login)) {
            Account account = AppUtils.findGoogleAccount(this);
            if (account != null) {
                login = account.name;
            }
        } else {
            // if we have saved login then probably we have saved password too
            String password = connectionConfiguration.getPassword();
            // The saved password is prefilled only when a saved login exists.
            passwordEditor.setText(password);
        }
        passwordEditor.setOnEditorActionListener(new EditorActionHandler(this, 2));
        emailEditor.setText(login);

        // Not stored anywhere, so it matters only through what its constructor sets up on the
        // button and fields.
        new EnabledStateTextWatcher(loginButton, new TextView[] { emailEditor, passwordEditor });
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Matches the request code used for the login progress screen in onClick.
            case 1:
                if (resultCode == RESULT_OK) {
                    // Passes OK on to whoever started this screen, then closes it.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    if ((resultCode == RESULT_CANCELED) && (data != null)
                            && !StringUtils.isEmpty(data.getExtras().getString("message"))) {
                        // A cancel that carries a message shows it. A cancel without one shows
                        // nothing and keeps the form open.
                        AppUtils.makeStyledToast(this, data.getExtras().getString("message"), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_forgot_password) {
            startActivity(IntentFactory.createIntent("ACTION_REMIND_PASSWORD"));
        } else if (id == R.id.btn_login) {
            // Without a network the click does nothing, and no message is shown.
            if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
                String email = emailEditor.getText().toString();
                String password = passwordEditor.getText().toString();
                if (!(StringUtils.isEmpty(email) || StringUtils.isEmpty(password))) {
                    IConnectionConfiguration connectionConfiguration = IConnectionConfiguration.getInstance(app);
                    // The credentials are stored in the configuration before the progress screen
                    // starts.
                    connectionConfiguration.setCredentials(email, password);
                    startActivityForResult(IntentFactory.createIntent("ACTION_SHOW_LOGIN_PROGRESS"), 1);
                }
            }
        }
    }
}
