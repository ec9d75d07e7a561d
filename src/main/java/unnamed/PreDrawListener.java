/*
 * Pre-draw callback whose work depends on `type`. Type 0 calls n(0) on a CoordinatorLayout. Any
 * other value treats the view as a TransitionGhostView, invalidates it and ends the pending
 * transition of its start view. Every path returns true, so the frame is never cancelled.
 */
package unnamed;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final int type;
    public final ViewGroup view;

    public PreDrawListener(ViewGroup view, int type) {
        this.type = type;
        this.view = view;
    }

    @Override
    public final boolean onPreDraw() {
        switch (this.type) {
            case 0: {
                ((CoordinatorLayout)this.view).n(0);
                return true;
            }
        }
        // Every type other than 0 reaches here, so the view must be a TransitionGhostView.
        TransitionGhostView ghostView = (TransitionGhostView)this.view;
        ghostView.postInvalidateOnAnimation();
        ViewGroup parent = ghostView.startParent;
        if (parent == null) return true;
        if (ghostView.startView == null) return true;
        parent.endViewTransition(ghostView.startView);
        ghostView.startParent.postInvalidateOnAnimation();
        // Clearing both fields makes later pre-draws skip endViewTransition for the same view.
        ghostView.startParent = null;
        ghostView.startView = null;
        return true;
    }
}
