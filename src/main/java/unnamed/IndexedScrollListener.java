package unnamed;

import android.widget.AbsListView;

/**
 * A list scroll listener of a screen; kind picks the screen. Kind 1: the friends list hides the
 * keyboard when the user starts scrolling.
 */
public final class IndexedScrollListener implements AbsListView.OnScrollListener {
    public final int kind;
    public final Object target;

    public IndexedScrollListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (kind == 1 && scrollState == SCROLL_STATE_TOUCH_SCROLL) {
            AppUtils.hideKeyboard(view);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
