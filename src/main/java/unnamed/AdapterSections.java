package unnamed;

import android.widget.ListAdapter;

import java.util.ArrayList;

/**
 * The sections of a SectionedAdapter in display order. activeCache holds the adapters of the
 * active sections; whoever changes an active flag sets it to null so it is built again.
 */
public final class AdapterSections {
    public final ArrayList<AdapterSection> items = new ArrayList<AdapterSection>();
    public ArrayList<ListAdapter> activeCache;

    public void add(ListAdapter adapter) {
        items.add(new AdapterSection(adapter));
        activeCache = null;
    }

    /** The adapters of the active sections, in order. */
    public ArrayList<ListAdapter> getActive() {
        if (activeCache == null) {
            ArrayList<ListAdapter> active = new ArrayList<ListAdapter>();
            for (AdapterSection section : items) {
                if (section.active) {
                    active.add(section.adapter);
                }
            }
            activeCache = active;
        }
        return activeCache;
    }
}
