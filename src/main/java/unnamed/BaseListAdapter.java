package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;

import java.util.Locale;

import com.renlano.client.android.app.base.R;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A list adapter over an item list: rows are inflated from the item layout (or the one a subclass
 * picks in {@link #newView}) and filled by {@link #bindView}. Item lookups use the items' equals.
 */
public abstract class BaseListAdapter extends BaseAdapter implements Filterable {

    public final Context context;
    public final int itemLayoutId;
    public final LayoutInflater inflater;
    public ArrayList items = new ArrayList();
    /** False while a caller adds a batch of items and notifies once at the end (addItem). */
    public boolean notifyOnChange = true;
    /** All items while a filter shows part of them; null when unfiltered. */
    public ArrayList unfilteredItems;

    public BaseListAdapter(Context context, int itemLayoutId) {
        this.context = context;
        this.itemLayoutId = itemLayoutId;
        this.inflater = LayoutInflater.from(context);
    }

    /** An adapter whose subclass picks each row's layout in {@link #newView}. */
    public BaseListAdapter(Context context) {
        this(context, 0);
    }

    /** Fills a row with the item at the position. */
    public abstract void bindView(int position, View view, Object item);

    /** Shows the check mark a SelectableItem carries in the row's check box (R.id.checkbox), if any. */
    public void bindItem(View view, Object item) {
        View box = view.findViewById(R.id.checkbox);
        if (box instanceof CheckBox && item instanceof SelectableItem) {
            ((CheckBox) box).setChecked(((SelectableItem) item).checked);
        }
    }

    /** A new row for the position, inflated from the given layout. */
    public View newView(LayoutInflater inflater, int layoutId, ViewGroup parent, int position) {
        return inflater.inflate(layoutId, parent, false);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : newView(inflater, itemLayoutId, parent, position);
        bindView(position, view, getItem(position));
        return view;
    }

    /** Replaces all items (null clears the list). */
    public void setItems(Collection newItems) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        if (unfilteredItems != null) {
            unfilteredItems.clear();
            if (newItems != null) {
                unfilteredItems.addAll(newItems);
            }
        }
        notifyDataSetChanged();
    }

    public void addItem(Object item) {
        items.add(item);
        if (notifyOnChange) {
            notifyDataSetChanged();
        }
    }

    /** Sorts the items in place; the caller notifies the list. */
    public void sortItems(java.util.Comparator comparator) {
        java.util.Collections.sort(items, comparator);
    }

    /** Appends {@code newItems} after the current items. */
    public void addItems(Collection newItems) {
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    /** Puts {@code item} in the place of {@code old}; false when old is not in the list. */
    public boolean replaceItem(Object old, Object item) {
        int index = items.indexOf(old);
        if (index < 0) {
            return false;
        }
        items.set(index, item);
        if (unfilteredItems != null) {
            int all = unfilteredItems.indexOf(old);
            if (all >= 0) {
                unfilteredItems.set(all, item);
            }
        }
        notifyDataSetChanged();
        return true;
    }

    public int indexOfItem(Object item) {
        return items.indexOf(item);
    }

    public boolean removeItem(Object item) {
        boolean removed = items.remove(item);
        if (unfilteredItems != null) {
            removed = unfilteredItems.remove(item) || removed;
        }
        if (removed) {
            notifyDataSetChanged();
        }
        return removed;
    }

    /** Drops the items and the resources rows hold (subclasses free what they cache). */
    public void releaseResources() {
        clear();
    }

    public void clear() {
        items.clear();
        // the rows a filter hides go too, or the next filtering brings them back
        if (unfilteredItems != null) {
            unfilteredItems.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Keeps the items whose text contains the constraint (ignoring case); an empty constraint
     * shows all items again. Subclasses with their own criteria override this.
     */
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                ArrayList source;
                synchronized (BaseListAdapter.this) {
                    source = new ArrayList(unfilteredItems != null ? unfilteredItems : items);
                }
                FilterResults results = new FilterResults();
                if (constraint == null || constraint.length() == 0) {
                    results.values = source;
                    results.count = source.size();
                    return results;
                }
                String wanted = constraint.toString().toLowerCase(Locale.getDefault());
                ArrayList kept = new ArrayList();
                for (Object item : source) {
                    if (String.valueOf(item).toLowerCase(Locale.getDefault()).contains(wanted)) {
                        kept.add(item);
                    }
                }
                results.values = kept;
                results.count = kept.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                synchronized (BaseListAdapter.this) {
                    if (unfilteredItems == null) {
                        unfilteredItems = new ArrayList(items);
                    }
                    if (constraint == null || constraint.length() == 0) {
                        items = unfilteredItems;
                        unfilteredItems = null;
                    } else {
                        items = (ArrayList) results.values;
                    }
                }
                notifyDataSetChanged();
            }
        };
    }
}
