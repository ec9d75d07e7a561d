package unnamed;

import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

/**
 * A result callback chosen by kind. Kind 11: the answer to the notification permission request
 * of the launch screen; the start action runs whether or not the permission was granted.
 */
public final class PurchaseCallback implements ActivityResultCallback<Boolean> {

    public final int kind;
    public final Object target;
    public final Object payload;

    public PurchaseCallback(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onActivityResult(Boolean result) {
        switch (kind) {
            case 11: {
                // target is the launch activity, payload the start action
                if (!Boolean.TRUE.equals(result)) {
                    Log.i("LaunchActivity", "notification permission not granted");
                }
                ((android.app.Activity) target).runOnUiThread((Runnable) payload);
                return;
            }
            default:
                Log.w("PurchaseCallback", "unexpected result for kind " + kind);
        }
    }
}
