/*
 * Shows a seat's bitmap once the task is ready. It finds the entry in host.imageStates whose
 * timeMillis equals seatId and sets the bitmap on that entry's ImageView. When a different source
 * seat is given, it instead flies a pooled ImageView carrying the bitmap from the source seat to
 * that view, and FlyAnimationEndListener handles completion.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.util.SparseArray;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;

import com.renlano.client.android.app.views.TPPlaceView;
import com.renlano.client.android.fragments.GameFragment;

import java.util.Objects;

public final class BitmapFlyAnimation extends TaskRunnable {
	public final Bitmap bitmap;
	public final FlyAnimationHost host;
	public final long seatId;
	public final long sourceSeatId;
	public final boolean hasSource;

	public BitmapFlyAnimation(FlyAnimationHost host, GameFragment fragment, long seatId, boolean hasSource, long sourceSeatId, Bitmap bitmap) {
		// A null fragment throws here, at construction.
		super(Objects.requireNonNull(fragment), 0);

		this.host = host;
		this.seatId = seatId;
		this.hasSource = hasSource;
		this.sourceSeatId = sourceSeatId;
		this.bitmap = bitmap;
	}

	@Override
	public final void onReady() {
		FlyAnimationHost host = this.host;
		SparseArray states = host.imageStates;
		int idx = 0;
		final int size = states.size();
		ImageRequestState loadState = null;
		long targetSeatId = this.seatId;

		// If no entry matches, loadState is left on the last entry, so the match is checked again
		// below; an empty array leaves it null.
		while (idx < size) {
			loadState = (ImageRequestState) states.valueAt(idx);

			if (loadState.timeMillis == targetSeatId) {
				break;
			}

			idx += 1;
		}

		if (loadState == null || loadState.timeMillis != targetSeatId) {
			return;
		}

		ImageView iv = loadState.imageView;
		boolean hasSrc = this.hasSource;
		Bitmap bitmap = this.bitmap;

		if (hasSrc && targetSeatId != this.sourceSeatId) {
			final ImageView flyingView = (ImageView) host.viewPool.acquire();
			flyingView.setImageBitmap(bitmap);

			states = host.imageStates;
			idx = 0;
			final long sourceId = this.sourceSeatId;
			ImageRequestState seatState = null;
			int flyStartX = 0;
			int flyStartY = 0;

			while (idx < states.size()) {
				ImageRequestState candidate = (ImageRequestState) states.valueAt(idx);

				if (candidate.timeMillis == sourceId) {
					seatState = candidate;
					break;
				}

				idx += 1;
			}

			// Start from the source seat if it is shown, otherwise from the target view's origin
			if (seatState != null) {
				final TPPlaceView placeView = ((PlayerSeatView) seatState.loadState).placeView;
				flyStartX = ViewUtils.getLeftOnScreen(placeView);
				flyStartY = ViewUtils.getTopOnScreen(placeView);
			} else {
				// Subtracting x and y, which Android measures within the parent, gives the point
				// those coordinates are measured from.
				flyStartX = (int) (ViewUtils.getLeftOnScreen(host.targetView) - host.targetView.getX());
				flyStartY = (int) (ViewUtils.getTopOnScreen(host.targetView) - host.targetView.getY());
			}

			// Halving centres the bitmap on both ends; a 41x30 bitmap starting at (100, 200) gets
			// halves 20 and 15 and is placed at (80, 185).
			int halfWidth = (int) (bitmap.getWidth() / 2);
			int halfHeight = (int) (bitmap.getHeight() / 2);

			flyingView.setX((float) (flyStartX - halfWidth));
			flyingView.setY((float) (flyStartY - halfHeight));

			final Point endPos = new Point();
			endPos.x = ViewUtils.getLeftOnScreen(iv) - halfWidth;
			endPos.y = ViewUtils.getTopOnScreen(iv) - halfHeight;

			// x and y are saved before offsetPointToView gets endPos and are added back onto what
			// it leaves there.
			final int x = endPos.x;
			final int y = endPos.y;
			ViewUtils.offsetPointToView(iv, flyingView, endPos);
			endPos.offset(x, y);

			// The view is pooled, so a listener left from an earlier flight is cleared first.
			final ViewPropertyAnimator animator = flyingView.animate().setListener(null);
			animator.setDuration(host.durationMillis);
			animator
			.x((float) endPos.x)
			.y((float) endPos.y)
			.setListener(new FlyAnimationEndListener(this, loadState, iv, flyingView, 2));
			animator.start();
		} else {
			iv.setImageBitmap(bitmap);
		}
	}
}
