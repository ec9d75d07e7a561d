package unnamed;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

import com.renlano.client.android.app.activities.JackpotWheelActivity;
import com.renlano.client.android.app.base.R;

/**
 * Jackpot screen steps. Kind 0: the wheel scene has been shown; its header lights start blinking
 * (each animator is kept in its view's tag, so leaving the scene can stop it). Kind 1: the wheel
 * of the selected item is shown.
 */
public final class JackpotActionRunnable implements Runnable {
    public final JackpotWheelActivity activity;
    public final int kind;

    public JackpotActionRunnable(JackpotWheelActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            activity.finishSpin();
            return;
        }
        View sceneView = activity.wheelScene.sceneView;
        blink(sceneView.findViewById(R.id.mainLight), 0L);
        // the second light is out of phase with the first one
        blink(sceneView.findViewById(R.id.auxLight), 400L);
    }

    private static void blink(View light, long delay) {
        if (light == null || light.getTag() instanceof ObjectAnimator) {
            return;
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(light, "alpha", 1f, 0.2f);
        animator.setDuration(800L);
        animator.setStartDelay(delay);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        light.setTag(animator);
        animator.start();
    }
}
