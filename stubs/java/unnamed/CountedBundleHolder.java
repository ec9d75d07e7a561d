// Stand-in for a library's counted list of Bundle items (media browser search results): only
// the members the app's kind-switch classes use.
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;

public class CountedBundleHolder {

    public final ArrayList<Bundle> items = new ArrayList<>();
    public int count;

    public boolean addItem(Bundle item) {
        return item != null && items.add(item);
    }

    public void onItemsAdded(int added) {
        count += added;
    }
}
