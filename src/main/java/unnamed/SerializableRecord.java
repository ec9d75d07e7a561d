/*
 * Record of name, id, code, type and extra, decoded from a serialized string by
 * TournamentUtils.parseFields under keys 0 to 4. toFieldMap encodes it back under the same keys.
 */
package unnamed;

import java.util.HashMap;

public final class SerializableRecord extends TournamentUtils {
    public String code;
    public long id;
    public String name;
    public String type;
    public String extra;

    public SerializableRecord(String serialized) {
        super(20);
        this.name = "";
        this.id = -1L;
        this.code = "";
        this.type = "";
        this.extra = "";
        HashMap map = TournamentUtils.parseFields(serialized);
        // If parsing yields no map, every field keeps its default: empty strings and id -1. A
        // missing key does the same for that one field.
        if (map != null) {
            this.name = map.get(0) == null ? "" : (String) map.get(0);
            // Key 1 must hold a Long, or the cast throws ClassCastException; keys 0 and 2 to 4
            // must hold Strings.
            this.id = map.get(1) != null ? ((Long) map.get(1)).longValue() : -1L;
            this.code = map.get(2) == null ? "" : (String) map.get(2);
            this.type = map.get(3) == null ? "" : (String) map.get(3);
            this.extra = map.get(4) != null ? (String) map.get(4) : "";
        }
    }

    @Override // unnamed.TournamentUtils
    public final HashMap toFieldMap() {
        HashMap map = new HashMap();
        map.put(0, this.name);
        map.put(4, this.extra);
        map.put(3, this.type);
        map.put(2, this.code);
        map.put(1, this.id);
        return map;
    }
}
