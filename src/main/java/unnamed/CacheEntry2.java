/*
 * Holds one cached key/value string pair with a last-used time, a removal-on-advance flag and a
 * time in seconds. consumed is the only mutable field and starts false.
 */
package unnamed;

public final class CacheEntry2 {
    public final String key;
    public final String value;
    public final long lastUsed;
    public boolean consumed;
    public final boolean removeOnAdvance;
    public final long timeInSeconds;

    public CacheEntry2(String key, String value, long lastUsed, boolean removeOnAdvance, long timeInSeconds) {
        this.key = key;
        this.value = value;
        this.lastUsed = lastUsed;
        this.consumed = false;
        this.removeOnAdvance = removeOnAdvance;
        this.timeInSeconds = timeInSeconds;
    }

    /**
     * The short form sets removeOnAdvance to false and timeInSeconds to 0.
     */
    public CacheEntry2(long lastUsed, String key, String value) {
        this(key, value, lastUsed, false, 0L);
    }
}
