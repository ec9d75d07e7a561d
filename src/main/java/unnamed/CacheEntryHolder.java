/*
 * Mutable pair of a CacheEntry and an int index.
 */
package unnamed;

public final class CacheEntryHolder {
    public CacheEntry value;
    public int index;
}
