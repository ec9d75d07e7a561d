/*
 * CellLayout for a place that shows selection and winner state as the level of levelDrawable and
 * defers layout requests. Once a layout pass has run, requestLayout posts at most one pending
 * message to relayoutHandler instead of passing the request up. forceLayout and setLayoutParams
 * mark the layout invalid and request layout directly. onLayout stores exact size specs, marks the
 * layout valid and drops any pending message.
 */
package com.renlano.client.android.app.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.LevelListDrawable;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.renlano.client.android.app.R;
import com.renlano.client.android.utils.CellLayout;

import unnamed.ViewMessageHandler;

public class TPPlaceView extends CellLayout
{
    public boolean winnerSelectionEnabled = false;
    public boolean selectionEnabled = false;
    public LevelListDrawable levelDrawable;
    public int widthSpec;
    public int heightSpec;
    public static final int NONE = 0;
    public boolean layoutValid = false;
    public final ViewMessageHandler relayoutHandler = new ViewMessageHandler(this, 9);
    public int layoutResource;

    public TPPlaceView(Context context)
    {
        this(context, null);
    }

    public TPPlaceView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public TPPlaceView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TPPlaceView, 0, 0);
        try
        {
            // layoutResource is fixed regardless of attributes, though the styled attributes are
            // still obtained and recycled.
            layoutResource = R.layout.place_view_content;
        }
        finally
        {
            a.recycle();
        }
    }

    public void setWinnerSelectionEnabled(boolean winnerSelectionEnabled)
    {
        if (this.winnerSelectionEnabled != winnerSelectionEnabled)
        {
            this.winnerSelectionEnabled = winnerSelectionEnabled;
            updateLevel();
        }
    }

    public void setSelectionEnabled(boolean selectionEnabled)
    {
        if (this.selectionEnabled != selectionEnabled)
        {
            this.selectionEnabled = selectionEnabled;
            updateLevel();
        }
    }

    public final void updateLevel()
    {
        if (levelDrawable != null)
            levelDrawable.setLevel(winnerSelectionEnabled ? 2
                    : (selectionEnabled ? 1 : 0));
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b)
    {
        super.onLayout(changed, l, t, r, b);
        if (changed)
        {
            // The new size is stored as EXACTLY specs. For example, a 120x80 layout gives EXACTLY
            // 120 and EXACTLY 80.
            widthSpec = MeasureSpec.makeMeasureSpec(r - l, MeasureSpec.EXACTLY);
            heightSpec = MeasureSpec.makeMeasureSpec(b - t, MeasureSpec.EXACTLY);
        }
        layoutValid = true;
        // A layout pass has just finished, so any queued deferred request is dropped.
        relayoutHandler.removeMessages(0);
    }

    @Override
    public final void requestLayout()
    {
        // Before the first layout, or after the layout has been invalidated, requests pass
        // straight through. Otherwise message 0 is queued, and the hasMessages check keeps at most
        // one queued at a time.
        if (!layoutValid)
            super.requestLayout();
        else
            if (!relayoutHandler.hasMessages(0))
                relayoutHandler.sendEmptyMessage(0);
    }

    @Override
    public final void forceLayout()
    {
        // Clearing the flag first makes later requestLayout calls pass straight through until the
        // next onLayout.
        layoutValid = false;
        super.forceLayout();
        // bypasses the deferred request of this class
        super.requestLayout();
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params)
    {
        super.setLayoutParams(params);
        // New params can change the size, so the layout is marked invalid and requested directly
        // rather than deferred.
        layoutValid = false;
        super.requestLayout();
    }

}
