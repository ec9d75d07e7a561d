package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

/**
 * Hides an overlay when the user touches the screen outside of it. hitRect is the overlay's
 * bounds (grown by the touch slop) in its parent's coordinates; the layout listener keeps it up to
 * date.
 */
public final class OverlayListener {
    public Point point;
    public View view;
    public View rootView;
    public Object callback;
    public Rect hitRect;
    public GlobalLayoutDelegate layoutListener;

    /**
     * Takes a touch in rootView's coordinates; returns true when it fell outside the overlay and
     * the overlay was hidden.
     */
    public final boolean onTouch(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_DOWN || hitRect == null) {
            return false;
        }
        point.set((int) event.getX(), (int) event.getY());
        if (view.getParent() instanceof View && view.getParent() != rootView) {
            int[] parentPos = new int[2];
            int[] rootPos = new int[2];
            ((View) view.getParent()).getLocationInWindow(parentPos);
            rootView.getLocationInWindow(rootPos);
            point.offset(rootPos[0] - parentPos[0], rootPos[1] - parentPos[1]);
        }
        if (hitRect.contains(point.x, point.y)) {
            return false;
        }
        if (callback instanceof TypedDelegate && ((TypedDelegate) callback).target instanceof FragmentOverlay) {
            ((FragmentOverlay) ((TypedDelegate) callback).target).hide();
        }
        return true;
    }

    /**
     * Measures the overlay's hit area again after a layout pass.
     */
    public final void updateHitRect() {
        view.getHitRect(hitRect);
        int slop = android.view.ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        hitRect.inset(-slop, -slop);
    }
}
