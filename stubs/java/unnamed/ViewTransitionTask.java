// Stand-in for AndroidX fragment's end-of-view-transition runnable: only the members the app's code
// names; this build never makes one.
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public class ViewTransitionTask {
    public ViewGroup container;
    public View view;
    public Listener listener;

    /** Told when the transition has finished. */
    public interface Listener {
        void onTransitionEnd();
    }
}
