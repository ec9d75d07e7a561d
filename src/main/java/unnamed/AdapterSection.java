package unnamed;

import android.widget.ListAdapter;

/**
 * One part of a SectionedAdapter: an adapter and whether its rows are shown.
 */
public final class AdapterSection {
    public final ListAdapter adapter;
    public boolean active = true;

    public AdapterSection(ListAdapter adapter) {
        this.adapter = adapter;
    }
}
