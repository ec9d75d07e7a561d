/*
 * Base for a fragment host. It keeps the FragmentActivity as both its activity and its context, a
 * Handler, and a registry of fragment callbacks.
 */
package unnamed;

import android.os.Handler;

import androidx.fragment.app.FragmentActivity;

public abstract class BaseFragmentHelper extends FragmentHostBase {
    public final FragmentCallbackRegistry callbacks = new FragmentCallbackRegistry();
    public final FragmentActivity activity;
    public final FragmentActivity context;
    public final Handler handler;

    public BaseFragmentHelper(FragmentActivity fragmentActivity) {
        // A Handler created without a Looper binds to the constructing thread's looper, so
        // construction must happen on a thread that has one.
        Handler handler2 = new Handler();
        this.activity = fragmentActivity;
        // A null activity fails here with the message "context == null".
        Checks.checkNotNull(fragmentActivity, "context == null");
        this.context = fragmentActivity;
        this.handler = handler2;
    }
}
