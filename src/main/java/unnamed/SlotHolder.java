/*
 * Mutable holder pairing an int position with a PlayerStatsMessage entry, with no behavior of its
 * own.
 */
package unnamed;

public final class SlotHolder {
    public int index;
    public PlayerStatsMessage entry;
}
