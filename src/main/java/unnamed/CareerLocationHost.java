package unnamed;

import android.app.Activity;

/**
 * What the geo career location panel (GameButtonsPanel in its location role, TaskRunner3 kind 9)
 * asks of the screen that hosts it: the player's career information, the screen itself, and
 * sending the chosen position to the server.
 */
public interface CareerLocationHost {

    /** The player's career information from the server, or null when it could not be had. */
    NestedPairMessage requestCareerInfo();

    Activity getHostActivity();

    /** Sends the position; the answer's status code 1 means it was stored. Null on failure. */
    BitmapResult sendLocation(double longitude, double latitude);
}
