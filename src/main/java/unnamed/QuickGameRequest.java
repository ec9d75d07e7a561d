package unnamed;

import android.app.Fragment;

/**
 * A "play now" request made from a screen; when no table fits, the screen tells the player so.
 */
public final class QuickGameRequest {
    public final Fragment owner;

    public QuickGameRequest(Fragment owner) {
        this.owner = owner;
    }
}
