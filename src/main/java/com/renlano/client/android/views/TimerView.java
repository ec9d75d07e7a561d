package com.renlano.client.android.views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

import unnamed.TimeIsOverListener;

/**
 * Shows a time that counts down to zero or up from a start value, once a second, after an
 * optional prefix ("Starts in 04:59"). A countdown that reaches zero stops and tells its
 * TimeIsOverListener. The text goes to this view or to another label set with setTimerLabel.
 */
public class TimerView extends TextView {

    /** Message of the handler that refreshes the time. */
    public static final int MSG_TICK = 1;

    public final Handler handler;
    public boolean running;
    public boolean countDown;
    /** Time shown when the timer was started, millis. */
    public long startValue;
    /** elapsedRealtime when the timer was started. */
    public long startedAt;
    public CharSequence prefix;
    /** Set when a countdown reached zero (it shows 00:00); a timer stopped or never started shows its prefix alone. */
    public boolean ranOut;
    public TextView timerLabel;
    public TimeIsOverListener timeIsOverListener;

    public TimerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == MSG_TICK) {
                    synchronized (TimerView.this) {
                        update();
                    }
                }
            }
        };
    }

    public TimerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimerView(Context context) {
        this(context, null, 0);
    }

    public void setPrefix(CharSequence prefix) {
        this.prefix = prefix;
        ranOut = false;
        update();
    }

    public void setTimerLabel(TextView label) {
        this.timerLabel = label;
        update();
    }

    public void setOnTimeIsOverListener(TimeIsOverListener listener) {
        this.timeIsOverListener = listener;
    }

    /**
     * Starts the timer: counting down from millis to zero, or up from millis.
     */
    public void start(boolean countDown, long millis) {
        this.countDown = countDown;
        this.startValue = Math.max(0L, millis);
        this.startedAt = SystemClock.elapsedRealtime();
        this.running = true;
        this.ranOut = false;
        handler.removeMessages(MSG_TICK);
        update();
    }

    public void stop() {
        running = false;
        handler.removeMessages(MSG_TICK);
    }

    /**
     * The time to show now, millis.
     */
    public long getValue() {
        if (!running) {
            return countDown ? 0L : startValue;
        }
        long passed = SystemClock.elapsedRealtime() - startedAt;
        return countDown ? Math.max(0L, startValue - passed) : startValue + passed;
    }

    /**
     * Shows the current time and plans the next refresh; a countdown at zero stops and tells its
     * listener.
     */
    public void update() {
        long value = getValue();
        CharSequence text = format(value);
        if (prefix != null && prefix.length() > 0) {
            text = running || ranOut ? prefix + " " + text : prefix;
        }
        (timerLabel != null ? timerLabel : this).setText(text);
        handler.removeMessages(MSG_TICK);
        if (!running) {
            return;
        }
        if (countDown && value <= 0L) {
            running = false;
            ranOut = true;
            // told a moment later, so that a listener set just after start (the fold and rebuy
            // dialogs) hears of a time that was over at its start; a timer started again meanwhile is not over
            handler.post(() -> {
                if (ranOut && timeIsOverListener != null) {
                    timeIsOverListener.onTimeIsOver();
                }
            });
            return;
        }
        // The next refresh comes when the shown second changes.
        long delay = countDown ? value % 1000L : 1000L - value % 1000L;
        handler.sendEmptyMessageDelayed(MSG_TICK, delay == 0L ? 1000L : delay);
    }

    /**
     * "mm:ss", or "h:mm:ss" from one hour on; a countdown rounds up to the next second.
     */
    public String format(long millis) {
        long seconds = countDown ? (millis + 999L) / 1000L : millis / 1000L;
        long hours = seconds / 3600L;
        long minutes = seconds / 60L % 60L;
        long secs = seconds % 60L;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, secs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // a running timer ticks again after it was detached; a stopped one keeps its text
        if (running) {
            update();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeMessages(MSG_TICK);
        super.onDetachedFromWindow();
    }
}
