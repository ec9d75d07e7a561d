/*
 * Hides a view with GONE when an animation ends, first removing itself so it runs once per
 * attachment.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

public final class HideViewOnAnimationEnd extends AnimatorEndListener {
    public final View view;

    public HideViewOnAnimationEnd(View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationEnd2(Animator animation) {
        animation.removeListener(this);
        view.setVisibility(View.GONE);
    }
}
