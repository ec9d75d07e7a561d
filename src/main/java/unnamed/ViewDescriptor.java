package unnamed;

/**
 * The cell of one view of a seat, and whether it is drawn mirrored (a bet shown above the seat).
 */
public final class ViewDescriptor {
    public int col;
    public int row;
    /** Name of the view's id. */
    public String id;
    public boolean flipped;
}
