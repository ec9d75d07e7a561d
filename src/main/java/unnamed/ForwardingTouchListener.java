package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

/**
 * Once the pointer leaves the view and the subclass agrees, later touch events go to the popup's
 * list until an up, a cancel or a dismissal ends the drag.
 */
public abstract class ForwardingTouchListener implements View.OnTouchListener,
        View.OnAttachStateChangeListener {
    public final View view;
    public final int tapTimeout;
    public final int longPressTimeout;
    public final float touchSlop;

    public boolean forwarding;
    public ForwardingRunnable longPressRunnable;
    public ForwardingRunnable tapRunnable;

    public int activePointerId;

    /**
     * Vector used to calculate offset. Calculated inside of onTouch().
     */
    public final int[] tmpLocation = new int[2];

    public ForwardingTouchListener(View view) {
        this.view = view;
        view.setLongClickable(true);
        view.addOnAttachStateChangeListener(this);

        touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        tapTimeout = ViewConfiguration.getTapTimeout();
        // Midpoint of the long-press and tap timeouts; e.g. 500 ms and 100 ms give 300 ms.
        longPressTimeout = (ViewConfiguration.getLongPressTimeout() + tapTimeout) / 2;
    }

    /**
     * @return a {@link PopupHost} provider for the popup window that should
     *         receive forwarded motion events
     */
    public abstract PopupHost getPopup();

    /**
     * Called when the pointer leaves the view.
     *
     * @return {@code true} to start forwarding
     */
    public abstract boolean onForwardingStarted();

    @Override
    public final void onViewAttachedToWindow(View v) {
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        // A detach ends any drag, so a reattached view does not go on forwarding to an old popup;
        // the runnable posted after tapTimeout is also removed.
        forwarding = false;
        activePointerId = MotionEvent.INVALID_POINTER_ID;

        if (longPressRunnable != null) {
            view.removeCallbacks(longPressRunnable);
        }
    }

    /**
     * Dismisses the popup window.
     *
     * @return {@code true} if forwarding should stop
     */
    public boolean dismissPopup() {
        final PopupHost popup = getPopup();
        if ((popup != null) && popup.isShowing()) {
            popup.dismiss();
        }
        // Always true here, so the caller stops forwarding once the popup is dismissed; forwarding
        // goes on only where an override returns false.
        return true;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        boolean wasForwarding = forwarding;
        // Local copy of the state; the field is written once at the end of onTouch.
        boolean forwarding;
        if (wasForwarding) {
            final PopupHost popup = getPopup();
            if ((popup != null) && popup.isShowing()) {
                final PopupListView list = popup.getListView();
                if ((list != null) && list.isShown()) {
                    // The popup window is showing and visible, so pass events on.
                    final MotionEvent canceledEvent = MotionEvent.obtainNoHistory(event);

                    // Offset the event to screen coordinates.
                    final int[] location = tmpLocation;
                    view.getLocationOnScreen(location);
                    canceledEvent.offsetLocation(location[0], location[1]);

                    // Offset the event to the list coordinate system.
                    list.getLocationOnScreen(location);
                    // E.g. view at (100, 200) and list at (50, 300) on screen: a touch at (10, 5)
                    // becomes (110, 205), then (60, -95).
                    canceledEvent.offsetLocation(-location[0], -location[1]);

                    // activePointerId is the pointer captured at ACTION_DOWN, so only that finger
                    // drives the list.
                    final boolean handled = list.onForwardEvent(canceledEvent, activePointerId);

                    // The offset copy goes back to the MotionEvent pool here and must not be used
                    // afterwards; the original event is never offset.
                    canceledEvent.recycle();

                    // All pointers up or canceled will stop dragging.
                    final int action = event.getActionMasked();
                    final boolean keepForwarding = (action != MotionEvent.ACTION_UP) && (action != MotionEvent.ACTION_CANCEL);
                    // The popup is dismissed if the list declines the event or the gesture has
                    // ended.
                    if (handled && keepForwarding) {
                        forwarding = true;
                    } else {
                        forwarding = !dismissPopup();
                    }
                } else {
                    forwarding = !dismissPopup();
                }
            } else {
                forwarding = !dismissPopup();
            }
        } else {
            // We're not currently being dragged.
            forwarding = false;

            // Only handle events while the view is enabled.
            if (view.isEnabled()) {
                final int action = event.getActionMasked();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        // Only the first pointer of the gesture is tracked; moves that lack it are
                        // ignored below.
                        activePointerId = event.getPointerId(0);

                        // Schedule a runnable to mimic long-press behavior.
                        if (longPressRunnable == null) {
                            longPressRunnable = new ForwardingRunnable(this, 0);
                        }
                        // The runnable built with 0 fires after tapTimeout and the one built with
                        // 1 after the midpoint delay; both are created once and reused for later
                        // gestures.
                        view.postDelayed(longPressRunnable, tapTimeout);

                        if (tapRunnable == null) {
                            tapRunnable = new ForwardingRunnable(this, 1);
                        }
                        view.postDelayed(tapRunnable, longPressTimeout);

                        break;
                    case MotionEvent.ACTION_MOVE:
                        final int pointerIndex = event.findPointerIndex(activePointerId);
                        if (pointerIndex < 0) {
                            // The active pointer is not part of this event.
                            break;
                        }

                        final float x = event.getX(pointerIndex);
                        final float y = event.getY(pointerIndex);

                        // Is the pointer inside the view, allowing for the touch slop?
                        final float slop = touchSlop;
                        // View-local bounds widened by the slop; e.g. width 200 and slop 8 count x
                        // from -8 up to, but not including, 208 as inside.
                        final boolean isInView = (x >= -slop) && (y >= -slop)
                                && (x < ((view.getRight() - view.getLeft() + slop)))
                                && (y < ((view.getBottom() - view.getTop() + slop)));

                        if (!isInView) {
                            // Stop listening for long-presses.
                            clearPendingCallbacks();

                            // Keep the parent from intercepting the rest of the gesture.
                            final ViewParent parent = view.getParent();
                            parent.requestDisallowInterceptTouchEvent(true);

                            // Start forwarding if the subclass accepts it.
                            forwarding = onForwardingStarted();
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // Either a tap or a long-press just occurred, so prevent any
                        // of the deferred runnables from executing.
                        clearPendingCallbacks();
                        break;
                }
            }

            if (forwarding) {
                // Cancel the view's own touch handling now that the popup gets the events.
                final long now = SystemClock.uptimeMillis();
                // A synthetic cancel makes the view drop its pressed state and skip its own click
                // handling for this gesture.
                final MotionEvent cancelEvent = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                view.onTouchEvent(cancelEvent);
                cancelEvent.recycle();
            }
        }
        // Stored last, so every branch above has settled the new value first.
        this.forwarding = forwarding;
        // Also true on the event that ends forwarding, so that final up or cancel is consumed
        // instead of reaching the view.
        return forwarding || wasForwarding;
    }

    /**
     * Removes both posted runnables; either may still be null if no ACTION_DOWN has been seen yet.
     */
    public final void clearPendingCallbacks() {
        ForwardingRunnable tapRunnable = this.tapRunnable;
        ForwardingRunnable longPressRunnable = this.longPressRunnable;

        if (tapRunnable != null) {
            view.removeCallbacks(tapRunnable);
        }
        if (longPressRunnable != null) {
            view.removeCallbacks(longPressRunnable);
        }
    }

}
