package unnamed;

import android.os.Bundle;

import com.renlano.client.android.services.messaging.IRosterEntry;

/**
 * A table screen's chat: told when the player picked someone from the roster (the player list
 * of the chat), with the details of the pick.
 */
public interface ChatListener {
    void onRosterEntrySelected(IRosterEntry user, Bundle bundle);
}
