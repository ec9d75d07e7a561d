package unnamed;

import com.renlano.client.android.services.messaging.IRosterEntry;

/**
 * A converter interface for {@link IRosterEntry}s.
 */
public interface RosterEntryConverter
{
    /**
     * Converts given roster entry into a {@link ContactItem}.
     *
     * @param entry {@link IRosterEntry} roster entry to be converted
     * @return the converted item
     */
    ContactItem convert(IRosterEntry entry);
}
