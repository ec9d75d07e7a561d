package unnamed;

import android.animation.Animator;
import android.view.ViewPropertyAnimator;

import java.util.ArrayList;

/**
 * Keeps the table screen's running animations (Animator sets and the ViewPropertyAnimators of
 * flying chips) so that a new hand can end them all at once with flush.
 */
public final class AnimatorTracker implements Animator.AnimatorListener {
    public ArrayList animators = new ArrayList();

    /** Ends every tracked animation; each one drops out of the list as it ends. */
    public final void flush() {
        Object[] running;
        synchronized (this) {
            running = animators.toArray();
        }
        for (Object animation : running) {
            if (animation instanceof Animator) {
                ((Animator) animation).end();
            } else if (animation instanceof ViewPropertyAnimator) {
                ((ViewPropertyAnimator) animation).cancel();
            }
        }
        synchronized (this) {
            animators.clear();
        }
    }

    public final synchronized void remove(Object animation) {
        animators.remove(animation);
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        animation.removeListener(this);
        remove(animation);
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }
}
