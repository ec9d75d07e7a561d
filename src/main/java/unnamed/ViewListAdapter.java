package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public class ViewListAdapter extends BaseAdapter {
    public final ArrayList items;

    public ViewListAdapter(ArrayList items) {
        this.items = items;
    }

    /**
     * Only rows of a SelectableViewListAdapter are enabled.
     */
    public boolean areAllItemsEnabled() {
        return this instanceof SelectableViewListAdapter;
    }

    public final int getCount() {
        return this.items.size();
    }

    public final Object getItem(int position) {
        return this.items.get(position);
    }

    public final long getItemId(int position) {
        return (long) position;
    }

    /**
     * Each position is its own view type, and the type count equals the item count (at least one). A view is
     * therefore never recycled into another position.
     */
    public final int getItemViewType(int position) {
        return position;
    }

    /**
     * Items must be non-null views, and a null entry throws.
     */
    public final View getView(int i, View view, ViewGroup viewGroup) {
        View view2 = (View) this.items.get(i);
        if (view2 != null) {
            return view2;
        }
        throw new RuntimeException("You must override newView()!");
    }

    public final int getViewTypeCount() {
        return Math.max(1, this.items.size());
    }

    public boolean isEnabled(int position) {
        return this instanceof SelectableViewListAdapter;
    }
}
