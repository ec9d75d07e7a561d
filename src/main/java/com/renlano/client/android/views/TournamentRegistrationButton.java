/*
 * A Button subclass that carries a numeric buttonType and starts out GONE with buttonType 0 from
 * every constructor.
 */
package com.renlano.client.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

public class TournamentRegistrationButton extends Button {

    /**
     * Public and not read anywhere in this class; only the constructor resets it.
     */
    public int buttonType;

    public TournamentRegistrationButton(Context context) {
        this(context, null, 0);
    }

    public TournamentRegistrationButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TournamentRegistrationButton(Context context, AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
        // The button type always starts at 0 (hidden) after construction.
        if (buttonType != 0) {
            buttonType = 0;
        }
        this.setVisibility(View.GONE);
    }

}
