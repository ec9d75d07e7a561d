package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;

/**
 * A gift appearing at a seat: it grows from nothing to its size and fades in over the manager's
 * animation time. finish ends it at once (the view stays in its final state).
 */
public final class GiftAnimation extends AnimatorListenerAdapter {
    public final GiftManager owner;
    public final GiftSlot slot;
    public AnimatorSet set;

    public GiftAnimation(GiftManager owner, GiftSlot slot) {
        this.owner = owner;
        this.slot = slot;
    }

    public final void start() {
        set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(slot.view, "scaleX", 0.0F, 1.0F),
                ObjectAnimator.ofFloat(slot.view, "scaleY", 0.0F, 1.0F),
                ObjectAnimator.ofFloat(slot.view, "alpha", 0.0F, 1.0F));
        set.setDuration(owner.animDuration);
        set.addListener(this);
        set.start();
    }

    public final void finish() {
        if (set != null) {
            set.end();
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (slot.animation == this) {
            slot.animation = null;
        }
    }
}
