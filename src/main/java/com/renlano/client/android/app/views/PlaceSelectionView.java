/*
 * View that draws a blurred rounded border when its place is selected or is the winner, and draws
 * nothing otherwise. Each setter changes its flag and invalidates only when the value actually
 * changes. onSizeChanged recomputes the inset rectangle, and onDraw picks the winner colour over
 * the selection colour.
 */
package com.renlano.client.android.app.views;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import com.renlano.client.android.app.base.R;

public class PlaceSelectionView extends View
{
    public final int strokeWidth;
    public final int selectionPadding;
    public final Paint borderPaint;
    public final int selectionColor;
    public final int winnerColor;

    public boolean selectionEnabled;
    public boolean winnerSelectionEnabled;
    public final RectF bounds;

    public PlaceSelectionView(Context context)
    {
        this(context, null);
    }

    public PlaceSelectionView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public PlaceSelectionView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);

        // The stroke width and padding are fixed pixel values, not scaled by screen density.
        strokeWidth = 10;
        selectionPadding = 2;
        borderPaint = new Paint();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(strokeWidth);
        // The blur radius equals the padding, so the soft edge spreads into the padding around the
        // stroke.
        borderPaint.setMaskFilter(new BlurMaskFilter(selectionPadding, BlurMaskFilter.Blur.NORMAL));

        selectionColor = getResources().getColor(R.color.place_selection);
        winnerColor = getResources().getColor(R.color.place_winner);
        bounds = new RectF();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        int minw = getSuggestedMinimumWidth();
        int minh = getSuggestedMinimumHeight();

        // The view asks only for its suggested minimum size. resolveSize takes the spec size under
        // EXACTLY and the smaller of the two under AT_MOST.
        int w = View.resolveSize(minw, widthMeasureSpec);
        int h = View.resolveSize(minh, heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);
        bounds.set(0, 0, w, h);
        // The stroke is centred on the rectangle edge, so the inset is the padding plus half the
        // stroke: 2 + 10/2 = 7. For example, a 100x60 view gives a rectangle from (7,7) to
        // (93,53).
        bounds.inset(selectionPadding + strokeWidth / 2, selectionPadding + strokeWidth / 2);
    }

    @Override
    public final void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);

        if (selectionEnabled || winnerSelectionEnabled)
        {
            // When both flags are set, the winner colour takes precedence.
            if (winnerSelectionEnabled)
                borderPaint.setColor(winnerColor);
            else
                borderPaint.setColor(selectionColor);
            canvas.drawRoundRect(bounds, 5, 5, borderPaint);
        }
    }

    public void setSelectionEnabled(boolean enabled)
    {
        if (selectionEnabled != enabled)
        {
            selectionEnabled = enabled;
            invalidate();
        }
    }

    public void setWinnerSelectionEnabled(boolean enabled)
    {
        if (winnerSelectionEnabled != enabled)
        {
            winnerSelectionEnabled = enabled;
            invalidate();
        }
    }
}
