package unnamed;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;

/**
 * Filters a member list adapter by name: an accepted constraint keeps the entries whose display
 * name contains it (ignoring case), otherwise every entry shows. The kept entries are sorted with
 * the comparator when there is one. All entries stay in the adapter (unfilteredItems) for the
 * next filtering, and rows added meanwhile are kept too.
 */
public class BaseMemberFilter extends Filter {
    public final BaseListAdapter adapter;
    public final Comparator comparator;

    public BaseMemberFilter(BaseListAdapter adapter, Comparator comparator) {
        this.adapter = adapter;
        this.comparator = comparator;
    }

    /** True when the constraint narrows the list; an empty one shows every entry. */
    public boolean isConstraintAccepted(CharSequence constraint) {
        return constraint != null && constraint.toString().trim().length() > 0;
    }

    /** Adds to result the entries of allEntries whose name contains the constraint. */
    public void filterEntries(CharSequence constraint, ArrayList allEntries, ArrayList result) {
        String wanted = constraint == null ? "" : constraint.toString().trim().toLowerCase(Locale.getDefault());
        for (Object entry : allEntries) {
            String name = entry instanceof ContactItem ? ((ContactItem) entry).getDisplayName() : String.valueOf(entry);
            if (wanted.length() == 0 || (name != null && name.toLowerCase(Locale.getDefault()).contains(wanted))) {
                result.add(entry);
            }
        }
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        ArrayList all;
        synchronized (adapter) {
            all = adapter.unfilteredItems != null ? new ArrayList(adapter.unfilteredItems) : new ArrayList();
            for (Object item : adapter.items) {
                if (!all.contains(item)) {
                    all.add(item);
                }
            }
        }
        ArrayList kept = new ArrayList();
        if (isConstraintAccepted(constraint)) {
            filterEntries(constraint, all, kept);
        } else {
            kept.addAll(all);
        }
        if (comparator != null) {
            Collections.sort(kept, comparator);
        }
        FilterResults results = new FilterResults();
        results.values = new Object[] {all, kept};
        results.count = kept.size();
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        Object[] lists = (Object[]) results.values;
        synchronized (adapter) {
            adapter.unfilteredItems = (ArrayList) lists[0];
            adapter.items = (ArrayList) lists[1];
        }
        adapter.notifyDataSetChanged();
    }
}
