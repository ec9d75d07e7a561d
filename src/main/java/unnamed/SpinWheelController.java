package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;

import antistatic.spinnerwheel.AbstractWheel;

import java.util.ArrayList;

/**
 * The jackpot wheel: the value of each sector, and the settle animation that runs once the wheel
 * stopped on targetItem (the wheel drops into place).
 */
public final class SpinWheelController {
    public final ArrayList sectorValues = new ArrayList();
    public AbstractWheel wheel;
    public int targetItem;
    public ObjectAnimator animator;

    public SpinWheelController(View wheelView) {
        animator = ObjectAnimator.ofFloat(wheelView, "translationY", 0f, 12f, 0f);
        animator.setDuration(350L);
    }

    /** Starts the settle animation; its listeners learn when it ends. */
    public final void start() {
        if (wheel != null) {
            wheel.setCurrentItem(targetItem, false);
        }
        animator.start();
    }

    /** Stops the settle animation (its end listeners still run). */
    public final void cancel() {
        animator.cancel();
    }
}
