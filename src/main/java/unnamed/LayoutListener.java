package unnamed;

import android.view.ViewTreeObserver;


import com.renlano.client.android.app.activities.GameplayActivity;

/**
 * Global layout listener chosen by kind. Kind 4: a layout pass of a gameplay screen's window is
 * passed on to the table fragment on show, when that fragment listens for layout passes.
 */
public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final Object owner;
    public final int kind;

    public LayoutListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onGlobalLayout() {
        if (kind == 4) {
            Object fragment = ((GameplayActivity) owner).getCurrentFragment();
            if (fragment instanceof ViewTreeObserver.OnGlobalLayoutListener) {
                ((ViewTreeObserver.OnGlobalLayoutListener) fragment).onGlobalLayout();
            }
        }
    }
}
