/*
 * Rating bar that reports an extra is_filled drawable state once its rating reaches a threshold
 * set in the layout. Every path shown that changes the rating or star count calls
 * refreshDrawableState, so a state-list drawable picks up the change through
 * onCreateDrawableState.
 */
package com.renlano.client.android.app.views;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

import com.renlano.client.android.app.R;

public class TPRatingBar extends RatingBar {

    public static final int[] fillStateSet = new int[] { R.attr.is_filled };

    /**
     * Defaults to 4 when the layout omits the attribute, so a rating of 4.0 reports is_filled and
     * 3.5 does not.
     */
    public final int fillThreshold;

    public TPRatingBar(Context context) {
        this(context, null);
    }

    public TPRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TPRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        Resources.Theme theme = context.getTheme();
        TypedArray array = theme.obtainStyledAttributes(attrs, R.styleable.TPRatingBar, 0, 0);
        try {
            //Retrieve threshold value
            fillThreshold = array.getInteger(R.styleable.TPRatingBar_fillThreshold, 4);
        } finally {
            array.recycle();
        }
        // Recomputes the drawable state now that fillThreshold holds its value.
        refreshDrawableState();
    }

    @Override
    public void setNumStars(int numStars) {
        super.setNumStars(numStars);
        refreshDrawableState();
    }

    @Override
    public void setRating(float rating) {
        super.setRating(rating);
        refreshDrawableState();
    }

    @Override
    public final int[] onCreateDrawableState(int extraSpace) {
        // Asks for one extra slot so that mergeDrawableStates has room for the single is_filled
        // entry.
        int[] superState = super.onCreateDrawableState(extraSpace + 1);
        if (getRating() >= fillThreshold) {
            View.mergeDrawableStates(superState, fillStateSet);
        }
        return superState;
    }
}
