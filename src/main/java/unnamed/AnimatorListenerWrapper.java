package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

/**
 * Listener of the flying chips. Built with a chips view, it gives the view back to the bridge's
 * pool when the flight ends and then tells the caller's listener. Built with a tracker, it drops
 * the ViewPropertyAnimator from the tracker when it ends and passes every event on to the given
 * listeners.
 */
public final class AnimatorListenerWrapper extends AnimatorListenerAdapter {
    public final AnimatorListenerAdapter customListener;
    public final MediaSessionBridge bridge;
    public final View chipsView;
    public final AnimatorTracker tracker;
    public final ViewPropertyAnimator animator;
    public final Animator.AnimatorListener[] listeners;
    public boolean ended;

    public AnimatorListenerWrapper(AnimatorListenerAdapter customListener, MediaSessionBridge bridge, View chipsView) {
        this.customListener = customListener;
        this.bridge = bridge;
        this.chipsView = chipsView;
        this.tracker = null;
        this.animator = null;
        this.listeners = new Animator.AnimatorListener[0];
    }

    public AnimatorListenerWrapper(AnimatorTracker tracker, ViewPropertyAnimator animator, Animator.AnimatorListener[] listeners) {
        this.customListener = null;
        this.bridge = null;
        this.chipsView = null;
        this.tracker = tracker;
        this.animator = animator;
        this.listeners = listeners;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        ended = false;
        for (Animator.AnimatorListener listener : listeners) {
            listener.onAnimationStart(animation);
        }
        if (customListener != null) {
            customListener.onAnimationStart(animation);
        }
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        for (Animator.AnimatorListener listener : listeners) {
            listener.onAnimationCancel(animation);
        }
        if (customListener != null) {
            customListener.onAnimationCancel(animation);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // A cancelled ViewPropertyAnimator reports its end as well; the work is done once.
        if (ended) {
            return;
        }
        ended = true;
        if (tracker != null) {
            animator.setListener(null);
            tracker.remove(animator);
        }
        for (Animator.AnimatorListener listener : listeners) {
            listener.onAnimationEnd(animation);
        }
        if (chipsView != null) {
            ((ViewPool) bridge.pool).release(chipsView);
        }
        if (customListener != null) {
            customListener.onAnimationEnd(animation);
        }
    }
}
