package unnamed;

/**
 * A row probe and the adapter of its list: DispatchRunnable kind 2 gives the probe the id of a
 * row that went away and takes that row out of the list.
 */
public final class RowHolder {

    public final RowItem item = new RowItem();
    public final BaseListAdapter adapter;

    public RowHolder(BaseListAdapter adapter) {
        this.adapter = adapter;
    }
}
