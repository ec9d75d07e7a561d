// Stand-in for AndroidX Fragment's listener that runs the completion once a transition ends: only the members the app's kind-switch classes call.
package unnamed;

import android.transition.Transition;

public final class TransitionCallbackListener implements Transition.TransitionListener {
    public final Runnable onComplete;

    public TransitionCallbackListener(Runnable onComplete) {
        this.onComplete = onComplete;
    }

    @Override
    public void onTransitionStart(Transition transition) {
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        onComplete.run();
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
