/*
 * Serves as one animator listener for two kinds of target, chosen by kind: 0 means a
 * ParticleSystem and any other value a TimerButton. For a particle system, cancel and end both
 * hand it to ParticleSystem.cleanupAnimation, and start does nothing. For a timer button, start
 * sets its fade view's alpha to 255, cancel sets it back to 0, and end sets it to 0 and then calls
 * TimerButton.finishAnimation. Repeats are ignored for both kinds.
 */
package unnamed;

import android.animation.Animator;

import com.renlano.client.android.particlesystem.ParticleSystem;
import com.renlano.client.android.views.TimerButton;

public final class AnimatorCallback implements Animator.AnimatorListener {
    /**
     * Decides how target is cast; a kind that does not match the target's class makes the casts
     * below throw ClassCastException.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void onAnimationRepeat(Animator animation) {
        switch (kind) {
            default:
                break;
        }
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        switch (kind) {
            case 0:
                handleCancel((ParticleSystem) target, animation);
                break;
            default:
                handleCancel((TimerButton) target, animation);
                break;
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        switch (kind) {
        case 0:
            break;
        default:
            handleStart((TimerButton) target, animation);
            break;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (kind) {
            case 0:
                handleEnd((ParticleSystem) target, animation);
                break;
            default:
                handleEnd((TimerButton) target, animation);
                break;
        }
    }

    private void handleStart(TimerButton button, Animator animation) {
        button.fadeView.setAlpha(255);
    }

    private void handleCancel(ParticleSystem system, Animator animation) {
        ParticleSystem.cleanupAnimation(system);
    }

    private void handleCancel(TimerButton button, Animator animation) {
        button.fadeView.setAlpha(0);
    }

    private void handleEnd(ParticleSystem system, Animator animation) {
        ParticleSystem.cleanupAnimation(system);
    }

    /**
     * Alpha is reset before finishAnimation runs, so the fade view is already at 0 when the button
     * finishes.
     */
    private void handleEnd(TimerButton button, Animator animation) {
        button.fadeView.setAlpha(0);
        TimerButton.finishAnimation(button);
    }

    /**
     * Takes the target first and the kind second.
     */
    public AnimatorCallback(Object o, int i) {
        kind = i;
        this.target = o;
    }
}
