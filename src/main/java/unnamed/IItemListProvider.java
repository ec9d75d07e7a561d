/*
 * Binder interface returning an id string and an item list.
 */
package unnamed;

import android.os.IInterface;

import java.util.ArrayList;

public interface IItemListProvider extends IInterface {
    String getId();

    ArrayList getItems();
}
