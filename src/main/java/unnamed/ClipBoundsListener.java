/*
 * Drives a view's layout bounds and clip rectangle through a bounds-change animation, from a start
 * box and clip to an end box and clip, in either direction. When the animator starts, the view is
 * enlarged to the larger width and height of both boxes and given the clip for the starting side.
 * When it ends, the final box and clip are applied unless the transition has already reported its
 * end. prepareClip stashes the view's current clip in a view tag and restoreClip puts it back, so
 * the two are meant to be called as a pair.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Rect;
import android.view.View;

import androidx.transition.R;
import androidx.transition.Transition;

public final class ClipBoundsListener extends AnimatorListenerAdapter implements TransitionListener {
    public final View view;
    public final int startLeft;
    public final int startTop;
    public final int startRight;
    public final int startBottom;
    public final int endLeft;
    public final int endTop;
    public final int endRight;
    public final int endBottom;
    public final Rect startClip;
    public final Rect endClip;
    /**
     * When true, the end of a reversed run clears the clip to null instead of applying startClip;
     * endClipSet does the same for forward runs and for prepareClip.
     */
    public final boolean startClipSet;
    public final boolean endClipSet;
    /**
     * Set by onTransitionEnd; once true, onAnimationEnd leaves the view's bounds and clip
     * untouched.
     */
    public boolean      ended;

    public ClipBoundsListener(View view, Rect startClip, boolean startClipSet, Rect endClip, boolean endClipSet, int startLeft, int startTop, int startRight, int startBottom, int endLeft, int endTop, int endRight, int endBottom) {
        this.view = view;

        this.startClip = startClip;
        this.startClipSet = startClipSet;
        this.endClip = endClip;
        this.endClipSet = endClipSet;

        this.startLeft = startLeft;
        this.startTop = startTop;
        this.startRight = startRight;
        this.startBottom = startBottom;

        this.endLeft = endLeft;
        this.endTop = endTop;
        this.endRight = endRight;
        this.endBottom = endBottom;
    }

    @Override
    public final void onTransitionCancel(Transition transition) {
        throw null;
    }

    @Override
    public final void onTransitionPause(Transition transition) {
    }

    @Override
    public final void onTransitionResume(Transition transition) {
        throw null;
    }

    @Override
    public final void onTransitionStart(Transition transition) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        onAnimationEnd(animation, false);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        onAnimationStart(animator, false);
    }

    @Override
    public final void onAnimationEnd(Animator animator, boolean reverse) {
        if (!ended) {
            View view = this.view;
            Rect clip = null;
            if (reverse) {
                if (!startClipSet) {
                    clip = startClip;
                }
            } else if (!endClipSet) {
                clip = endClip;
            }
            view.setClipBounds(clip);
            if (reverse) {
                TransitionUtils.setBounds(view, startLeft, startTop, startRight, startBottom);
            } else {
                TransitionUtils.setBounds(view, endLeft, endTop, endRight, endBottom);
            }
        }
    }

    @Override
    public final void onAnimationStart(Animator animator, boolean reverse) {
        // The box keeps the starting corner but takes the larger size. For example, start
        // (0,0,100,50) and end (20,10,80,90) give widths 100 and 60 and heights 50 and 80, so a
        // forward start sets bounds (0,0,100,80).
        int startWidth = startRight - startLeft;
        int endWidth = endRight - endLeft;
        int maxWidth = Math.max(startWidth, endWidth);
        int startHeight = startBottom - startTop;
        int endHeight = endBottom - endTop;
        int maxHeight = Math.max(startHeight, endHeight);
        int left = startLeft;
        int top = startTop;
        if (reverse) {
            left = endLeft;
        }
        if (reverse) {
            top = endTop;
        }
        int right = left + maxWidth;
        int bottom = top + maxHeight;
        TransitionUtils.setBounds(view, left, top, right, bottom);
        view.setClipBounds(reverse ? endClip : startClip);
    }

    @Override
    public final void prepareClip() {
        View view = this.view;
        // The current clip is saved before it is overwritten, so restoreClip can read it back from
        // the same tag.
        view.setTag(R.id.transition_clip, view.getClipBounds());
        View view2 = this.view;
        view2.setClipBounds(endClipSet ? null : endClip);
    }

    @Override
    public final void restoreClip() {
        View view = this.view;
        view.setClipBounds((Rect) view.getTag(R.id.transition_clip));
        this.view.setTag(R.id.transition_clip, null);
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        ended = true;
    }
}
