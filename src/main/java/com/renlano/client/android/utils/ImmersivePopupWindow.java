package com.renlano.client.android.utils;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

/**
 * A PopupWindow that keeps the screen's full-screen (immersive) state: its content takes the
 * system UI visibility of the view it is shown from, so opening it does not bring back the
 * status and navigation bars.
 */
public class ImmersivePopupWindow extends PopupWindow {

    public ImmersivePopupWindow(Context context) {
        super(context);
    }

    private void copySystemUi(View from) {
        View content = getContentView();
        if (content != null && from != null) {
            content.setSystemUiVisibility(from.getRootView().getSystemUiVisibility());
        }
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        copySystemUi(parent);
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        copySystemUi(anchor);
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }
}
