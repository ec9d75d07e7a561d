package unnamed;

import com.renlano.client.android.fragments.UserProfileInfoFragment;
import com.renlano.client.android.services.messaging.IRosterEntry;

/**
 * A roster listener that redraws a list when the roster changes; kind tells the list:
 * 2 the nearby players list (target a NearbyPlayersAdapter), whose rows show the players' friend
 * and online state; 3 a user's profile (target a UserProfileInfoFragment), whose actions follow
 * the shown user's entry. For other kinds target is only kept (the ad loader's parsed ad).
 */
public final class AdapterCallback extends RosterListenerBase {
    public final Object target;
    public final int kind;

    public AdapterCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** The roster changed at the changed entry: entry is its present state, null once removed. */
    public void redraw(IRosterEntry changed, IRosterEntry entry) {
        if (kind == 2) {
            ((NearbyPlayersAdapter) target).notifyDataSetChanged();
        } else if (kind == 3) {
            ((UserProfileInfoFragment) target).onRosterEntry(changed, entry);
        }
    }

    @Override
    public void onEntryAdded(IRosterEntry entry) {
        redraw(entry, entry);
    }

    @Override
    public void onEntryUpdated(IRosterEntry entry) {
        redraw(entry, entry);
    }

    @Override
    public void onEntryChanged(int flags, IRosterEntry entry) {
        redraw(entry, entry);
    }

    @Override
    public void onEntryRemoved(IRosterEntry entry) {
        redraw(entry, null);
    }
}
