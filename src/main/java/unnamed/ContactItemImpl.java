package unnamed;

import android.content.Context;

import com.renlano.client.android.services.messaging.IRosterEntry;

/**
 * A contact item made from a roster entry for the buddies list; the context is its owner.
 */
public class ContactItemImpl extends ContactItem {

    public ContactItemImpl(Context context) {
        super(context);
    }

    /**
     * Takes address, name, user id and presence from the entry.
     */
    public void bind(IRosterEntry entry) {
        setRosterEntry(entry);
    }
}
