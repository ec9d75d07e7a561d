/*
 * An EditText that shows a clear icon in its right compound-drawable slot while it has text, and
 * empties the text when that icon's area is tapped. Each constructor loads the icon and sets its
 * first visibility, and onTextChanged keeps it in step with the text.
 */
package com.renlano.client.android.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import unnamed.TextChangeListener;

public class ClearableEditText extends EditText {
    /**
     * Its bounds are set when it is loaded, because setCompoundDrawables uses the drawable's
     * existing bounds.
     */
    public Drawable clearDrawable;

    public ClearableEditText(Context context) {
        super(context);
        setClearDrawable(android.R.drawable.presence_offline);
        Editable text = getText();
        // Only the right slot changes; the left, top and bottom drawables are passed back
        // unchanged.
        Drawable clearDrawable = (text == null || text.length() == 0) ? null : this.clearDrawable;
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], clearDrawable, drawables[3]);
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClearDrawable(android.R.drawable.presence_offline);
        Editable text = getText();
        Drawable clearDrawable = (text == null || text.length() == 0) ? null : this.clearDrawable;
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], clearDrawable, drawables[3]);
    }

    public ClearableEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setClearDrawable(android.R.drawable.presence_offline);
        Editable text = getText();
        Drawable clearDrawable = (text == null || text.length() == 0) ? null : this.clearDrawable;
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], clearDrawable, drawables[3]);
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Empty or null text hides the icon by putting null in the right slot.
        Drawable clearDrawable = (text == null || text.length() == 0) ? null : this.clearDrawable;
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], clearDrawable, drawables[3]);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Index 2 is the right slot, so taps are checked only while the icon is shown.
        Drawable drawable = getCompoundDrawables()[2];
        if (drawable != null) {
            final int pressed = MotionEvent.ACTION_UP;
            final int action = event.getAction();
            // The hit area is the strip left of the right padding, one icon wide. Example: width
            // 400, padding 16, icon 32 means x above 352.
            boolean isClicked = (((action == pressed) || (action == MotionEvent.ACTION_DOWN))
                    && (event.getX() > getWidth() - getPaddingRight() - clearDrawable.getIntrinsicWidth()));
            if (isClicked) {
                // DOWN is consumed too, so the view keeps receiving the gesture, but only UP
                // clears the text.
                if (action == pressed) {
                    getEditableText().clear();
                }
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    public void setListener(TextChangeListener onTextChangeListener) {
        // the listener is not used
    }

    /**
     * @param drawableId resource id of the clear button drawable
     */
    public void setClearDrawable(int drawableId) {
        clearDrawable = getResources().getDrawable(drawableId);
        // Bounds use the intrinsic size, so setting the drawable shows it at its natural size.
        clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
    }
}
