package unnamed;

/**
 * Look-ups in list adapters.
 */
public final class ListUtils {
    private ListUtils() {
    }

    /**
     * The item of the adapter equal to key (rows are equal by their key), or null.
     */
    public static Object findEqual(BaseListAdapter adapter, Object key) {
        int index = adapter.indexOfItem(key);
        return index >= 0 ? adapter.getItem(index) : null;
    }
}
