package unnamed;

/**
 * Ties a view id of an action bar or menu to the item that view selects.
 */
public final class BundleSource {
    public final int id;
    public final Object item;

    public BundleSource(int id, Object item) {
        this.id = id;
        this.item = item;
    }
}
