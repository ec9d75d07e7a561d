package com.renlano.client.android.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A frame whose area is split into a grid of cells (21 columns by 18 rows, the grid of the table's
 * places). A child whose layout params name a cell (cellX, cellY at least 0) is centred on that
 * cell, moved by its margins (left and top push it right and down, right and bottom left and up)
 * and kept inside the frame; any other child is laid out as in a FrameLayout.
 */
public class CellLayout extends FrameLayout {

    public static final int DEFAULT_COLUMNS = 21;
    public static final int DEFAULT_ROWS = 18;

    public int columnCount = DEFAULT_COLUMNS;
    public int rowCount = DEFAULT_ROWS;

    public CellLayout(Context context) {
        this(context, null);
    }

    public CellLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CellLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Where a child sits: the cell (column cellX, row cellY); -1 for a plain frame child. */
    public static class LayoutParams extends FrameLayout.LayoutParams {
        public int cellX = -1;
        public int cellY = -1;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
            if (source instanceof LayoutParams) {
                cellX = ((LayoutParams) source).cellX;
                cellY = ((LayoutParams) source).cellY;
            }
        }

        public boolean hasCell() {
            return cellX >= 0 && cellY >= 0;
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = right - left - getPaddingLeft() - getPaddingRight();
        int height = bottom - top - getPaddingTop() - getPaddingBottom();
        if (columnCount <= 0 || rowCount <= 0) {
            return;
        }
        float cellWidth = width / (float) columnCount;
        float cellHeight = height / (float) rowCount;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE || !(child.getLayoutParams() instanceof LayoutParams)) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            if (!lp.hasCell()) {
                continue;
            }
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            int centerX = getPaddingLeft() + Math.round((lp.cellX + 0.5f) * cellWidth);
            int centerY = getPaddingTop() + Math.round((lp.cellY + 0.5f) * cellHeight);
            int childLeft = centerX - childWidth / 2 + lp.leftMargin - lp.rightMargin;
            int childTop = centerY - childHeight / 2 + lp.topMargin - lp.bottomMargin;
            childLeft = Math.max(getPaddingLeft(), Math.min(childLeft, getPaddingLeft() + width - childWidth));
            childTop = Math.max(getPaddingTop(), Math.min(childTop, getPaddingTop() + height - childHeight));
            child.layout(childLeft, childTop, childLeft + childWidth, childTop + childHeight);
        }
    }
}
