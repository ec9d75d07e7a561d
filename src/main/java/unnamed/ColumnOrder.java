/*
 * Static table that gives each of eight enumeration entries a position from 1 to 8, indexed by the
 * entry's place in EnumSupport.values(8).
 */
package unnamed;

public abstract class ColumnOrder {
    public static final int[] columnOrder;

    static {
        // one slot per entry of the eight-value enumeration
        int[] order = new int[EnumSupport.values(8).length];
        order[0] = 1;
        order[1] = 2;
        // Index 6 takes position 3, so indices 2 to 5 shift to positions 4 to 7.
        order[6] = 3;
        order[2] = 4;
        order[3] = 5;
        order[4] = 6;
        order[5] = 7;
        order[7] = 8;
        columnOrder = order;
    }
}
