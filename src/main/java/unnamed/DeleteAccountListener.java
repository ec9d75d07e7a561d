/*
 * Turns a confirm click in the settings' account dialogs into either an immediate logout or a
 * server-side account deletion. Deletion runs the remote call on the application's executor, away
 * from the UI thread. Its outcome is reduced to whether any response came back, and that flag is
 * handed to the UI thread, where a logout or an error toast follows unless the activity is
 * finishing.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.RemoteException;
import android.widget.Toast;

import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.app.activities.SettingsActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.userprofile.IUserAccountDeleteResponse;

/**
 * Confirm button of the settings' account dialogs. Kind 0 deletes the account on the server and,
 * once the server answered, logs out; with no answer a toast says the deletion failed. Kind 1 logs
 * out.
 */
public final class DeleteAccountListener implements DialogInterface.OnClickListener {
    /**
     * Values of kind; any kind other than LOGOUT takes the deletion path.
     */
    public static final int DELETE_ACCOUNT = 0;
    public static final int LOGOUT = 1;

    public final SettingsActivity.SettingsFragment fragment;
    public final int kind;

    public DeleteAccountListener(SettingsActivity.SettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Activity activity = fragment.getActivity();
        // A fragment that is detached, or hosted by another activity type, makes the click do
        // nothing.
        if (!(activity instanceof BaseAppServiceActivity)) {
            return;
        }
        final BaseAppServiceActivity owner = (BaseAppServiceActivity) activity;
        if (kind == LOGOUT) {
            AppUtils.logout(owner);
            return;
        }
        // The bound app service may be absent; then deletion cannot start and the error toast
        // shows at once.
        final AppService2 service = owner.service;
        if (service == null) {
            AppUtils.makeToast(owner, R.string.settings_delete_account_error_toast).show();
            return;
        }
        // The remote call blocks, so it runs on the executor, and all view work goes back through
        // runOnUiThread.
        fragment.getBaseApplication().executor.execute(new Runnable() {
            @Override
            public void run() {
                IUserAccountDeleteResponse response = null;
                try {
                    PrivacyService profileService = service.getUserProfileService();
                    if (profileService != null) {
                        // When there is no profile service or a RemoteException is thrown,
                        // response stays null, which counts as a failed deletion.
                        response = profileService.deleteUserAccount();
                    }
                } catch (RemoteException e) {
                }
                // Only the presence of a response is checked; its content is never read.
                final boolean deleted = response != null;
                owner.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The activity may have closed while the call ran; then neither a logout
                        // nor a toast happens.
                        if (owner.isFinishing()) {
                            return;
                        }
                        if (deleted) {
                            AppUtils.logout(owner);
                        } else {
                            AppUtils.makeStyledToast(owner,
                                    owner.getString(R.string.settings_delete_account_error_toast), Toast.LENGTH_LONG).show();
                        }
                    }
                });
            }
        });
    }
}
