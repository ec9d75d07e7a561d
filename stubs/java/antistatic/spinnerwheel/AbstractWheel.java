// Stand-in for antistatic.spinnerwheel's AbstractWheel: a wheel of items built on Android's
// LinearLayout. It shows the current item between its neighbours; a drag or fling moves it item by
// item, as does scroll(items, time); the changing listeners (n) hear each new current item and the
// scrolling listeners (o) hear a scroll start and end. The short names are the ones the app's code
// reads (a current item, d cyclic, g offset, j adapter, e scroller).
package antistatic.spinnerwheel;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Scroller;

import antistatic.spinnerwheel.adapters.WheelViewAdapter;

import java.util.LinkedList;
import java.util.List;

public abstract class AbstractWheel extends LinearLayout {

    /** The scroller of a fling. */
    public static final class WheelScroller {
        public final Scroller d;

        WheelScroller(Context context) {
            d = new Scroller(context);
        }
    }

    private static final int VISIBLE_ITEMS = 3;

    /** The current item. */
    public int a;
    /** Whether the items go round. */
    public boolean d;
    /** The scrolling offset in pixels. */
    public int g;
    /** The adapter. */
    public WheelViewAdapter j;
    /** The scroller. */
    public final WheelScroller e;
    /** Changing listeners. */
    public final List<OnWheelChangedListener> n = new LinkedList<>();
    /** Scrolling listeners. */
    public final List<OnWheelScrollListener> o = new LinkedList<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final GestureDetector gestures;
    private boolean scrolling;
    private float dragged;
    private int pendingSteps;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            j(false);
        }

        @Override
        public void onInvalidated() {
            j(true);
        }
    };

    public AbstractWheel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        e = new WheelScroller(context);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent event) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent first, MotionEvent event, float distanceX, float distanceY) {
                startScrolling();
                dragged += isHorizontal() ? distanceX : distanceY;
                int size = f();
                while (Math.abs(dragged) >= size) {
                    int step = dragged > 0 ? 1 : -1;
                    dragged -= step * size;
                    moveBy(step);
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent first, MotionEvent event, float velocityX, float velocityY) {
                float velocity = isHorizontal() ? velocityX : velocityY;
                int items = (int) (-velocity / (f() * 4f));
                if (items != 0) {
                    scroll(items, 600);
                }
                return true;
            }
        });
    }

    /** Whether the items run left to right (else top to bottom). */
    protected abstract boolean isHorizontal();

    public void setViewAdapter(WheelViewAdapter adapter) {
        if (j != null) {
            j.unregisterDataSetObserver(observer);
        }
        j = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        j(true);
    }

    public WheelViewAdapter getViewAdapter() {
        return j;
    }

    public int getCurrentItem() {
        return a;
    }

    public void setCyclic(boolean cyclic) {
        d = cyclic;
        j(false);
    }

    public boolean isCyclic() {
        return d;
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        n.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        o.add(listener);
    }

    public void setCurrentItem(int index) {
        setCurrentItem(index, false);
    }

    /** Moves to the item; with animated, it scrolls there item by item. */
    public void setCurrentItem(int index, boolean animated) {
        int count = j == null ? 0 : j.getItemsCount();
        if (count == 0) {
            return;
        }
        if (index < 0 || index >= count) {
            if (!d) {
                return;
            }
            index = ((index % count) + count) % count;
        }
        if (index == a) {
            return;
        }
        if (animated) {
            scroll(index - a, 400);
            return;
        }
        int old = a;
        a = index;
        g = 0;
        j(false);
        for (OnWheelChangedListener listener : n) {
            listener.onChanged(this, old, a);
        }
    }

    /** Scrolls by the number of items within about the time, then tells the end of the scroll. */
    public void scroll(int itemsToScroll, int time) {
        startScrolling();
        pendingSteps = itemsToScroll;
        final int steps = Math.max(1, Math.abs(itemsToScroll));
        final long stepDelay = Math.max(1, time / steps);
        handler.removeCallbacksAndMessages(null);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (pendingSteps != 0) {
                    int step = pendingSteps > 0 ? 1 : -1;
                    pendingSteps -= step;
                    moveBy(step);
                    handler.postDelayed(this, stepDelay);
                } else {
                    finishScrolling();
                }
            }
        });
    }

    public void stopScrolling() {
        handler.removeCallbacksAndMessages(null);
        pendingSteps = 0;
        finishScrolling();
    }

    /** The size of one item in pixels. */
    public int f() {
        int size = isHorizontal() ? getWidth() : getHeight();
        return Math.max(1, size / VISIBLE_ITEMS);
    }

    /** The largest scrolling offset in pixels. */
    public int e() {
        return f() * VISIBLE_ITEMS;
    }

    /** Lays the item views out again; clearCaches also drops the old views. */
    public void j(boolean clearCaches) {
        removeAllViews();
        setOrientation(isHorizontal() ? HORIZONTAL : VERTICAL);
        int count = j == null ? 0 : j.getItemsCount();
        for (int idx = a - VISIBLE_ITEMS / 2; idx <= a + VISIBLE_ITEMS / 2; idx++) {
            View item;
            int index = idx;
            if (d && count > 0) {
                index = ((idx % count) + count) % count;
            }
            if (j != null && index >= 0 && index < count) {
                item = j.getItem(index, null, this);
                item.setSelected(index == a);
            } else if (j != null) {
                item = j.getEmptyItem(null, this);
            } else {
                item = null;
            }
            if (item == null) {
                item = new View(getContext());
            }
            LayoutParams params = isHorizontal() ? new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f);
            addView(item, params);
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || j == null) {
            return false;
        }
        boolean handled = gestures.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && pendingSteps == 0) {
            dragged = 0;
            finishScrolling();
        }
        return handled || super.onTouchEvent(event);
    }

    private void moveBy(int step) {
        int count = j == null ? 0 : j.getItemsCount();
        int next = a + step;
        if (count == 0) {
            return;
        }
        if (d) {
            next = ((next % count) + count) % count;
        } else if (next < 0 || next >= count) {
            pendingSteps = 0;
            return;
        }
        setCurrentItem(next, false);
    }

    private void startScrolling() {
        if (!scrolling) {
            scrolling = true;
            for (OnWheelScrollListener listener : o) {
                listener.onScrollingStarted(this);
            }
        }
    }

    private void finishScrolling() {
        if (scrolling) {
            scrolling = false;
            g = 0;
            for (OnWheelScrollListener listener : o) {
                listener.onScrollingFinished(this);
            }
        }
    }
}
