package com.renlano.client.android.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.ViewMessageHandler;

/**
 * A frame layout that does not shrink while its content changes: it keeps the largest size it
 * has measured. When it grows, a new layout with the kept size is asked for through a
 * {@link ViewMessageHandler} of type 8 (message what 0), after the current pass.
 */
public class StableSizeLayout extends FrameLayout {

    /** How many stable-size layouts were asked for, over all instances. */
    public static int layoutState;

    public int stableWidth;
    public int stableHeight;
    public final ViewMessageHandler handler = new ViewMessageHandler(this, 8);

    public StableSizeLayout(Context context) {
        super(context);
    }

    public StableSizeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        boolean grew = width > stableWidth || height > stableHeight;
        stableWidth = Math.max(stableWidth, width);
        stableHeight = Math.max(stableHeight, height);
        // An exact spec from the parent wins; otherwise the kept size is used.
        int w = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY ? width
                : resolveSize(stableWidth, widthMeasureSpec);
        int h = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? height
                : resolveSize(stableHeight, heightMeasureSpec);
        setMeasuredDimension(w, h);
        if (grew) {
            handler.removeMessages(0);
            handler.sendEmptyMessage(0);
        }
    }

    /** Lays the children out again within the kept size. */
    public void applyStableSize() {
        layoutState++;
        requestLayout();
    }

    /** Forgets the kept size, so the layout may shrink to its content. */
    public void resetStableSize() {
        stableWidth = 0;
        stableHeight = 0;
        requestLayout();
    }
}
