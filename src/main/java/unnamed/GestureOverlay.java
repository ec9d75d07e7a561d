/*
 * Map overlay that passes each touch event to a GestureDetector whose only acting callback
 * forwards long presses to an optional LongPressListener; every other gesture callback does
 * nothing or returns false.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.amazon.geo.maps.MapView;
import com.amazon.geo.maps.Overlay;
import com.renlano.client.android.app.activities.LongPressListener;

public final class GestureOverlay extends Overlay implements GestureDetector.OnGestureListener {
	public LongPressListener listener;
	private final GestureDetector gestureDetector;
	
	public GestureOverlay() {
		gestureDetector = new GestureDetector(this);
	}

	public GestureOverlay(LongPressListener listener) {
		this();
		this.listener = listener;
	}
	
	@Override
	public final boolean onDown(MotionEvent e) {
		return false;
	}

	@Override
	public final boolean onFling(MotionEvent event, MotionEvent event1, float velocityX, float velocityY) {
		return false;
	}

	@Override
	public final void onLongPress(MotionEvent e) {
		// listener is null when built with the no-argument constructor, and long presses are then
		// dropped.
		if (listener != null)
			listener.onLongPress(e);
	}

	@Override
	public final boolean onScroll(MotionEvent event, MotionEvent event1, float distanceX, float distanceY) {
		return false;
	}

	@Override
	public final void onShowPress(MotionEvent e) {
	}

	@Override
	public final boolean onSingleTapUp(MotionEvent e) {
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent e, MapView mapView) {
		// The detector's return value is ignored, so the consumed result comes only from the base
		// overlay.
		gestureDetector.onTouchEvent(e);
		return super.onTouchEvent(e, mapView);
	}
}
