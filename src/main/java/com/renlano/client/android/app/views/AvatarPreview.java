/*
 * An avatar cropping preview built on TouchImageView. It darkens everything outside a fixed square
 * in the middle of the view, then outlines that square with a themed drawable or a 2px stroke. The
 * square's size comes from a dimension resource, and onLayout recenters it whenever the view's
 * bounds change. onDraw then relies on that rect. Each way of setting an image resets the zoom.
 */
package com.renlano.client.android.app.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.renlano.client.android.app.R;

import unnamed.OnImageChangedListener;

public class AvatarPreview extends TouchImageView {

    public final float rectSize;
    public final RectF rect;
    public final Paint strokePaint;
    public final Paint fillPaint;

    public Drawable outlineDrawable;
    public Rect outlinePadding;

    public AvatarPreview(Context context, AttributeSet attr) {
        super(context, attr);

        final int MAX_AVATAR_SIZE = getResources().getDimensionPixelSize(R.dimen.sz_image_preview);
        rectSize = getResources().getDimensionPixelSize(R.dimen.sz_avatar_rect_preview);
        // rectSize is a float, so this is float division. For example, a 200px square over a 400px
        // maximum gives 0.5, whereas int division would give 0.
        setOriginScale(rectSize / MAX_AVATAR_SIZE);
        rect = new RectF();
        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(2);
        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        // Black at alpha 0xb0, which dims the area outside the crop square without hiding it.
        fillPaint.setColor(0xb0000000);

        setOverDragModeEnabled(true);
        setScaleToView(false);
        setMinScale(0.1f);

        Bitmap processedBitmap = Bitmap.createBitmap(MAX_AVATAR_SIZE, MAX_AVATAR_SIZE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(processedBitmap);
        Matrix outcir = new Matrix();

        // The outline drawable is optional. Without it, onDraw falls back to strokePaint.
        TypedArray a = context.getTheme().obtainStyledAttributes(attr, R.styleable.AvatarPreview, 0, 0);
        try {
            Drawable drawable = a.getDrawable(R.styleable.AvatarPreview_outline);
            if (drawable != null) {
                setOutlineDrawable(drawable);
            }
        } finally {
            a.recycle();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        final int sc = canvas.save();
        try {
            super.onDraw(canvas);
            final float l = 0;
            final float t = 0;
            final float r = getWidth();
            final float b = getHeight();

            // The four rects cover the whole view except the crop square: a full-width band above
            // it, the strips to its left and right, and a full-width band below it.
            canvas.drawRect(l, t, r, rect.top, fillPaint);
            canvas.drawRect(l, rect.top, rect.left, rect.bottom, fillPaint);
            canvas.drawRect(rect.right, rect.top, r, rect.bottom, fillPaint);
            canvas.drawRect(l, rect.bottom, r, b, fillPaint);
        } finally {
            canvas.restoreToCount(sc);
        }
        // draw bounds
        if (outlineDrawable != null) {
            // The outline is drawn after the canvas is restored. Its bounds are the square grown
            // by the drawable's own padding, so a frame drawn inside that padding lines up with
            // the square's edge.
            outlineDrawable.setBounds(
                    (int) rect.left - outlinePadding.left,
                    (int) rect.top - outlinePadding.top,
                    (int) rect.right + outlinePadding.right,
                    (int) rect.bottom + outlinePadding.bottom);
            outlineDrawable.draw(canvas);
        } else {
            canvas.drawRect(rect, strokePaint);
        }
    }

    /**
     * The padding Rect is created once and reused. If null is passed, the old padding is kept but
     * onDraw no longer reads it.
     */
    public void setOutlineDrawable(Drawable outlineDrawable) {
        if (this.outlineDrawable != outlineDrawable) {
            this.outlineDrawable = outlineDrawable;
            if (outlineDrawable != null) {
                if (outlinePadding == null) {
                    outlinePadding = new Rect();
                }
                outlineDrawable.getPadding(outlinePadding);
            }
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            // Centers the square inside the new bounds. For example, a 400x300 view with rectSize
            // 200 gives a rect of (100, 50, 300, 250).
            float centerX = (right - left - rectSize) / 2;
            float centerY = (bottom - top - rectSize) / 2;
            rect.set(centerX, centerY, centerX + rectSize, centerY + rectSize);
        }
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        resetZoom();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        resetZoom();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        resetZoom();
    }

    // The listener is ignored.
    public void setOnImageChangedListener(OnImageChangedListener listener) {
    }
}
