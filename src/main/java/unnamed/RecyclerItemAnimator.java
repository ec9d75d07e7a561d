/*
 * Abstract base for item animators: subclasses supply the animation and state calls, while
 * removeViewIfHidden works through owner's RecyclerView and guards against reentrant removal.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Objects;

public abstract class RecyclerItemAnimator {
	/**
	 * Its target must be the RecyclerView; removeViewIfHidden casts it and does nothing while
	 * owner is null.
	 */
	public MultiTypeHolder2 owner;
	public ArrayList listeners;
	public long addDuration;
	public long removeDuration;
	public long moveDuration;
	public long changeDuration;

	/**
	 * Calls recyclerView.D(holder) only when f() is false, flag bit 4 is clear and q is non-null;
	 * e.g. flags 6 include bit 4, so nothing happens.
	 */
	public static void cleanViewHolder(androidx.recyclerview.widget.n holder) {
		int flags = holder.i;
		RecyclerView recyclerView;
		if (!holder.f() && (flags & 4) == 0 && (recyclerView = holder.q) != null) {
			recyclerView.D(holder);
		}
	}

	public abstract boolean animateChange(androidx.recyclerview.widget.n oldHolder, androidx.recyclerview.widget.n newHolder, ItemHolderInfo preLayoutInfo, ItemHolderInfo postLayoutInfo);

	public abstract void endAnimation(androidx.recyclerview.widget.n holder);

	public abstract void endAnimations();

	public abstract boolean isRunning();

	public final void removeViewIfHidden(androidx.recyclerview.widget.n holder) {
		MultiTypeHolder2 multiTypeHolder2 = this.owner;
		if (multiTypeHolder2 != null) {
			boolean removed = true;
			holder.n(true);
			if (holder.g != null && holder.h == null) {
				holder.g = null;
			}
			holder.h = null;
			// With flag bit 16 set, nothing past this point runs.
			if ((holder.i & 16) == 0) {
				View view = holder.a;
				RecyclerView recyclerView = (RecyclerView) multiTypeHolder2.target;
				recyclerView.b0();
				RecyclerState recyclerState = recyclerView.f;
				ChildHelper changeSet = (ChildHelper) recyclerState.childHelper;
				MultiCallback callback = (MultiCallback) recyclerState.callback;
				int mode = recyclerState.mode;
				// Mode 1 allows only the view currently stored as focusedChild; mode 2 means a
				// removal is already running, so a nested call throws.
				if (mode != 1) {
					if (mode == 2) {
						throw new IllegalStateException("Cannot call removeViewIfHidden within removeViewIfHidden");
					}
					removal: {
						try {
							// Mode 2 marks the removal in progress; the finally resets it to 0
							// even if a step throws.
							recyclerState.mode = 2;
							int index = ((RecyclerView) callback.target).indexOfChild(view);
							// indexOfChild returns -1 for a view that is not a child; it is still
							// passed to removeViewInternal and counts as removed.
							if (index == -1) {
								recyclerState.removeViewInternal(view);
								break removal;
							}
							if (changeSet.isHidden(index)) {
								changeSet.hide(index);
								recyclerState.removeViewInternal(view);
								callback.removeChildAt(index);
								break removal;
							}
						} finally {
							recyclerState.mode = 0;
						}
						// the view is attached but not hidden, so it stays
						removed = false;
					}
				} else {
					if (((View) recyclerState.focusedChild) != view) {
						throw new IllegalStateException("Cannot call removeViewIfHidden within removeView(At) for a different view");
					}
					removed = false;
				}
				if (removed) {
					androidx.recyclerview.widget.n viewHolder = RecyclerView.F(view);
					androidx.recyclerview.widget.k itemAnimator = recyclerView.c;
					itemAnimator.l(viewHolder);
					itemAnimator.i(viewHolder);
					if (RecyclerView.K0) {
						Objects.toString(view);
						recyclerView.toString();
					}
				}
				// c0 gets true exactly when the view stayed; a view that stayed is also passed to
				// removeDetachedView when j() is true.
				recyclerView.c0(!removed);
				if (!removed && holder.j()) {
					recyclerView.removeDetachedView(view, false);
				}
			}
		}
	}
}
