package unnamed;

/**
 * A list entry known by its id; entries with the same id are equal.
 */
public class EntryItem {

    public long id;

    @Override
    public boolean equals(Object obj) {
        return obj instanceof EntryItem && ((EntryItem) obj).id == id;
    }

    @Override
    public int hashCode() {
        return (int) (id ^ (id >>> 32));
    }
}
