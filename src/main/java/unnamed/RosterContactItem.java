/*
 * Roster entry for a nearby player in a remote session. The chat id comes from the player's name.
 * Online status is derived from roster presence through the adapter and pushed into the base class
 * when it changes. Muted and blocked checks are delegated to the adapter. updateDistance measures
 * from a given location to the player's limit and rate values, which are used as latitude and
 * longitude.
 */
package unnamed;

import android.location.Location;

import com.renlano.client.android.services.messaging.IPresence;
import com.renlano.client.android.services.messaging.IRosterEntry;

public final class RosterContactItem extends BaseRemoteSession {
    public PlayerStatsMessage player;
    /**
     * Null when no location has been supplied.
     */
    public Float distanceMeters;
    public String pendingLocation;
    public NearbyPlayersAdapter adapter;

    public RosterContactItem(NearbyPlayersAdapter adapter) {
        super(adapter);
        this.adapter = adapter;
    }

    @Override
    public final boolean supportsChat() {
        return true;
    }

    @Override
    public final String getJid() {
        return this.player.name;
    }

    @Override
    public final boolean isOnline() {
        boolean z = false;
        IRosterEntry entry = this.adapter.getRosterEntry(this.userId);
        IPresence presence;
        // The entry counts as online only if it exists, has a presence, and that presence lists at
        // least one resource.
        if (entry != null && (presence = entry.presence) != null && !presence.resources.isEmpty()) {
            z = true;
        }
        // setOnline is called only when the result differs from the stored flag.
        if (this.online != z) {
            setOnline(z);
        }
        return z;
    }

    @Override
    public final boolean isMuted() {
        return this.adapter.isUserMuted(this.userId);
    }

    @Override
    public final boolean isBlocked() {
        return this.adapter.isUserBlocked(this.userId);
    }

    public final void updateDistance(Location location) {
        float[] fArr = new float[1];
        Float f = null;
        if (location != null) {
            // distanceBetween writes the distance in metres into fArr[0].
            Location.distanceBetween(location.getLatitude(), location.getLongitude(), this.player.limit, this.player.rate, fArr);
            f = fArr[0];
        }
        this.distanceMeters = f;
        // Cleared whether or not a location was given.
        this.pendingLocation = null;
    }
}
