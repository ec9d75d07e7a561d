package unnamed;

import com.renlano.client.android.services.messaging.IRosterEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

/**
 * Keeps a screen's roster list: the entries by jid, the rows shown for them and the rows sorted
 * for display (TaskRunner3 kinds 2 to 4 feed it the whole roster, removals and presence changes
 * on the main thread). {@link #refresh} re-sorts and tells the screen.
 */
public class RosterListController {
    /** The rows shown, by jid. */
    public final HashMap<String, IRosterEntry> items = new HashMap<>();
    /** The roster entries known, by jid. */
    public final HashMap<String, IRosterEntry> entries = new HashMap<>();
    /** Sort keys (lower-case nick) of the rows, by jid; dropped when a row changes. */
    public final HashMap<String, String> cache = new HashMap<>();
    /** The rows in display order, rebuilt by refresh. */
    public final ArrayList<IRosterEntry> sorted = new ArrayList<>();
    /** Told after each refresh; may be null. */
    public Runnable onChanged;

    public void addEntry(IRosterEntry entry) {
        if (entry == null || entry.jid == null) {
            return;
        }
        entries.put(entry.jid, entry);
        items.put(entry.jid, entry);
        cache.remove(entry.jid);
    }

    /** An entry was added: the list is shown again with its row. */
    public void notifyEntryAdded(IRosterEntry entry) {
        refresh();
    }

    /** An entry left the roster: its row goes and the list is shown again. */
    public void notifyEntryRemoved(IRosterEntry entry) {
        items.remove(entry.jid);
        cache.remove(entry.jid);
        refresh();
    }

    /** Rebuilds the display order (by nick, case-insensitive) and tells the screen. */
    public void refresh() {
        sorted.clear();
        sorted.addAll(items.values());
        Collections.sort(sorted, new Comparator<IRosterEntry>() {
            @Override
            public int compare(IRosterEntry a, IRosterEntry b) {
                return sortKey(a).compareTo(sortKey(b));
            }
        });
        if (onChanged != null) {
            onChanged.run();
        }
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
