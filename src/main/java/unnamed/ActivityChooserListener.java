/*
 * Receives click, long-click, list item click and popup dismissal callbacks on behalf of the
 * ActivityChooserView held in chooser. Clicks are told apart by comparing the clicked view by
 * reference with the chooser's f and d fields, and any other view raises IllegalArgumentException.
 * Dismissal first forwards to the chooser's own dismiss listener, then walks g, its presenter and
 * that presenter's menu, and tells the menu it is no longer visible.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.appcompat.widget.ActivityChooserView;

public final class ActivityChooserListener implements AdapterView.OnItemClickListener, View.OnClickListener, View.OnLongClickListener, PopupWindow.OnDismissListener
{
	public final ActivityChooserView chooser;

	public ActivityChooserListener(ActivityChooserView owner)
	{
		super();
		chooser = owner;
	}

	@Override
	public final void onClick(View v)
	{
		FrameLayout expandButton = chooser.f;
		ChooserListAdapter dataModel = chooser.a;
		if (v == expandButton)
		{
			chooser.a();
			dataModel.getClass();
			throw null;
		}
		else if (v == chooser.d)
		{
			dataModel.getClass();
			throw new IllegalStateException("No data model. Did you call #setDataModel?");
		}
		else
		{
			throw new IllegalArgumentException();
		}
	}

	@Override
	public final void onDismiss()
	{
		ActivityChooserView view = chooser;
		PopupWindow.OnDismissListener onDismissListener = view.j;

		// The listener in j is called even when the g chain is missing. Each hop from g to
		// presenter to menu may be null, so the visibility change is sent only when the whole
		// chain exists.
		if (onDismissListener != null)
		{
			onDismissListener.onDismiss();
		}

		ChooserHost menuPopup = chooser.g;
		if (menuPopup != null)
		{
			PopupMenuOwner presenter = menuPopup.presenter;
			if (presenter != null)
			{
				Request menu = presenter.menu;
				if (menu != null)
				{
					menu.onVisibilityChanged(false);
				}
			}
		}

		return;
	}

	@Override
	public final void onItemClick(AdapterView adapterView, View view, int position, long id)
	{
		ChooserListAdapter dataModel = (ChooserListAdapter) adapterView.getAdapter();
		dataModel.getClass();
		ActivityChooserView chooserView = chooser;
		chooserView.a();

		chooserView.a.getClass();
		throw null;
	}

	@Override
	public final boolean onLongClick(View v)
	{
		if (v == chooser.f)
		{
			ChooserListAdapter dataModel = chooser.a;
			dataModel.getClass();
			throw null;
		}
		// Only chooser.f is handled for long clicks; every other view is rejected.
		throw new IllegalArgumentException();
	}
}
