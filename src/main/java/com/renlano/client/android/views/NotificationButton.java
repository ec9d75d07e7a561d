/*
 * Adds a red badge TextView to the top end corner of a FrameLayout and ties it to two flags:
 * hasNotification shows or hides it, and blinkingEnabled makes it fade in and out. Both setters
 * act only when the value really changes, then call updateBlinking. That method starts the
 * animator only while both flags are true and cancels it otherwise. Window attach and detach drop
 * and rebuild the animator.
 */
package com.renlano.client.android.views;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A button with a small badge in its top right corner that shows while there is something to
 * look at; the badge can blink.
 */
public class NotificationButton extends FrameLayout {

    public final TextView notificationView;
    public boolean hasNotification;
    public boolean blinkingEnabled;
    public ObjectAnimator blinkAnimator;

    public NotificationButton(Context context) {
        this(context, null, 0);
    }

    public NotificationButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NotificationButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The frame itself takes taps, acting as the button.
        setClickable(true);
        notificationView = new TextView(context);
        notificationView.setTextColor(Color.WHITE);
        notificationView.setBackgroundColor(Color.RED);
        notificationView.setGravity(Gravity.CENTER);
        notificationView.setVisibility(View.GONE);
        // Children inflated from a layout are added after this constructor and draw above the
        // badge; setHasNotification raises it with bringToFront.
        addView(notificationView, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    public void setNotificationText(CharSequence text) {
        notificationView.setText(text);
    }

    public void setNotificationBlinkingEnabled(boolean enabled) {
        if (blinkingEnabled != enabled) {
            blinkingEnabled = enabled;
            updateBlinking();
        }
    }

    /** Shows or hides the badge. */
    public void setHasNotification(boolean has) {
        if (hasNotification != has) {
            hasNotification = has;
            notificationView.setVisibility(has ? View.VISIBLE : View.GONE);
            notificationView.bringToFront();
            updateBlinking();
        }
    }

    private void updateBlinking() {
        // Both flags are needed: blinking enabled with no notification keeps the animator null.
        boolean blink = blinkingEnabled && hasNotification;
        if (blink && blinkAnimator == null) {
            // Alpha goes 1 to 0.2 and back in 1000 ms and repeats until cancelled.
            blinkAnimator = ObjectAnimator.ofFloat(notificationView, "alpha", 1.0f, 0.2f, 1.0f);
            blinkAnimator.setDuration(1000L);
            blinkAnimator.setRepeatCount(ValueAnimator.INFINITE);
            blinkAnimator.start();
        } else if (!blink && blinkAnimator != null) {
            blinkAnimator.cancel();
            blinkAnimator = null;
            // Cancel leaves the badge at whatever alpha it had reached, so it is reset to fully
            // opaque.
            notificationView.setAlpha(1.0f);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Dropping the animator lets onAttachedToWindow build a new one through updateBlinking if
        // both flags still hold.
        if (blinkAnimator != null) {
            blinkAnimator.cancel();
            blinkAnimator = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateBlinking();
    }
}
