// Stand-in for AndroidX Fragment's listener that swaps the targets once a transition ends: only the members the app's kind-switch classes call.
package unnamed;

import android.transition.Transition;
import android.view.View;

import java.util.ArrayList;

public final class TransitionEndListener implements Transition.TransitionListener {
    public final TransitionImpl impl;
    public final Object enter;
    public final ArrayList<View> enteringViews;
    public final Object exit;
    public final ArrayList<View> exitingViews;

    public TransitionEndListener(TransitionImpl impl, Object enter, ArrayList<View> enteringViews, Object exit,
            ArrayList<View> exitingViews) {
        this.impl = impl;
        this.enter = enter;
        this.enteringViews = enteringViews;
        this.exit = exit;
        this.exitingViews = exitingViews;
    }

    @Override
    public void onTransitionStart(Transition transition) {
        // Only the enter and exit transitions have their targets cleared here, while the AndroidX
        // listener also clears the shared element transition's targets.
        if (enter != null) {
            impl.replaceTargetsRecursive(enter, enteringViews, null);
        }
        if (exit != null) {
            impl.replaceTargetsRecursive(exit, exitingViews, null);
        }
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        transition.removeListener(this);
    }

    @Override
    public void onTransitionCancel(Transition transition) {
    }

    @Override
    public void onTransitionPause(Transition transition) {
    }

    @Override
    public void onTransitionResume(Transition transition) {
    }
}
