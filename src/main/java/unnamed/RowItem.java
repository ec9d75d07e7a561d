package unnamed;

/**
 * A list row known by its id; rows with the same id are equal, so a probe with only the id finds
 * the row.
 */
public class RowItem {

    public long id;

    @Override
    public boolean equals(Object obj) {
        return obj instanceof RowItem && ((RowItem) obj).id == id;
    }

    @Override
    public int hashCode() {
        return (int) (id ^ (id >>> 32));
    }
}
