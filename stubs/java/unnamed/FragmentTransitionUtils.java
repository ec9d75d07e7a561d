// Stand-in for AndroidX fragment's FragmentTransition helper, whose copy in the tree
// (ViewVisibilityUtils) is a library piece that stays out of the build: only the member the app's
// code names.
package unnamed;

import android.view.View;

import java.util.ArrayList;

public final class FragmentTransitionUtils {
    private FragmentTransitionUtils() {
    }

    /** Gives every view of the list the visibility. */
    public static void setVisibilityForAll(ArrayList views, int visibility) {
        for (int i = views.size() - 1; i >= 0; i--) {
            ((View) views.get(i)).setVisibility(visibility);
        }
    }
}
