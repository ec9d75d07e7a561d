/*
 * Defers applying a stored fraction to a ViewAnimator until the next pre-draw pass, which comes
 * after layout. Mode 0 handles the X translation fraction and any other mode the Y fraction. Each
 * removes the animator's listener field for its mode before applying, and returns true so drawing
 * proceeds.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.renlano.client.android.views.ViewAnimator;

public final class AnimatorPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final int mode;
    public final ViewAnimator animator;

    public AnimatorPreDrawListener(ViewAnimator animator, int mode) {
        this.mode = mode;
        this.animator = animator;
    }

    @Override
    public final boolean onPreDraw() {
        ViewAnimator animator;
        switch(this.mode) {
        case 0: {
            animator = this.animator;
            animator.getViewTreeObserver().removeOnPreDrawListener(animator.translationListener);
            animator.setTranslationXFraction(animator.translationFraction);
            return true;
        }
        default: {
            animator = this.animator;
            animator.getViewTreeObserver().removeOnPreDrawListener(animator.yListener);
            animator.setYFraction(animator.yFraction);
            return true;
        }
        }
    }
}
