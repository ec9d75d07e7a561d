/*
 * A bare View that takes up space only when its layout gives exact dimensions. It draws through a
 * paint whose filter raises the blue channel to full, and it implements Animator.AnimatorListener
 * so that it can be attached to an animator.
 */
package com.renlano.client.android.app.views;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class AnimationProxyView extends View implements Animator.AnimatorListener {

    /**
     * LightingColorFilter multiplies each channel by the first color and then adds the second.
     * Multiplying by white leaves colors unchanged, and adding 0x0000ff pushes blue to its
     * maximum.
     */
    public final Paint paint = new Paint();

    public AnimationProxyView(Context context) {
        this(context, null);
    }

    public AnimationProxyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimationProxyView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        paint.setColorFilter(new LightingColorFilter(0xffffffff, 0xff0000ff));
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize with a desired size of 0 returns 0 for AT_MOST and UNSPECIFIED specs, so
        // only an EXACTLY spec gives the view a nonzero size.
        setMeasuredDimension(resolveSize(0, widthMeasureSpec),
                resolveSize(0, heightMeasureSpec));
    }

    @Override
    public void onDraw(Canvas canvas) {
        int sc = canvas.save();
        try {
            canvas.drawBitmap(null, getLeft(), getTop(), paint);
        } finally {
            canvas.restoreToCount(sc);
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        setVisibility(View.VISIBLE);
        throw new NullPointerException();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        throw new NullPointerException();
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
