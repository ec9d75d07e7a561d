// Stand-in for it.sephiroth's AbsHListView (base of the horizontal list HListView): a horizontal
// scrolling row of the adapter's item views, built on Android's HorizontalScrollView. Only the
// members the app calls; the short-named fields are the ones the app's touch helpers read.
package it.sephiroth.android.library.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import java.lang.reflect.Method;

public abstract class AbsHListView extends HorizontalScrollView {

    /** Hears a click on an item. */
    public interface OnItemClickListener {
        void onItemClick(AbsHListView parent, View view, int position);
    }

    /** The velocity tracker of the running touch, or null. */
    public VelocityTracker v0;
    /** The id of the active pointer. */
    public int V0 = -1;
    /** The maximal fling velocity. */
    public int S0 = 8000;
    /** The minimal fling velocity. */
    public int R0 = 50;
    /** The touch mode (-1 none, 3 fling). */
    public int s0 = -1;
    /** Whether the data changed since the last layout (clicks are then skipped). */
    public boolean k;

    private final LinearLayout row;
    private ListAdapter adapter;
    private Object itemClickListener;
    private View emptyView;
    private int selection = -1;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }

        @Override
        public void onInvalidated() {
            rebuild();
        }
    };

    public AbsHListView(Context context) {
        this(context, null);
    }

    public AbsHListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbsHListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setHorizontalScrollBarEnabled(false);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        addView(row, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        rebuild();
    }

    public ListAdapter getAdapter() {
        return adapter;
    }

    /** getAdapter. */
    public Adapter c() {
        return adapter;
    }

    /**
     * The listener may be an {@link OnItemClickListener}, or any object with a public
     * onItemClick or onItemSelected(AbsHListView, View, int) method.
     */
    public void setOnItemClickListener(Object listener) {
        this.itemClickListener = listener;
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        updateEmptyView();
    }

    public View getEmptyView() {
        return emptyView;
    }

    public int getCount() {
        return adapter == null ? 0 : adapter.getCount();
    }

    public void setSelection(int position) {
        selection = position;
        for (int idx = 0; idx < row.getChildCount(); idx++) {
            row.getChildAt(idx).setSelected(idx == position);
        }
        if (position >= 0 && position < row.getChildCount()) {
            final View child = row.getChildAt(position);
            post(new Runnable() {
                @Override
                public void run() {
                    smoothScrollTo(child.getLeft(), 0);
                }
            });
        }
    }

    public int getSelectedItemPosition() {
        return selection;
    }

    public boolean performItemClick(View view, int position, long id) {
        Object listener = itemClickListener;
        if (listener == null) {
            return false;
        }
        if (listener instanceof OnItemClickListener) {
            ((OnItemClickListener) listener).onItemClick(this, view, position);
            return true;
        }
        for (String name : new String[] {"onItemClick", "onItemSelected"}) {
            try {
                Method method = listener.getClass().getMethod(name, AbsHListView.class, View.class, int.class);
                method.invoke(listener, this, view, position);
                return true;
            } catch (NoSuchMethodException e) {
                // try the next name
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return false;
    }

    private void rebuild() {
        k = true;
        row.removeAllViews();
        int count = getCount();
        for (int idx = 0; idx < count; idx++) {
            final int position = idx;
            final View child = adapter.getView(idx, null, row);
            child.setSelected(idx == selection);
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    performItemClick(child, position, adapter.getItemId(position));
                }
            });
            row.addView(child);
        }
        k = false;
        updateEmptyView();
    }

    private void updateEmptyView() {
        boolean empty = getCount() == 0;
        if (emptyView != null) {
            emptyView.setVisibility(empty ? VISIBLE : GONE);
            setVisibility(empty ? GONE : VISIBLE);
        }
    }
}
