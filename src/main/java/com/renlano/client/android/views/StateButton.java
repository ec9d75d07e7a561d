/*
 * Forwards each drawable state change, such as pressed, focused or enabled, to one
 * StateButtonListener after the Button has updated its own drawables.
 */
package com.renlano.client.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import unnamed.StateButtonListener;

/**
 * A Button that tells a listener each time its drawable state changes.
 */
public class StateButton extends Button {
    private StateButtonListener drawableStateListener;

    public StateButton(Context context) {
        super(context);
    }

    public StateButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StateButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnDrawableStateChangedListener(StateButtonListener listener) {
        drawableStateListener = listener;
    }

    @Override
    protected void drawableStateChanged() {
        // The super call runs first, so the listener sees the new state already applied.
        super.drawableStateChanged();
        // No listener is told until one is set; passing null stops the calls.
        if (drawableStateListener != null) {
            drawableStateListener.onDrawableStateChanged(this);
        }
    }
}
