package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Sets a view's look when an animation starts or ends. Kind 2: a dealt card waiting for its start
 * delay is transparent; it is made opaque again when the animation ends, so a card whose deal was
 * ended early is not left invisible.
 */
public final class ViewAnimatorListener extends AnimatorListenerAdapter {
    public final View view;
    public final int kind;

    public ViewAnimatorListener(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (kind) {
            case 2:
                view.setAlpha(1.0F);
                break;
            default:
                view.setVisibility(View.VISIBLE);
                break;
        }
    }
}
