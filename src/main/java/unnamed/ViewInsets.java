/*
 * Static pass-throughs to View's window-insets calls. They dispatch insets to a view tree, apply
 * them to one view, or request a new insets pass, and return whatever the View method returns.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class ViewInsets {
    public static WindowInsets dispatchInsets(View view, WindowInsets insets) {
        return view.dispatchApplyWindowInsets(insets);
    }

    public static WindowInsets onApplyInsets(View view, WindowInsets insets) {
        return view.onApplyWindowInsets(insets);
    }

    public static void requestInsets(View view) {
        view.requestApplyInsets();
    }
}
