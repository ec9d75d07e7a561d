package com.renlano.client.android.helpers;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.app.activities.BaseLoginActivity;
import com.renlano.client.android.app.base.R;

/**
 * Connects Google sign-in to a BaseActivity. It builds the client, stores the signed-in account in
 * the activity's app state and reports the outcome to the login host.
 */
public class GpHelper {

    private static final String TAG = "GpHelper";

    public GoogleSignInClient signInClient;
    public LoginHost host;
    public boolean dialogShowing;
    public BaseActivity activity;
    public boolean signedIn;
    /** An interactive sign-in is open; its result comes to the activity under RC_SIGN_IN. */
    public boolean signingIn;
    public static final int RC_SIGN_IN = 1333220;

    public GpHelper(BaseActivity activity, LoginHost host) {
        this.activity = activity;
        this.host = host;

        // Request an ID token for the web client on top of the default sign-in options.
        GoogleSignInOptions gso =
            new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(activity.getString(R.string.default_web_client_id))
                .build();

        // Build a GoogleSignInClient with the options specified by gso.
        signInClient = GoogleSignIn.getClient(activity, gso);
    }

    /**
     * The task must already be complete. Success stores the account and reports success. Failure
     * shows an error dialog for any code except a user cancel, and reports failure when it is
     * dismissed, or at once when no dialog is shown.
     */
    public final void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        signingIn = false;
        try {
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            Log.d(TAG, "handleSignInResult: account=" + (account != null ? account.getEmail() : null));
            //save GoogleSignInAccount
            activity.app.googleSignInAccount = account;
            notifyLoginResult(true);
        } catch (ApiException e) {
            // The ApiException status code indicates the detailed failure reason.
            // Please refer to the GoogleSignInStatusCodes class reference for more information.
            int code = e.getStatusCode();
            Log.w(TAG, "handleSignInResult: failed code=" + code);
            // A silent sign-in that needs the user opens the interactive one.
            if (code == GoogleSignInStatusCodes.SIGN_IN_REQUIRED) {
                signingIn = true;
                activity.startActivityForResult(signInClient.getSignInIntent(), RC_SIGN_IN);
                return;
            }
            if (code != GoogleSignInStatusCodes.SIGN_IN_CANCELLED && activity.resumed) {
                dialogShowing = true;
            }
            notifyLoginResult(false);
            if (code != GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
                // Showing a fragment after the activity has saved its state throws, so no dialog
                // is shown unless the activity is resumed.
                if (activity.resumed) {
                    DialogFragment errorDialog = new ErrorDialogFragment();
                    Bundle args = new Bundle();
                    args.putInt("dialog_error", code);
                    errorDialog.setArguments(args);
                    errorDialog.show(activity.getFragmentManager(), "errordialog");
                }
            }
        }
    }

    /**
     * signedIn is updated before the host is called back. A null host changes only the flag. Any
     * non-null host must be a BaseLoginActivity, or the cast throws.
     */
    public void notifyLoginResult(boolean success) {
        signedIn = success;
        if (host != null) {
            if (success) {
                ((BaseLoginActivity) host).onGpSignIn(true);
            } else {
                // Failure is reported only when no error dialog is pending.
                if (!dialogShowing) {
                    ((BaseLoginActivity) host).onGpSignInFailed();
                }
            }
        }
    }

    /**
     * Shows the Google Play services error dialog for the code stored under "dialog_error",
     * passing 1001 as the request code.
     */
    public static class ErrorDialogFragment extends DialogFragment {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Get the error code and retrieve the appropriate dialog
            int errorCode = this.getArguments().getInt("dialog_error");
            return GoogleApiAvailability.getInstance().getErrorDialog(this.getActivity(),
                    errorCode, 1001);
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            // getActivity() is null once the fragment is detached, and then nothing is reported.
            // Otherwise the host gets one more failure callback after dialogShowing is cleared.
            BaseLoginActivity activity = (BaseLoginActivity) this.getActivity();
            if (activity != null) {
                GpHelper helper = activity.gpHelper;
                helper.dialogShowing = false;
                helper.notifyLoginResult(false);
            }
        }
    }

    /**
     * Has no methods. notifyLoginResult casts it to BaseLoginActivity.
     */
    public interface LoginHost {

    }

}
