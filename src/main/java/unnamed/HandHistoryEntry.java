/*
 * Plain mutable record of hand-history fields, with public access and no behavior.
 */
package unnamed;

import java.util.Date;
import java.util.List;

public final class HandHistoryEntry {
    public int count;
    public Date createdAt;
    public int maxBet;
    public int minBet;
    public List players;
    public int rank;
    public long timestamp;
    public int version;
}
