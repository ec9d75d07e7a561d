// Stand-in for the transition library's view transition: only the members the app's kind-switch classes call.
package unnamed;

import android.view.View;

public class ViewTransition {
    /** The container the transition runs in. */
    public Object parent;

    /** Runs the transition from one view to the other inside the parent. */
    public static void apply(Object parent, View from, View to) {
    }
}
