/*
 * Joins the rows of several ListAdapters into one adapter. Each position-based call walks the
 * active sections in order, subtracting each section's count until the position falls inside one,
 * then forwards the call to that section with the local position. One shared observer is
 * registered on every added section and re-notifies this adapter, so a change in any section
 * reaches the list. View types are numbered across all sections, active or not.
 */
package unnamed;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

import java.util.Collections;

/**
 * One list made of several adapters (sections) shown one after another; a section can be switched
 * off through its active flag. Changes of a section's adapter redraw the whole list.
 */
public final class SectionedAdapter extends BaseAdapter {
    public final AdapterSections sections = new AdapterSections();
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onInvalidated() {
            notifyDataSetInvalidated();
        }
    };

    public void addAdapter(ListAdapter adapter) {
        sections.add(adapter);
        adapter.registerDataSetObserver(observer);
        notifyDataSetChanged();
    }

    /** Adds a section of one fixed, not clickable view. */
    public void addView(View view) {
        addAdapter(new StaticViewsAdapter(Collections.singletonList(view)));
    }

    @Override
    public int getCount() {
        int count = 0;
        for (ListAdapter adapter : sections.getActive()) {
            count += adapter.getCount();
        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        // For example, with sections of 3 and 5 rows, position 4 is not below 3, so it becomes 1
        // and item 1 of the second section is returned. A position past the total gives null.
        for (ListAdapter adapter : sections.getActive()) {
            int size = adapter.getCount();
            if (position < size) {
                return adapter.getItem(position);
            }
            position -= size;
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        for (ListAdapter adapter : sections.getActive()) {
            int size = adapter.getCount();
            if (position < size) {
                return adapter.getItemId(position);
            }
            position -= size;
        }
        // Returns -1 for a position beyond all active rows.
        return -1;
    }

    @Override
    public int getViewTypeCount() {
        int count = 0;
        for (AdapterSection section : sections.items) {
            count += section.adapter.getViewTypeCount();
        }
        // A list needs at least one view type, so with no sections this still reports 1.
        return Math.max(count, 1);
    }

    @Override
    public int getItemViewType(int position) {
        // Each section's types follow those of the sections before it, active or not, so a
        // type stays the same when sections are switched.
        int typeOffset = 0;
        for (AdapterSection section : sections.items) {
            ListAdapter adapter = section.adapter;
            if (section.active) {
                int size = adapter.getCount();
                if (position < size) {
                    int type = adapter.getItemViewType(position);
                    // Negative types such as IGNORE_ITEM_VIEW_TYPE pass through unshifted, so the
                    // list still treats those rows as not recyclable. For example, if an inactive
                    // first section has 2 types and the second section returns 1, the result is 3.
                    return type < 0 ? type : typeOffset + type;
                }
                position -= size;
            }
            typeOffset += adapter.getViewTypeCount();
        }
        return IGNORE_ITEM_VIEW_TYPE;
    }

    @Override
    public boolean areAllItemsEnabled() {
        // Returns false because sections can hold disabled rows, such as the fixed views added by
        // addView, so the list asks isEnabled row by row.
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        for (ListAdapter adapter : sections.getActive()) {
            int size = adapter.getCount();
            if (position < size) {
                return adapter.isEnabled(position);
            }
            position -= size;
        }
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        for (ListAdapter adapter : sections.getActive()) {
            int size = adapter.getCount();
            if (position < size) {
                return adapter.getView(position, convertView, parent);
            }
            position -= size;
        }
        // null is returned only for a position beyond the active rows.
        return null;
    }
}
