/*
 * Shows a fixed list of views as rows of a list widget, each row being the view at its position.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * An adapter over fixed views, one row each (headers, empty views of a SectionedAdapter).
 */
public final class StaticViewsAdapter extends BaseAdapter {
    public final ArrayList<View> views = new ArrayList<View>();

    /**
     * The view references are copied into this adapter's own list, so later changes to the
     * caller's list do not reach it.
     */
    public StaticViewsAdapter(List<View> views) {
        this.views.addAll(views);
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public Object getItem(int position) {
        return views.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    /**
     * Every row is disabled, so none can be clicked or selected.
     */
    @Override
    public boolean isEnabled(int position) {
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return views.get(position);
    }
}
