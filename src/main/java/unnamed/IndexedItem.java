/*
 * View item that carries an integer item type, fixed when it is constructed.
 */
package unnamed;

public final class IndexedItem extends BaseViewItem {
    public final int itemType;

    public IndexedItem(int itemType) {
        this.itemType = itemType;
    }

}
