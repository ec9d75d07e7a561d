package unnamed;

import android.content.Context;

/**
 * What the geo career location panel (GameButtonsPanel in its location role, TaskRunner3 kind 9)
 * asks of its host, the geo career service: the player's career information, its context, and
 * sending the chosen position to the server.
 */
public interface CareerLocationHost {

    /** The player's career information from the server, or null when it could not be had. */
    NestedPairMessage requestCareerInfo();

    /** The context the panel works in (geocoding, the broadcast of the career information). */
    Context getHostActivity();

    /** Sends the position; the answer's status code 1 means it was stored. Null on failure. */
    BitmapResult sendLocation(double longitude, double latitude);
}
