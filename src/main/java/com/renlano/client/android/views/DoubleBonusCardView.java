package com.renlano.client.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import unnamed.ViewMessageHandler;

/**
 * The double bonus card button: shown while the card's bonus lasts. Its {@link #handler} (a
 * ViewMessageHandler of type 5) hides it with message what 0 when the time is over; message
 * what 1 comes {@link #warningTime} ms earlier.
 */
public class DoubleBonusCardView extends ImageView {

    /** How long before the end the warning message comes, in ms. */
    public static final long DEFAULT_WARNING_TIME_MS = 60000L;

    public final ViewMessageHandler handler = new ViewMessageHandler(this, 5);
    public long warningTime = DEFAULT_WARNING_TIME_MS;

    public DoubleBonusCardView(Context context) {
        super(context);
    }

    public DoubleBonusCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DoubleBonusCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDetachedFromWindow() {
        // A detached card needs no more timer messages.
        handler.removeMessages(0);
        handler.removeMessages(1);
        super.onDetachedFromWindow();
    }
}
