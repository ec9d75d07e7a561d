/*
 * Shows and hides an overlay view inside a game fragment, optionally keeping an OverlayListener
 * registered with the fragment while the overlay is visible and disabling an anchor target
 * meanwhile. The constructor finds the view and starts it hidden. show and hide switch the view's
 * visibility, add or remove the listener in the fragment's pendingActions together with a global
 * layout listener, switch the anchor target on or off and then call the subclass hook.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewConfiguration;

import com.renlano.client.android.app.activities.TPGameFragment;

import java.util.List;

public abstract class FragmentOverlay {
	public OverlayAnchor anchor;
	public final TPGameFragment fragment;
	public final View view;
	public OverlayListener overlayListener;

	public FragmentOverlay(TPGameFragment fragment, int idResOverlay, boolean needHideOnTouch) {
		this.fragment = fragment;
		// The fragment's view must already exist, because getView() is dereferenced here without a
		// check.
		this.view = fragment.getView().findViewById(idResOverlay);
		// A missing overlay id leaves view and overlayListener null, so show and hide then only
		// handle the anchor and the hooks.
		if (view == null)
			return;
		view.setVisibility(View.GONE);

		if (needHideOnTouch) {
			View rootView = fragment.getView();
			final TypedDelegate overlayOnClickListener = new TypedDelegate(this, 2);
			overlayListener = new OverlayListener();
			overlayListener.point = new Point();
			overlayListener.view = view;
			overlayListener.rootView = rootView;
			overlayListener.callback = overlayOnClickListener;
		}
	}

	public abstract void onShow();

	public abstract void onHide();

	public final void show() {
		if (view != null)
			view.setVisibility(View.VISIBLE);

		if (overlayListener != null) {
			List<OverlayListener> pendingActions = fragment.pendingActions;
			// The contains check stops repeated show calls from adding the listener and its layout
			// listener twice.
			if (!pendingActions.contains(overlayListener)) {
				pendingActions.add(overlayListener);
				View overlayView = overlayListener.view;
				int scaledTouchSlop = ViewConfiguration.get(overlayView.getContext()).getScaledTouchSlop();
				// The hit area is the view's bounds grown by the touch slop.
				overlayView.getHitRect(overlayListener.hitRect = new Rect());
				// Negative insets enlarge the rect: with a slop of 8 px, a 100×50 rect at (0,0)
				// becomes (-8,-8)-(108,58).
				overlayListener.hitRect.inset(-scaledTouchSlop, -scaledTouchSlop);
				// The layout listener is created once and then reused across show/hide cycles.
				if (overlayListener.layoutListener == null)
					overlayListener.layoutListener = new GlobalLayoutDelegate(overlayListener, 5);
				overlayListener.view.getViewTreeObserver().addOnGlobalLayoutListener(overlayListener.layoutListener);
			}
		}

		if (anchor != null) {
			if (anchor.view != null) {
				// The target is disabled only when the anchor view is visible at the moment show
				// runs, and hide re-enables it under the same test.
				if (anchor.view.getVisibility() == View.VISIBLE)
					ViewUtils.setEnabled(anchor.target, false);
			} else {
				throw new RuntimeException("Target view is null, override isVisible() method to handle the visibility properly");
			}
		}

		// The subclass hook runs last, after visibility, listener and anchor state have been
		// updated.
		onShow();
	}

	public final void hide() {
		if (view != null)
			view.setVisibility(View.GONE);

		if (overlayListener != null) {
			List<OverlayListener> pendingActions = fragment.pendingActions;
			// remove returns false when no matching show registered the listener, so the layout
			// listener is taken off only after a real registration.
			if (pendingActions.remove(overlayListener)) {
				GlobalLayoutDelegate layoutListener = overlayListener.layoutListener;
				if (layoutListener != null)
					overlayListener.view.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
			}
		}

		if (anchor != null) {
			if (anchor.view != null) {
				if (anchor.view.getVisibility() == View.VISIBLE)
					ViewUtils.setEnabled(anchor.target, true);
			} else {
				throw new RuntimeException("Target view is null, override isVisible() method to handle the visibility properly");
			}
		}

		onHide();
	}
}
