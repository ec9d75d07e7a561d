/*
 * Turns one permission name into the androidx request-permissions intent and turns the returned
 * grant results into a single Boolean. A permission already held short-circuits the request, so
 * the system dialog is shown only for permissions still missing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.activity.result.contract.ActivityResultContract;

/**
 * Asks the user for one runtime permission (kind 1); the result is whether it was granted.
 */
public final class PermissionResultContract extends ActivityResultContract<String, Boolean> {

    public static final String ACTION_REQUEST_PERMISSIONS =
            "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";
    public static final String EXTRA_PERMISSIONS =
            "androidx.activity.result.contract.extra.PERMISSIONS";
    public static final String EXTRA_PERMISSION_GRANT_RESULTS =
            "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";

    public final int kind;

    public PermissionResultContract(int kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, String permission) {
        // The extra takes an array, so the single permission goes in as a one-element array;
        // parseResult relies on this by reading only the first grant result.
        return new Intent(ACTION_REQUEST_PERMISSIONS).putExtra(EXTRA_PERMISSIONS, new String[] {permission});
    }

    /**
     * An already granted permission is answered at once, without showing the system dialog.
     */
    @Override
    public SynchronousResult<Boolean> getSynchronousResult(Context context, String permission) {
        // Returning null here lets the launcher go on and start the intent from createIntent; a
        // null permission always takes that path.
        if (permission != null && MapFactory.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            return new SynchronousResult<>(Boolean.TRUE);
        }
        return null;
    }

    @Override
    public Boolean parseResult(int resultCode, Intent intent) {
        // A cancelled request, or one that brings back no intent, counts as refused.
        if (intent == null || resultCode != Activity.RESULT_OK) {
            return Boolean.FALSE;
        }
        int[] results = intent.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS);
        if (results == null || results.length == 0) {
            return Boolean.FALSE;
        }
        return results[0] == PackageManager.PERMISSION_GRANTED;
    }
}
