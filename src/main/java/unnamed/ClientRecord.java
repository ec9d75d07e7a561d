/*
 * Carries a named client's timeout plus mutable count, flags, type and extras; records compare
 * equal by id alone.
 */
package unnamed;

import android.os.Bundle;

public final class ClientRecord {
    public int count;
    public boolean enabled;
    public Bundle extras;
    public int id;
    public final String name;
    public final long timeoutMillis;
    public int type;

    public ClientRecord(String name, long timeoutMillis) {
        this.name = name;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        // Name and timeout are ignored, so changing id while the record sits in a hash set or map
        // loses it there.
        return (obj instanceof ClientRecord) && this.id == ((ClientRecord) obj).id;
    }

    @Override
    public final int hashCode() {
        return this.id;
    }
}
