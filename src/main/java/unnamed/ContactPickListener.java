package unnamed;

import android.os.Bundle;

import com.renlano.client.android.services.messaging.IRosterEntry;

/**
 * Implemented by the activity that shows a PickContactDialog: receives the contact the user picked.
 */
public interface ContactPickListener {
    /**
     * entry is null when the dialog was closed without a pick; extraData is the dialog's arguments.
     */
    void onContactPicked(IRosterEntry entry, Bundle extraData);
}
