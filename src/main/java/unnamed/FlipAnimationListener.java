package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.renlano.client.android.app.views.CardView;

/**
 * Turns a card face up while it flips. Kind 0 (the flip animator, 0 to 90 degrees and back): the
 * face replaces the back when the card stands edge-on. Kind 1 (the rotate animation of
 * CardView.animateFlip): the face is shown, undimmed, when the turn ends.
 */
public final class FlipAnimationListener extends AnimatorListenerAdapter {

    public final CardView view;
    public final int kind;

    public FlipAnimationListener(CardView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        if (kind == 0) {
            view.setOpened(true);
            view.updateImage();
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (kind == 1) {
            view.setOpened(true);
            view.updateImage();
            view.clearColorFilter();
        } else if (!view.opened) {
            // the animation was cut short before the edge-on moment
            view.setOpened(true);
            view.updateImage();
        }
    }
}
