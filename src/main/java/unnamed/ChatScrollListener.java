package unnamed;

import android.widget.AbsListView;

/**
 * Kind 2: once the chat list scrolls, the touch in progress is no longer a tap.
 */
public final class ChatScrollListener implements AbsListView.OnScrollListener {
    public final ChatTouchListener touchListener;
    public final int kind;

    public ChatScrollListener(ChatTouchListener touchListener, int kind) {
        this.touchListener = touchListener;
        this.kind = kind;
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState != SCROLL_STATE_IDLE) {
            touchListener.tracking = false;
        }
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
