package unnamed;

import com.renlano.client.android.services.messaging.IRosterEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

/**
 * Keeps a screen's roster list: the entries by jid, the rows shown for them and the rows sorted
 * for display (TaskRunner3 kinds 3 and 4 feed it removals and presence changes, RosterEntryTask
 * added and changed entries, on the main thread). {@link #refresh} re-sorts and tells the screen.
 */
public class RosterListController {
    /** The rows shown, by jid. */
    public final HashMap<String, IRosterEntry> items = new ByAddress<IRosterEntry>();
    /** The roster entries known, by jid. */
    public final HashMap<String, IRosterEntry> entries = new ByAddress<IRosterEntry>();
    /** Sort keys (lower-case nick) of the rows, by jid; dropped when a row changes. */
    public final HashMap<String, String> cache = new ByAddress<String>();
    /** The rows in display order, rebuilt by refresh. */
    public final ArrayList<IRosterEntry> sorted = new ArrayList<>();

    /**
     * A map by a contact's address: any spelling of it (another case or Unicode form, with a
     * resource) finds the contact, so a presence from a full address finds its roster entry.
     */
    public static final class ByAddress<V> extends HashMap<String, V> {
        public static String key(Object jid) {
            return TextNormalizer.normalize(JidUtils.toKey((String) jid));
        }

        @Override
        public V get(Object jid) {
            return super.get(key(jid));
        }

        @Override
        public V put(String jid, V value) {
            return super.put(key(jid), value);
        }

        @Override
        public V remove(Object jid) {
            return super.remove(key(jid));
        }
    }

    public void addEntry(IRosterEntry entry) {
        if (entry == null || entry.jid == null) {
            return;
        }
        entries.put(entry.jid, entry);
        items.put(entry.jid, entry);
        cache.remove(entry.jid);
    }

    /** Rebuilds the display order (by nick, case-insensitive); a screen's subclass shows it. */
    public void refresh() {
        sorted.clear();
        sorted.addAll(items.values());
        Collections.sort(sorted, new Comparator<IRosterEntry>() {
            @Override
            public int compare(IRosterEntry a, IRosterEntry b) {
                return sortKey(a).compareTo(sortKey(b));
            }
        });
    }

    public String sortKey(IRosterEntry entry) {
        String key = cache.get(entry.jid);
        if (key == null) {
            key = entry.nickname != null ? entry.nickname.toLowerCase() : entry.jid;
            cache.put(entry.jid, key);
        }
        return key;
    }
}
