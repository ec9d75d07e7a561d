/*
 * Drives one view's transition frame by frame, keeping progress in the range 0 to 1 based on
 * elapsed wall time. The constructor registers the animation in the owner's activeAnimations list
 * and calls update once. Each update moves progress by speed times elapsed milliseconds, applies
 * the optional interpolator, passes the position to the motion controller, and on reaching an end
 * sets the tags on the view and queues the animation on finishedAnimations. reverseAnimation
 * switches direction and resets the clock, and each update requests a new MotionLayout frame while
 * work remains.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.constraintlayout.motion.widget.MotionLayout;

import java.util.ArrayList;

public final class ViewTransitionAnimation {
    /**
     * When set, a forward run that reaches 1 is not queued as finished. A rewind that reaches 0 is
     * always queued.
     */
    public boolean persistent;
    public final ViewMotionController motionController;
    public float progress;
    public final int endTag;
    public final int startTag;
    /**
     * Progress per millisecond, equal to 1 divided by the duration, or Float.MAX_VALUE for a zero
     * duration so the next update clamps straight to the end.
     */
    public float speed;
    public final int duration;
    public final Interpolator interpolator;
    /**
     * Start time of the current step; each update measures elapsed time from it and then moves it
     * forward.
     */
    public long lastUpdateNanos;
    public boolean reverse = false;
    public final Rect bounds = new Rect();
    public final ViewValueRegistry keyCache = new ViewValueRegistry();
    public final CallbackOwner transitionState;

    /**
     * forwardDuration sets the initial forward speed, and duration, unless it is -1, sets the
     * speed used after reverseAnimation. Mode 3 makes the animation persistent.
     */
    public ViewTransitionAnimation(CallbackOwner callbackOwner, ViewMotionController controller, int forwardDuration, int duration, int mode, Interpolator interpolator, int startTag, int endTag) {
        this.persistent = false;
        this.transitionState = callbackOwner;
        this.motionController = controller;
        this.duration = duration;
        this.lastUpdateNanos = System.nanoTime();
        // The owner's list is created on first registration, so later animations share it.
        if (callbackOwner.activeAnimations == null) {
            callbackOwner.activeAnimations = new ArrayList();
        }
        ((ArrayList) callbackOwner.activeAnimations).add(this);
        this.interpolator = interpolator;
        this.startTag = startTag;
        this.endTag = endTag;
        if (mode == 3) {
            this.persistent = true;
        }
        // For example, a forwardDuration of 250 gives a speed of 0.004, so a 16 ms frame advances
        // progress by 0.064.
        this.speed = forwardDuration == 0 ? Float.MAX_VALUE : 1.0f / ((float) forwardDuration);
        // Almost no time has passed here, so this first update mainly applies the starting
        // position to the view.
        update();
    }

    public final void update() {
        boolean reversing = this.reverse;
        CallbackOwner callbackOwner = this.transitionState;
        Interpolator interpolator = this.interpolator;
        ViewMotionController controller = this.motionController;
        int endTag = this.endTag;
        int startTag = this.startTag;
        if (reversing) {
            long nanoTime = System.nanoTime();
            long elapsed = nanoTime - this.lastUpdateNanos;
            this.lastUpdateNanos = nanoTime;
            // Multiplying nanoseconds by 1e-6 gives milliseconds; for example, 16,000,000 ns
            // becomes 16 ms of movement at the current speed.
            this.progress -= ((float) (elapsed * 1.0E-6d)) * this.speed;
            if (this.progress < 0.0f) {
                this.progress = 0.0f;
            }
            float position = this.progress;
            if (interpolator != null) {
                position = interpolator.getInterpolation(position);
            }
            View view = controller.view;
            boolean stillMoving = controller.interpolate(position, nanoTime, this.keyCache, view);
            // At 0 the start tag receives the current time, the end tag is cleared, and the
            // animation is queued as finished whether or not it is persistent.
            if (this.progress <= 0.0f) {
                if (startTag != -1) {
                    controller.view.setTag(startTag, Long.valueOf(System.nanoTime()));
                }
                if (endTag != -1) {
                    controller.view.setTag(endTag, null);
                }
                ((ArrayList) callbackOwner.finishedAnimations).add(this);
            }
            // Redraw continues while progress remains or the controller reports that the view is
            // still moving.
            if (this.progress > 0.0f || stillMoving) {
                ((MotionLayout) callbackOwner.motionLayout).invalidate();
                return;
            }
            return;
        }
        long nanoTime2 = System.nanoTime();
        long elapsed2 = nanoTime2 - this.lastUpdateNanos;
        this.lastUpdateNanos = nanoTime2;
        this.progress = (((float) (elapsed2 * 1.0E-6d)) * this.speed) + this.progress;
        // Clamping at 1 keeps a large step, such as one made at Float.MAX_VALUE speed, from
        // overshooting the end.
        if (this.progress >= 1.0f) {
            this.progress = 1.0f;
        }
        float position2 = interpolator == null ? this.progress : interpolator.getInterpolation(this.progress);
        View view2 = controller.view;
        boolean stillMoving2 = controller.interpolate(position2, nanoTime2, this.keyCache, view2);
        if (this.progress >= 1.0f) {
            if (startTag != -1) {
                controller.view.setTag(startTag, Long.valueOf(System.nanoTime()));
            }
            if (endTag != -1) {
                controller.view.setTag(endTag, null);
            }
            if (!this.persistent) {
                ((ArrayList) callbackOwner.finishedAnimations).add(this);
            }
        }
        // Invalidating the layout schedules the next frame, which is what keeps calling update.
        if (this.progress < 1.0f || stillMoving2) {
            ((MotionLayout) callbackOwner.motionLayout).invalidate();
        }
    }

    public final void reverseAnimation() {
        this.reverse = true;
        int duration = this.duration;
        // A duration of -1 keeps the forward speed for the rewind.
        if (duration != -1) {
            this.speed = duration == 0 ? Float.MAX_VALUE : 1.0f / ((float) duration);
        }
        ((MotionLayout) this.transitionState.motionLayout).invalidate();
        // The clock is reset so the first reverse step counts only the time since the reversal.
        this.lastUpdateNanos = System.nanoTime();
    }
}
