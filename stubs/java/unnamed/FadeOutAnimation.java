// Stand-in for RecyclerView DefaultItemAnimator's remove-animation listener: only the members the
// app's kind-switch classes call.
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

/**
 * Unlike DefaultItemAnimator, this end reports no finished removal and never checks whether all
 * animations are done.
 */
public class FadeOutAnimation extends AnimatorListenerAdapter {
    public final ItemAnimatorImpl animator;
    public final Object holder;
    public final ViewPropertyAnimator animation;
    public final View view;
    public final int kind;

    public FadeOutAnimation(ItemAnimatorImpl animator, Object holder, ViewPropertyAnimator animation, View view, int kind) {
        this.animator = animator;
        this.holder = holder;
        this.animation = animation;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator a) {
        animation.setListener(null);
        view.setAlpha(1.0f);
        animator.removeAnimations.remove(holder);
    }
}
