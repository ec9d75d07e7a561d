// Stand-in for Chris Banes' PullToRefreshBase (com.handmark.pulltorefresh): a vertical layout with
// a header line above the refreshable view. Pulling down while the view is at its top by more than
// a threshold, or calling setRefreshing, starts a refresh: the header reads "Refreshing…" and the
// listener is told; onRefreshComplete hides the header again.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /** Hears that the user asked for a refresh. */
    public interface OnRefreshListener {
        void onRefresh(PullToRefreshBase refreshView);
    }

    /** The refreshable view. */
    public final T i;
    private final TextView header;
    private OnRefreshListener refreshListener;
    private boolean refreshing;
    private float downY = -1f;
    private final float threshold;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        threshold = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64, getResources().getDisplayMetrics());
        header = new TextView(context);
        header.setGravity(Gravity.CENTER);
        int padding = (int) (threshold / 6);
        header.setPadding(padding, padding, padding, padding);
        header.setText("Pull to refresh");
        header.setVisibility(GONE);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        i = createRefreshableView(context, attrs);
        addView(i, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** Whether the refreshable view shows its top, so a pull down means a refresh. */
    protected abstract boolean isReadyForPull();

    public final T getRefreshableView() {
        return i;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
    }

    public final boolean isRefreshing() {
        return refreshing;
    }

    /** Shows the refreshing header and tells the listener. */
    public final void setRefreshing() {
        if (refreshing) {
            return;
        }
        refreshing = true;
        header.setText("Refreshing…");
        header.setVisibility(VISIBLE);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    public final void onRefreshComplete() {
        refreshing = false;
        header.setText("Pull to refresh");
        header.setVisibility(GONE);
    }

    /** onRefreshComplete. */
    public final void o() {
        onRefreshComplete();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = isReadyForPull() ? event.getY() : -1f;
                return false;
            case MotionEvent.ACTION_MOVE:
                return downY >= 0 && !refreshing && event.getY() - downY > threshold / 4;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (downY >= 0 && !refreshing) {
                    boolean far = event.getY() - downY > threshold;
                    header.setVisibility(VISIBLE);
                    header.setText(far ? "Release to refresh" : "Pull to refresh");
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (downY >= 0 && !refreshing) {
                    if (event.getY() - downY > threshold) {
                        setRefreshing();
                    } else {
                        header.setVisibility(GONE);
                    }
                }
                downY = -1f;
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (!refreshing) {
                    header.setVisibility(GONE);
                }
                downY = -1f;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
