package unnamed;

/**
 * The adapter of a clubs list; TaskRunner3 kind 20 adds the clubs the service sends to it.
 */
public final class ClubListHolder {
    public final BaseListAdapter adapter;

    public ClubListHolder(BaseListAdapter adapter) {
        this.adapter = adapter;
    }
}
