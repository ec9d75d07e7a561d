/*
 * Keeps target showing the opposite of view on each layout pass. The last seen visibility of view
 * is kept as an Integer in its tag, and target changes only when that stored value differs.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.renlano.client.android.app.activities.ShellActivity;

public final class VisibilitySyncListener implements ViewTreeObserver.OnGlobalLayoutListener
{
	public final View target;
	public final View view;

	public VisibilitySyncListener(View ownerView, View targetView)
	{
		view = ownerView;
		target = targetView;
	}

	@Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
	public final void onGlobalLayout()
	{
		View view = this.view;
		int DEFAULT_FLAGS = ShellActivity.DEFAULT_FLAGS;

		int ownerVisibility = view.getVisibility();

		// The tag must already hold an Integer before the first layout pass. A VISIBLE view sets
		// target INVISIBLE; INVISIBLE or GONE sets it VISIBLE.
		if (((Integer) view.getTag()).intValue() != ownerVisibility)
		{
			view.setTag(Integer.valueOf(ownerVisibility));

			int visibility = ownerVisibility == View.VISIBLE ? View.INVISIBLE : View.VISIBLE;

			target.setVisibility(visibility);
		}
	}
}
