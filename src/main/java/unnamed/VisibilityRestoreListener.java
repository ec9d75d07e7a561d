/*
 * Listener on a transition that, when the transition ends, calls y on it with itself, hides one
 * view and shows a list of others. Starting or restarting the transition runs attachListener,
 * which calls y and then a on the transition with this listener. Cancel, pause and resume do
 * nothing.
 */
package unnamed;

import android.view.View;

import androidx.transition.Transition;

import java.util.ArrayList;

public final class VisibilityRestoreListener implements TransitionEventListener {
    public final ArrayList mViews;
    public final View view;

    @Override
    public final void onTransitionCancel() {
    }

    @Override
    public final void onTransitionPause(Transition transition) {
    }

    @Override
    public final void onTransitionResume() {
    }

    @Override
    public final void onTransitionStart(Transition transition) {
        attachListener(transition);
    }

    public VisibilityRestoreListener(View view, ArrayList views) {
        this.view = view;
        this.mViews = views;
    }

    /**
     * On end, the listener calls y on the transition before changing visibility. The single view
     * becomes GONE (8) and every view in mViews becomes VISIBLE (0).
     */
    @Override
    public final void onTransitionEnd(Transition transition) {
        transition.y(this);
        this.view.setVisibility(8);
        ArrayList arrayList = this.mViews;
        // The size is read once, so the loop covers exactly the views present when the transition
        // ended.
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ((View) arrayList.get(i)).setVisibility(0);
        }
    }

    @Override
    public final void restartListener(Transition transition) {
        attachListener(transition);
    }

    @Override
    public final void attachListener(Transition transition) {
        // y is called before a, with the same listener, each time the listener is attached.
        transition.y(this);
        transition.a(this);
    }
}
