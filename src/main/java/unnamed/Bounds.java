/*
 * A plain mutable holder of four int edges, with no checks.
 */
package unnamed;

public final class Bounds {
    public int left;
    public int top;
    public int right;
    public int bottom;
}
