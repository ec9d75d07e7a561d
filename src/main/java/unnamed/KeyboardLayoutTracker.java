package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches a screen's layout for the soft keyboard. While the keyboard covers part of the window the
 * focused view keeps its focus; once the keyboard is gone the focus is dropped so the screen does
 * not keep a hidden cursor, and the window is laid out again. Started in onResume, the listener is
 * removed in onPause and the references are cleared in onDestroy by the owner.
 */
public final class KeyboardLayoutTracker {
    /**
     * Part of the root view's height the visible frame must lose before the keyboard counts as shown.
     */
    public static final float KEYBOARD_SHARE = 0.15f;

    public Activity activity;
    public View contentView;
    public Object viewTreeObserver;
    public Object globalLayoutListener;
    public boolean keyboardShown;

    public KeyboardLayoutTracker(Activity activity) {
        this.activity = activity;
    }

    /**
     * Adds the layout listener to the window's content view. Calling it again replaces the previous
     * registration.
     */
    public void startListening() {
        if (activity == null) {
            return;
        }
        View root = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        if (root == null) {
            root = activity.getWindow().getDecorView();
        }
        ViewTreeObserver observer = root.getViewTreeObserver();
        if (viewTreeObserver instanceof ViewTreeObserver && globalLayoutListener != null
                && ((ViewTreeObserver) viewTreeObserver).isAlive()) {
            ((ViewTreeObserver) viewTreeObserver).removeOnGlobalLayoutListener(
                    (ViewTreeObserver.OnGlobalLayoutListener) globalLayoutListener);
        }
        LayoutChangeListener listener = new LayoutChangeListener(this);
        observer.addOnGlobalLayoutListener(listener);
        contentView = root;
        viewTreeObserver = observer;
        globalLayoutListener = listener;
        keyboardShown = isKeyboardShown();
    }

    /**
     * True when the visible part of the window is smaller than the content view by more than
     * KEYBOARD_SHARE of its height.
     */
    public boolean isKeyboardShown() {
        View root = contentView;
        if (root == null || root.getRootView() == null) {
            return false;
        }
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        int fullHeight = root.getRootView().getHeight();
        if (fullHeight <= 0) {
            return false;
        }
        return fullHeight - visible.height() > fullHeight * KEYBOARD_SHARE;
    }

    /**
     * Called on every layout pass of the watched window.
     */
    public void onLayoutChanged() {
        if (activity == null || contentView == null) {
            return;
        }
        boolean shown = isKeyboardShown();
        if (shown == keyboardShown) {
            return;
        }
        keyboardShown = shown;
        if (!shown) {
            View focused = activity.getCurrentFocus();
            if (focused != null) {
                focused.clearFocus();
            }
            contentView.requestLayout();
        }
    }
}
