// Stand-in for AndroidX Fragment's FragmentTransitionImpl: only the members the app's kind-switch classes call.
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class TransitionHelper {
    public static boolean isNullOrEmpty(List list) {
        return list == null || list.isEmpty();
    }

    /** Fills rect with the view's bounds on screen. */
    public static void getBoundsOnScreen(Rect rect, View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        rect.set(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }

    /** The same as getBoundsOnScreen, under the name DispatchRunnable7 calls. */
    public static void applyBounds(Rect rect, View view) {
        getBoundsOnScreen(rect, view);
    }

    /** Adds the visible view, or the visible children of a group that is no transition group. */
    public static void addViewAndChildren(View view, List<View> targets) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof ViewGroup && !((ViewGroup) view).isTransitionGroup()) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                addViewAndChildren(group.getChildAt(i), targets);
            }
        } else if (!targets.contains(view)) {
            targets.add(view);
        }
    }

    public abstract void addTarget(View view, Object transition);

    public abstract void addTargets(Object transition, ArrayList<View> views);

    public abstract void beginDelayedTransition(ViewGroup root, Object transition);

    public abstract boolean canHandle(Object transition);

    public abstract Object cloneTransition(Object transition);

    public abstract Object mergeTransitions(Object exit, Object enter, Object shared);

    public abstract Object mergeTogether(Object first, Object second);

    public abstract void addTargetListener(Object transition, View fragmentView, ArrayList<View> exitingViews);

    public abstract void addEndListener(Object transition, Object enter, ArrayList<View> enteringViews, Object exit,
            ArrayList<View> exitingViews);

    public abstract void setEpicenterFromView(View view, Object transition);

    public abstract void setEpicenter(Object transition, Rect rect);

    public abstract void addCallbackListener(Object transition, CancelSignal signal, DispatchRunnable7 onComplete);

    public abstract void setTargetsOnSet(Object set, View nonExistentView, ArrayList<View> sharedViews);

    public abstract void replaceTargets(Object set, ArrayList<View> oldTargets, ArrayList<View> newTargets);

    public abstract Object wrapInSet(Object transition);
}
