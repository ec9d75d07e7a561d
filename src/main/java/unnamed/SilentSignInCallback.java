package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Hands the finished silent Google sign-in task of the login screen to its GoogleAuthHelper.
 */
public final class SilentSignInCallback implements OnCompleteListener {

    public final GoogleAuthHelper helper;
    public final int kind;

    public SilentSignInCallback(GoogleAuthHelper helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        helper.onSignInTaskComplete((Task5) task);
    }
}
