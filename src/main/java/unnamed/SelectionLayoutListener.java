package unnamed;

import android.view.ViewTreeObserver;

import it.sephiroth.android.library.widget.HListView;

/**
 * Selects a position of a tab list after its next layout, then stops listening.
 */
public final class SelectionLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final int position;
    public final HListView listView;

    public SelectionLayoutListener(int position, HListView listView) {
        this.position = position;
        this.listView = listView;
    }

    @Override
    public void onGlobalLayout() {
        listView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        listView.setSelection(position);
    }
}
