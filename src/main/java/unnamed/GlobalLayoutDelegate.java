package unnamed;

import android.view.ViewTreeObserver;

/**
 * Layout listener that forwards to its target by kind: 5 re-measures an OverlayListener's hit area.
 */
public final class GlobalLayoutDelegate implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Object target;
    public final int kind;

    public GlobalLayoutDelegate(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onGlobalLayout() {
        switch (kind) {
            case 5:
                ((OverlayListener) target).updateHitRect();
                break;
            default:
                break;
        }
    }
}
