// Stand-in for a library's list of Bundle items (media browser children): only the member the
// app's kind-switch classes call.
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;

public class BundleItemsHolder {

    public final ArrayList<Bundle> items = new ArrayList<>();

    public void addItem(Bundle item) {
        items.add(item);
    }
}
