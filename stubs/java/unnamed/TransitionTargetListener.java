// Stand-in for AndroidX Fragment's listener that hides the exiting views: only the members the app's kind-switch classes call.
package unnamed;

import android.transition.Transition;
import android.view.View;

import java.util.ArrayList;

public final class TransitionTargetListener implements Transition.TransitionListener {
    public final View fragmentView;
    public final ArrayList<View> exitingViews;

    public TransitionTargetListener(View fragmentView, ArrayList<View> exitingViews) {
        this.fragmentView = fragmentView;
        this.exitingViews = exitingViews;
    }

    @Override
    public void onTransitionStart(Transition transition) {
        transition.removeListener(this);
        transition.addListener(this);
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        transition.removeListener(this);
        fragmentView.setVisibility(View.GONE);
        for (View view : exitingViews) {
            view.setVisibility(View.VISIBLE);
        }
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
