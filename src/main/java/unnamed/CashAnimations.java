/*
 * Moves a currency icon across the window from one view to another: animateTransfer adds an
 * ImageView to the decor view, animates its x and y together for TRANSFER_DURATION after the given
 * delay, then removes the icon and calls the caller's listener.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Animations of money on the cashier screen.
 */
public final class CashAnimations {

    /**
     * Milliseconds, as setDuration takes them.
     */
    public static final long TRANSFER_DURATION = 700L;

    private CashAnimations() {
    }

    /**
     * Flies an icon of the currency from the source view to the balance view over the screen's
     * content, then removes it and calls the listener. Without both views only the listener runs.
     */
    public static void animateTransfer(Activity activity, View source, TextView target, long amount, int iconId,
            int startDelay, final Animator.AnimatorListener listener) {
        final ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        // The listener still gets onAnimationEnd, with a null animation, so code chained on the
        // end still runs.
        if (source == null || target == null || root == null) {
            if (listener != null) {
                listener.onAnimationEnd(null);
            }
            return;
        }
        // Window positions minus the root's own give coordinates inside the root; with the root at
        // (0, 24) and the source at (100, 300), the icon starts at x 100, y 276.
        int[] rootPos = new int[2];
        int[] from = new int[2];
        int[] to = new int[2];
        root.getLocationInWindow(rootPos);
        source.getLocationInWindow(from);
        target.getLocationInWindow(to);
        final ImageView icon = new ImageView(activity);
        icon.setImageResource(iconId);
        // The icon is a square as tall as the source, and at least 1 pixel when the source has no
        // height yet.
        int size = Math.max(source.getHeight(), 1);
        root.addView(icon, new FrameLayout.LayoutParams(size, size));
        icon.setX(from[0] - rootPos[0]);
        icon.setY(from[1] - rootPos[1]);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(icon, "x", from[0] - rootPos[0], to[0] - rootPos[0]),
                ObjectAnimator.ofFloat(icon, "y", from[1] - rootPos[1], to[1] - rootPos[1]));
        set.setDuration(TRANSFER_DURATION);
        set.setStartDelay(startDelay);
        set.addListener(new AnimatorEndListener() {
            @Override
            public void onAnimationEnd2(Animator animation) {
                root.removeView(icon);
                if (listener != null) {
                    listener.onAnimationEnd(animation);
                }
            }
        });
        set.start();
    }
}
