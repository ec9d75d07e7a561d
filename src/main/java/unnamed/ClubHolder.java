package unnamed;

/**
 * A club probe and the adapter of a clubs list: DispatchRunnable kind 8 gives the probe the id of
 * a club that went away and takes that club out of the list.
 */
public final class ClubHolder {

    public final ClubInfoHolder info;
    public final BaseListAdapter adapter;

    public ClubHolder(ClubInfoHolder info, BaseListAdapter adapter) {
        this.info = info;
        this.adapter = adapter;
    }
}
