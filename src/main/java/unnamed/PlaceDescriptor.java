package unnamed;

/**
 * Where a seat sits on the table grid (read from the places resource): its number, the cell of
 * the place view and, by view id, the cells of the seat's other views (ViewDescriptor), given
 * relative to the seat.
 */
public final class PlaceDescriptor {
    public int number;
    public int col;
    public int row;
    /** Name of the place view's id. */
    public String id;
    /** View id to its ViewDescriptor. */
    public TimerHolder views;

    @Override
    public String toString() {
        return "Place#" + number + "[" + col + "," + row + "]";
    }
}
