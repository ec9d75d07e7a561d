/*
 * A centered TextView that shows a chip icon for a bet amount, placed on its left, or on its right
 * when flipped. The icon is only changed when the chosen resource or the side actually changes.
 */
package com.renlano.client.android.app.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.renlano.client.android.app.R;

public class BetView extends TextView {

    /**
     * Chooses which side of the text gets the chip. It can be set from the flipped XML attribute.
     */
    public boolean flipped = false;
    /**
     * Starts at -1 so that the constructor's setValue(0) differs from it and picks an initial
     * chip.
     */
    public long value = -1;
    /**
     * A resource id of 0 in setCompoundDrawablesWithIntrinsicBounds means no drawable on that
     * side.
     */
    public int chipRes = 0;

    public BetView(Context context) {
        this(context, null);
    }

    public BetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BetView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // flipped has to be read before setValue(0), because setValue uses it to choose the side.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BetView, defStyle, 0);

        flipped = a.getBoolean(R.styleable.BetView_flipped, false);

        setValue(0);
        setGravity(Gravity.CENTER);

        a.recycle();
        setClickable(false);
    }

    /**
     * Several values can map to the same chip resource. In that case only the value field changes
     * and the drawables are left alone.
     */
    public void setValue(long value) {
        if (this.value != value) {
            this.value = value;
            int chipRes = ChipsView.chipResourceFor(value);
            if (this.chipRes != chipRes) {
                this.chipRes = chipRes;
                if (flipped) {
                    setCompoundDrawablesWithIntrinsicBounds(0, 0, chipRes, 0);
                } else {
                    setCompoundDrawablesWithIntrinsicBounds(chipRes, 0, 0, 0);
                }
            }
        }
    }

    /**
     * Moves the current chip to the other side, using the chipRes stored by setValue.
     */
    public void setFlipped(boolean flipped) {
        if (this.flipped != flipped) {
            this.flipped = flipped;
            if (flipped) {
                setCompoundDrawablesWithIntrinsicBounds(0, 0, chipRes, 0);
            } else {
                setCompoundDrawablesWithIntrinsicBounds(chipRes, 0, 0, 0);
            }
        }
    }
}
