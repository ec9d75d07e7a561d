/*
 * A TextView countdown that shows the remaining time as its label and masks a wedge that grows
 * with elapsed time. start replaces the ticker, builds a fresh time state and calls updateTime.
 * updateTime turns elapsed milliseconds into both a sweep angle, passed to setArc, and a label.
 * setArc rebuilds arcPath through updatePath when the change is large enough. draw paints the
 * TextView into the offscreen bitmap with arcPath clipped away, then copies the bitmap onto the
 * real canvas.
 */
package com.renlano.client.android.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;
import android.text.format.Time;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import unnamed.AppUtils;
import unnamed.CanvasCompat;
import unnamed.CountDownTicker;
import unnamed.CountDownTimeState;

/**
 * TextView drawn through an offscreen bitmap, with a pie-shaped wedge cut out. The wedge is the
 * arc joined to its center, and it grows as the countdown elapses. The bitmap comes from onLayout,
 * so draw needs a layout first.
 */
public class ArcCountDownTimerView extends TextView {
    public float startAngle;
    public float sweepAngle;
    public boolean timeLabelEnabled = true;
    public boolean circumcircle = false;
    /**
     * The sweep that last triggered a redraw; sweep changes are measured against this value, not
     * against sweepAngle.
     */
    public float currentSweep = Float.MIN_VALUE;
    /**
     * In degrees. Example: with currentSweep 10.0, a new sweep of 10.3 updates sweepAngle but
     * rebuilds and redraws nothing, while 10.6 does both.
     */
    private final static float sweepCompareEpsilon = 0.5f;

    public CountDownTicker countDownTimer;
    /**
     * start sets this equal to durationMillis, so stop's updateTime call sees an elapsed time of
     * 0.
     */
    public long startMillis;
    public long durationMillis;

    public final RectF arcBounds = new RectF();

    public final Path arcPath = new Path();

    public Bitmap bitmap;
    public Canvas bitmapCanvas;

    public CountDownTimeState timeState;

    public ArcCountDownTimerView(Context context) {
        this(context, null, 0);
    }

