// Stand-in for Google Play services' sign-in screen: the user picks this device's Google user
// (see unnamed.SignInStorage), which is saved as the app's signed-in account and handed back as
// the result ("googleSignInAccount", "googleSignInStatus"), as Google's sign-in does; no network.
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import unnamed.SignInStorage;

public class SignInHubActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SignInStorage storage = SignInStorage.getInstance(this);
        GoogleSignInAccount account = storage.signInDeviceUser(getIntent().getStringExtra("serverClientId"));
        storage.save(account, null);
        setResult(RESULT_OK, new Intent().putExtra("googleSignInAccount", account)
                .putExtra("googleSignInStatus", Status.f));
        finish();
    }
}
