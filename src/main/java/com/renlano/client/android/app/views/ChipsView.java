/*
 * Shows one chip image chosen from an amount and centred in the view. setValue maps the amount to
 * a drawable resource through chipResourceFor. It then moves the drawable callback from the old
 * image to the new one, and requests layout only when the image size changes. onMeasure sizes the
 * view from the image's intrinsic size, limited by the measure spec, and onDraw centres the image.
 * The fields value and chipDrawable hold the state these methods share.
 */
package com.renlano.client.android.app.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import unnamed.AppUtils;
import com.renlano.client.android.app.base.R;

public class ChipsView extends View
{
    public Drawable chipDrawable;
    /**
     * The -1 start differs from both values the constructor passes, so the first setValue call
     * gets past its equality check and loads a drawable.
     */
    public long value = -1;

    public ChipsView(Context context)
    {
        this(context, null);
    }

    public ChipsView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public ChipsView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);

        // In the layout editor the view previews the chip for 5. At runtime it starts at 0, which
        // chipResourceFor maps to chip_value_1.
        if (isInEditMode())
            setValue(5);
        else
            setValue(0);
    }

    @Override
    public final void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);

        if (chipDrawable != null)
        {
            int dw = getWidth();
            int dh = getHeight();

            int intrinsicWidth = chipDrawable.getIntrinsicWidth();
            int intrinsicHeight = chipDrawable.getIntrinsicHeight();

            // Integer halving centres the image. For example, a width of 100 and an intrinsic
            // width of 60 give left = 20. If the view is smaller than the image, left and top go
            // negative and the image overflows evenly on both sides.
            int left = (dw - intrinsicWidth) / 2;
            int top = (dh - intrinsicHeight) / 2;
            chipDrawable.setBounds(left, top, left + intrinsicWidth, top + intrinsicHeight);
            chipDrawable.draw(canvas);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        int dw = 0;
        int dh = 0;

        if (chipDrawable != null)
        {
            dw = chipDrawable.getIntrinsicWidth();
            dh = chipDrawable.getIntrinsicHeight();
        }

        // The view never measures below the background's suggested minimum. AT_MOST then caps the
        // size at the spec size, EXACTLY replaces it, and UNSPECIFIED keeps it. For example, a
        // 48px chip under AT_MOST 40 measures 40.
        dw = Math.max(getSuggestedMinimumWidth(), dw);
        dh = Math.max(getSuggestedMinimumHeight(), dh);

        int w = View.MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        switch (widthMode)
        {
            case View.MeasureSpec.AT_MOST:
                dw = Math.min(dw, w);
                break;

            case View.MeasureSpec.EXACTLY:
                dw = w;
                break;

            case View.MeasureSpec.UNSPECIFIED:
                break;
        }

        int h = View.MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        switch (heightMode)
        {
            case View.MeasureSpec.AT_MOST:
                dh = Math.min(dh, h);
                break;

            case View.MeasureSpec.EXACTLY:
                dh = h;
                break;

            case View.MeasureSpec.UNSPECIFIED:
                break;
        }

        setMeasuredDimension(dw, dh);
    }

    public void setValue(long val)
    {
        // Passing the current amount returns at once, without a resource lookup.
        if (value != val)
        {
            value = val;

            int chipDrawId = chipResourceFor(value);
            Drawable chipDrawable = getResources().getDrawable(chipDrawId);
            // When the helper reports the new drawable equal to the current one, the callback swap
            // and the layout request are both skipped.
            if (!AppUtils.objectsEqual(this.chipDrawable, chipDrawable))
            {
                if (this.chipDrawable != null)
                {
                    // Clearing the callback and unscheduling the old drawable stop it from
                    // invalidating or animating this view once it has been replaced.
                    this.chipDrawable.setCallback(null);
                    unscheduleDrawable(this.chipDrawable);
                }

                if (chipDrawable != null)
                {
                    // With this view as its callback, the new drawable can invalidate the view.
                    // Its visibility is set to match the view's current visibility.
                    chipDrawable.setCallback(this);
                    chipDrawable.setState(null);
                    boolean visible = getVisibility() == VISIBLE;
                    chipDrawable.setVisible(visible, false);
                }

                // this.chipDrawable still refers to the old image here, so the size comparison
                // must come before the assignment below. A new layout is requested only when
                // either image is null or the intrinsic sizes differ. Chips of the same size only
                // need a redraw.
                if (chipDrawable == null || this.chipDrawable == null || chipDrawable.getIntrinsicWidth() != this.chipDrawable.getIntrinsicWidth() || chipDrawable.getIntrinsicHeight() != this.chipDrawable.getIntrinsicHeight())
                {
                    requestLayout();
                }

                this.chipDrawable = chipDrawable;
                refreshDrawableState();
            }
        }
    }

    // Drawable resource id of the chip image for the given amount
    public static int chipResourceFor(long value)
    {
        // Each threshold is an exclusive upper bound, so an amount maps to the largest
        // denomination not above it. For example, 30 gives chip_value_25, any value below 5
        // (negatives included) gives chip_value_1, and 25000 or more gives chip_value_25000.
        if (value < 5)
            return R.drawable.chip_value_1;
        else if (value < 10)
            return R.drawable.chip_value_5;
        else if (value < 25)
            return R.drawable.chip_value_10;
        else if (value < 50)
            return R.drawable.chip_value_25;
        else if (value < 100)
            return R.drawable.chip_value_50;
        else if (value < 500)
            return R.drawable.chip_value_100;
        else if (value < 1000)
            return R.drawable.chip_value_500;
        else if (value < 5000)
            return R.drawable.chip_value_1000;
        else if (value < 10000)
            return R.drawable.chip_value_5000;
        else if (value < 25000)
            return R.drawable.chip_value_10000;
        else
            return R.drawable.chip_value_25000;
    }
}
