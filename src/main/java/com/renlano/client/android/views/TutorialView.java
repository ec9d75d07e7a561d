package com.renlano.client.android.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * A one-time hint pointing at a control. Showing it fades it in and then runs its main animation
 * (a bounce, a pulse); hiding it stops the main animation and fades it out. A hint is found by its
 * tag, the tutorial's id.
 */
public class TutorialView extends TextView {

    /** Set once the hint was measured for its animation. */
    public boolean measured;
    public long inAnimationDuration = 300;
    public long outAnimationDuration = 300;
    public Animator mainAnimation;
    /** Runs when the main animation ends by itself. */
    public Runnable mainAnimationEnd;
    public Animator.AnimatorListener outAnimationListener;
    private boolean fadingOut;

    public TutorialView(Context context) {
        super(context);
    }

    public TutorialView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TutorialView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setInAnimationDuration(long duration) {
        inAnimationDuration = duration;
    }

    public void setOutAnimationDuration(long duration) {
        outAnimationDuration = duration;
    }

    public void setOutAnimationListener(Animator.AnimatorListener listener) {
        outAnimationListener = listener;
    }

    /**
     * The animation that runs while the hint is shown; {@code onEnd} runs when it ends by itself
     * (not when the hint is hidden).
     */
    public void setMainAnimation(Animator animation, Runnable onEnd) {
        if (mainAnimation != null) {
            mainAnimation.cancel();
        }
        mainAnimation = animation;
        mainAnimationEnd = onEnd;
        if (animation != null && onEnd != null) {
            animation.addListener(new AnimatorListenerAdapter() {
                private boolean canceled;

                @Override
                public void onAnimationStart(Animator a) {
                    canceled = false;
                }

                @Override
                public void onAnimationCancel(Animator a) {
                    canceled = true;
                }

                @Override
                public void onAnimationEnd(Animator a) {
                    if (!canceled && mainAnimationEnd != null) {
                        mainAnimationEnd.run();
                    }
                }
            });
        }
    }

    @Override
    public void setVisibility(int visibility) {
        int before = getVisibility();
        if (visibility == View.VISIBLE && (before != View.VISIBLE || fadingOut)) {
            if (fadingOut) {
                fadingOut = false;
                animate().cancel();
            }
            super.setVisibility(View.VISIBLE);
            setAlpha(0f);
            animate().alpha(1f).setDuration(inAnimationDuration).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    animate().setListener(null);
                    if (mainAnimation != null && !mainAnimation.isStarted() && getVisibility() == View.VISIBLE) {
                        mainAnimation.start();
                    }
                }
            });
        } else if (visibility != View.VISIBLE && before == View.VISIBLE) {
            if (mainAnimation != null) {
                mainAnimation.cancel();
            }
            final int target = visibility;
            animate().alpha(0f).setDuration(outAnimationDuration).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    animate().setListener(null);
                    if (!fadingOut) {
                        return;
                    }
                    fadingOut = false;
                    TutorialView.super.setVisibility(target);
                    setAlpha(1f);
                    if (outAnimationListener != null) {
                        outAnimationListener.onAnimationEnd(animation);
                    }
                }
            });
            fadingOut = true;
        } else {
            super.setVisibility(visibility);
        }
    }
}
