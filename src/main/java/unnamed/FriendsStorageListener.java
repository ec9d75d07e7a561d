package unnamed;

import com.renlano.client.android.app.views.FriendsButton;
import com.renlano.client.android.services.messaging.IRosterEntry;

/**
 * Roster listener of the lobby's friends button: after every roster change it counts the friends
 * (contacts subscribed both ways) and the friendship requests still pending, and shows them on the
 * button.
 */
public final class FriendsStorageListener extends RosterListenerBase {
    public final FriendsButton button;

    public FriendsStorageListener(FriendsButton button) {
        this.button = button;
    }

    @Override
    public void onEntryAdded(IRosterEntry entry) {
        updateCounts();
    }

    @Override
    public void onEntryUpdated(IRosterEntry entry) {
        updateCounts();
    }

    @Override
    public void onEntryChanged(int flags, IRosterEntry entry) {
        // Presence does not change the counts.
    }

    @Override
    public void onEntryRemoved(IRosterEntry entry) {
        updateCounts();
    }

    public void updateCounts() {
        int registered = 0;
        int requested = 0;
        for (IRosterEntry entry : entries.values()) {
            if (entry.pending) {
                requested++;
            } else if (entry.subscription != null
                    && AppUtils.numberOrZero(entry.subscription) == SubscriptionType.BOTH.value) {
                registered++;
            }
        }
        button.accept(registered, requested);
    }
}
