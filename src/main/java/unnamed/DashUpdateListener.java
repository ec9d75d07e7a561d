package unnamed;

import android.animation.ValueAnimator;

import com.renlano.client.android.app.views.PathProgressView;

/**
 * Animator update listener chosen by kind. Kind 3: redraws the dash of a PathProgressView for the
 * animator's current value.
 */
public final class DashUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final Object target;
    public final int kind;

    public DashUpdateListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        switch (kind) {
            case 3:
                ((PathProgressView) target).updateDashEffect(animation);
                break;
            default:
                break;
        }
    }
}
