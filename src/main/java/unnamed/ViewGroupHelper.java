/*
 * Static pass-throughs to ViewGroup for reading the nested scroll axes and for reading or setting
 * the transition-group flag, with no added logic.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class ViewGroupHelper {
    public static int getNestedScrollAxes(ViewGroup group) {
        return group.getNestedScrollAxes();
    }

    public static boolean isTransitionGroup(ViewGroup group) {
        return group.isTransitionGroup();
    }

    public static void setTransitionGroup(ViewGroup group, boolean transitionGroup) {
        group.setTransitionGroup(transitionGroup);
    }
}