    public ArcCountDownTimerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcCountDownTimerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setArc(0.0f, 0.0f);
        setGravity(Gravity.CENTER);
    }

    public final void updateTime(long wholeElapsedMillis) {
        // Calculate remaining time
        CountDownTimeState timeState = this.timeState;
        timeState.millis = 0;
        // Elapsed time is cut to whole seconds before it is subtracted: duration 90000 with 1500
        // elapsed leaves 89000.
        timeState.update(durationMillis - (wholeElapsedMillis / 1000) * 1000);

        String timerLabel = null;
        // With a zero duration the arc and the label are both left as they are.
        if (durationMillis != 0) {
            // A sweep in degrees: 30000 ms elapsed of 120000 gives 90.
            float percent = 360.0f * wholeElapsedMillis / durationMillis;
            setArc(startAngle, percent);

            if (timeLabelEnabled) {
                Context c = getContext();
                // The format is chosen by the largest nonzero unit: days alone, otherwise hours
                // and minutes, otherwise minutes and seconds.
                if (timeState.days > 0) {
                    timerLabel = c.getString(R.string.timePeriodDD, timeState.days);
                } else if (timeState.hours > 0) {
                    timerLabel = c.getString(R.string.timePeriodHHMM, timeState.hours, timeState.minutes);
                } else {
                    timerLabel = c.getString(R.string.timePeriodMMSS, timeState.minutes, timeState.seconds);
                }
            }
            // setText runs only when the label changes. With labels disabled, the label is null,
            // so the text is cleared once and then left alone.
            if (!AppUtils.objectsEqual(timerLabel, getText())) {
                setText(timerLabel);
            }
        }
    }

    public final void setArc(float startAngle, float sweepAngle) {
        boolean startChanged = (this.startAngle != startAngle);
        // A change of start angle always redraws. A change of sweep alone redraws only beyond
        // sweepCompareEpsilon.
        if (startChanged || (this.sweepAngle != sweepAngle)) {
            this.startAngle = startAngle;
            this.sweepAngle = sweepAngle;
            boolean invalidate = startChanged;

            if (Math.abs(currentSweep - sweepAngle) > sweepCompareEpsilon) {
                currentSweep = sweepAngle;
                invalidate = true;
            }

            if (invalidate) {
                invalidate();
                updatePath();
            }
        }
    }

    /**
     * Takes effect only at the next updatePath, from a layout or an arc change.
     */
    public void setCircumcircle(boolean circumcircle) {
        this.circumcircle = circumcircle;
    }

    public void setStartAngle(float startAngle) {
        setArc(startAngle, sweepAngle);
    }

    public void setTimerTimeLabelEnabled(boolean isEnabled) {
        timeLabelEnabled = isEnabled;
    }

    public final void start(long durationMillis, long wholeElapsedMillis) {
        // The previous ticker's pending messages of code 1 are dropped before it is replaced.
        if (countDownTimer != null) {
            countDownTimer.handler.removeMessages(1);
        }
        this.durationMillis = durationMillis;
        startMillis = durationMillis;
        // The ticker gets the remaining time, clamped at zero: duration 60000 with 75000 elapsed
        // gives 0.
        countDownTimer = new CountDownTicker(this, Math.max(0, durationMillis - wholeElapsedMillis));
        CountDownTimeState state = new CountDownTimeState();
        // reads AppUtils state so that the class is initialized
        Time time = AppUtils.time;
        state.calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        state.date = new Date();
        state.millis = 0;
        state.update(durationMillis);
        timeState = state;
        // updateTime runs before the ticker starts, so the arc and the label already reflect the
        // elapsed time.
        updateTime(wholeElapsedMillis);
        countDownTimer.start();
    }

    public final void stop() {
        if (countDownTimer != null) {
            countDownTimer.handler.removeMessages(1);
            ArcCountDownTimerView view = countDownTimer.view;
            // Because start left startMillis equal to durationMillis, this is updateTime(0): zero
            // sweep and the full duration as the label.
            view.updateTime(view.durationMillis - view.startMillis);
            countDownTimer = null;
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        // The bitmap is reused across frames, so it is cleared first.
        bitmap.eraseColor(Color.TRANSPARENT);
        Canvas bitmapCanvas = this.bitmapCanvas;
        final int saveCount = bitmapCanvas.getSaveCount();
        try {
            bitmapCanvas.save();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // cut the arc path out of the drawing area
                CanvasCompat.clipOutPath(bitmapCanvas, arcPath);
            } else {
                // Before API level O, an XOR with the current clip gives the same exclusion of the
                // wedge.
                bitmapCanvas.clipPath(arcPath, Region.Op.XOR);
            }
            super.draw(bitmapCanvas);
        } finally {
            bitmapCanvas.restoreToCount(saveCount);
            // onDraw runs a second time on the restored, unclipped canvas, so what it paints (the
            // text) also shows over the wedge. Only what View.draw adds outside onDraw, such as
            // the background, stays cut.
            onDraw(bitmapCanvas);
        }
        // The canvas is already translated to the view, so the bitmap is placed at its origin.
        canvas.drawBitmap(bitmap, 0, 0, null);
    }

    public final void updatePath() {
        if (circumcircle) {
            int w = getMeasuredWidth();
            int h = getMeasuredHeight();
            // The circle circumscribes the view, with the diagonal as its diameter. Example:
            // 300x400 gives r 250, and the bounds are offset to (-100, -50, 400, 450).
            float r = (float) (Math.sqrt(w * w + h * h) / 2f);
            arcBounds.set(0f, 0f, r * 2f, r * 2f);
            arcBounds.offset((w - r * 2f) / 2f, (h - r * 2f) / 2f);
        } else {
            // Without circumcircle, the arc fits the padded content box.
            arcBounds.set(
                getPaddingLeft(),
                getPaddingTop(),
                getMeasuredWidth() - getPaddingRight(),
                getMeasuredHeight() - getPaddingBottom());
        }
        arcPath.reset();
        arcPath.addArc(arcBounds, startAngle, sweepAngle);
        // The line back to the center turns the arc into a pie wedge when the path is used as a
        // clip.
        arcPath.lineTo(arcBounds.centerX(), arcBounds.centerY());
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (bitmap != null) {
            // After detach, the bitmap is recreated at the next layout.
            bitmap.recycle();
            bitmap = null;
            bitmapCanvas = null;
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The path is rebuilt on every layout change, but the bitmap is replaced only when the
        // size differs, and the canvas is kept and pointed at the new bitmap.
        if (changed || bitmap == null) {
            updatePath();

            int w = right - left, h = bottom - top;
            if (bitmap == null || bitmap.getWidth() != w || bitmap.getHeight() != h) {
                if (bitmap != null) {
                    bitmap.recycle();
                }
                bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                if (bitmapCanvas == null) {
                    bitmapCanvas = new Canvas();
                }
                bitmapCanvas.setBitmap(bitmap);
            }
        }
    }
}
