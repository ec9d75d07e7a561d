/*
 * An ImageView that passes its own animation start and end callbacks on to an optional listener,
 * together with the view's current animation. A background color is applied only by tinting a
 * ShapeDrawable background.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.view.animation.Animation;
import android.widget.ImageView;

public final class AnimatedImageView extends ImageView {
    public AnimatedImageView(Context context) {
        super(context);
    }

    /**
     * Set by callers. While it is null, animation start and end are handled only by the
     * superclass.
     */
    public Animation.AnimationListener mAnimationListener;

    @Override
    public final void onAnimationEnd() {
        super.onAnimationEnd();
        if (mAnimationListener != null) {
            mAnimationListener.onAnimationEnd(getAnimation());
        }
    }

    @Override
    public final void onAnimationStart() {
        super.onAnimationStart();
        if (mAnimationListener != null) {
            mAnimationListener.onAnimationStart(getAnimation());
        }
    }

    @Override
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
    }

    // Tints the shape background instead of replacing it
    @Override
    public final void setBackgroundColor(int i) {
        // Any other background, including none, is left unchanged, and the superclass setter is
        // never called.
        if (getBackground() instanceof ShapeDrawable) {
            ((ShapeDrawable) getBackground()).getPaint().setColor(i);
        }
    }
}
