/*
 * Gives empty defaults for the pause, cancel, end and resume callbacks. onTransitionStart is final
 * and forwards to handleTransitionStart, and the final onTransitionEndAlt forwards to
 * onTransitionCancel, so an override of onTransitionCancel runs for both.
 */
package unnamed;

import androidx.transition.Transition;

public abstract class TransitionListenerAdapter implements TransitionListener {
    @Override
    public void onTransitionPause() {

    }

    @Override
    public void onTransitionCancel(Transition transition) {
    }

    @Override
    public void onTransitionEnd(Transition transition) {

    }

    @Override
    public void onTransitionResume() {
    }


    @Override
    public final void onTransitionStart(Transition transition) {
        handleTransitionStart(transition);
    }

    @Override
    public final void onTransitionEndAlt(Transition transition) {
        onTransitionCancel(transition);
    }
}
