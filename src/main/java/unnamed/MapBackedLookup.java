/*
 * Answers lookups by name from the supplied map, ignoring the id; a name that is absent gives
 * null.
 */
package unnamed;

import java.util.Map;

public final class MapBackedLookup implements Lookup {
    public final Map entries;

    public MapBackedLookup(Map entries) {
        this.entries = entries;
    }

    @Override
    public final LookupEntry lookup(int prerolledId, String name) {
        return (LookupEntry) entries.get(name);
    }
}
