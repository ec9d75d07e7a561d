/*
 * Switches a view to a hardware layer for the length of an animation and restores its earlier
 * layer type when the animation ends, then calls the overridable onEnded hook.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

public class LayerTypeAnimatorListener implements Animator.AnimatorListener {
    public int previousLayerType;
    public View view;

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    /**
     * Hook for subclasses, run after the layer type is restored; empty here.
     */
    public void onEnded(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        View view2 = this.view;
        if (view2 != null) {
            view2.setLayerType(this.previousLayerType, null);
        }
        onEnded(animator);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        View view2 = this.view;
        if (view2 != null) {
            this.previousLayerType = view2.getLayerType();
            this.view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
    }
}
