package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.renlano.client.android.helpers.GpHelper;

/**
 * Hands the finished silent Google sign-in task of the login screen to its GpHelper.
 */
public final class SilentSignInCallback implements OnCompleteListener {

    public final GpHelper helper;
    public final int kind;

    public SilentSignInCallback(GpHelper helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        helper.handleSignInResult(task);
    }
}
