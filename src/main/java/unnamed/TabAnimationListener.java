/*
 * Animator listener with two roles chosen by mode: mode 0 drives an AnimatedTab's show/hide state,
 * and any other mode reveals a ScrollingTabContainerView. Every cancel sets the canceled flag,
 * which makes the following end callback skip its work. Mode 0 clears the flag at the end of a
 * run, while mode 1 clears it at the start of the next run.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.appcompat.widget.ScrollingTabContainerView;

public final class TabAnimationListener extends AnimatorListenerAdapter {
    public final int mode;
    public boolean canceled = false;
    public final Object target;

    public TabAnimationListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {

        // Every mode records the cancel; Animator calls onAnimationEnd after onAnimationCancel,
        // and the end handler reads this flag.
        switch (mode) {
            case 0:
            default:
               canceled = true;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {

        switch (mode) {
            case 1:
                ScrollingTabContainerView view = (ScrollingTabContainerView)target;
                view.setVisibility(View.VISIBLE);
                // Clearing the flag here stops a cancel from an earlier run from suppressing this
                // run's end handling.
                canceled = false;
                break;
            default:
                super.onAnimationStart(animator);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (mode) {
            case 0:
                // A canceled run leaves the tab state untouched and resets the flag for the next
                // run.
                if (canceled) {
                    canceled = false;
                } else {
                    AnimatedTab tab = (AnimatedTab) target;
                    // A final animated value of 0 means the tab ended hidden, so it moves to state
                    // 0; any other value, such as 1.0, sets state 2 and redraws the host view.
                    if (((Float) tab.showHideAnimator.getAnimatedValue()).floatValue() == 0.0f) {
                        tab.animationState = 0;
                        tab.setState(0);
                    } else {
                        tab.animationState = 2;
                        tab.hostView.invalidate();
                        return;
                    }
                }
                return;
            default:
                // For modes other than 0, the container is made visible only when the run finished
                // without a cancel, and the flag is not reset here.
                if (!canceled) {
                    View view = (ScrollingTabContainerView) target;
                    view.getClass();
                    view.setVisibility(View.VISIBLE);
                    return;
                }
        }

    }
}
