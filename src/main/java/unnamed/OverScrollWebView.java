/*
 * WebView that, after its normal overscroll handling, reports each overscroll with the vertical
 * scroll limit to OverscrollHelper.k so the owning pull-to-refresh view can react to pulls past
 * either end.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshWebView;

public final class OverScrollWebView extends WebView {

    public final PullToRefreshWebView pullView;

    public OverScrollWebView(PullToRefreshWebView pullView, Context context, AttributeSet attrs) {
        super(context, attrs);
        this.pullView = pullView;
    }

    @Override
    public final boolean overScrollBy(int deltaX, int deltaY, int x, int y, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        // The superclass result is returned unchanged; the helper call only adds pull handling.
        boolean result = super.overScrollBy(deltaX, deltaY, x, y, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);
        PullToRefreshBase base = this.pullView;
        float f = ((WebView) base.i).getContentHeight();
        // The limit is the scaled content height minus the visible height inside the padding,
        // floored at 0; for example content 1000 at scale 1.5 gives 1500, and an 800-pixel view
        // with no padding gives 700, while content shorter than the view gives 0.
        int bottom = (int) Math.max(0.0d, Math.floor((double) (((float) ((WebView) base.i).getScale()) * f)) - ((double) ((getHeight() - getPaddingBottom()) - getPaddingTop())));
        OverscrollHelper.k(base, deltaX, x, deltaY, y, bottom, 2, 1.5f, isTouchEvent);
        return result;
    }


}
