package unnamed;

import android.animation.Animator;

/**
 * An animator listener that only cares about the end of the animation: subclasses put their work
 * in {@link #onAnimationEnd2}. A cancelled animation also ends, so it reaches the hook too.
 */
public abstract class AnimatorEndListener implements Animator.AnimatorListener {

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        onAnimationEnd2(animation);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    /** Called once when the animation has ended. */
    public abstract void onAnimationEnd2(Animator animation);
}
