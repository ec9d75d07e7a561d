package unnamed;

/**
 * An entry probe and the adapter of its list: DispatchRunnable kind 4 gives the probe the id of
 * an entry that went away and takes that entry out of the list.
 */
public final class EntryHolder {

    public final EntryItem item = new EntryItem();
    public final BaseListAdapter adapter;

    public EntryHolder(BaseListAdapter adapter) {
        this.adapter = adapter;
    }
}
