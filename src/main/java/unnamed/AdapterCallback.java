package unnamed;

import com.renlano.client.android.services.messaging.IRosterEntry;

/**
 * A roster listener that redraws a list when the roster changes; kind tells the list:
 * 2 the nearby players list (target a NearbyPlayersAdapter), whose rows show the players' friend
 * and online state. For other kinds target is only kept (the ad loader's parsed ad).
 */
public final class AdapterCallback extends RosterListenerBase {
    public final Object target;
    public final int kind;

    public AdapterCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public void redraw() {
        if (kind == 2) {
            ((NearbyPlayersAdapter) target).notifyDataSetChanged();
        }
    }

    @Override
    public void onEntryAdded(IRosterEntry entry) {
        redraw();
    }

    @Override
    public void onEntryUpdated(IRosterEntry entry) {
        redraw();
    }

    @Override
    public void onEntryChanged(int flags, IRosterEntry entry) {
        redraw();
    }

    @Override
    public void onEntryRemoved(IRosterEntry entry) {
        redraw();
    }
}
