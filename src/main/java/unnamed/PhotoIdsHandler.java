package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Keeps the list of photo ids shown by an adapter and the loaders still fetching photos, by
 * normalized id.
 */
public class PhotoIdsHandler {
    public final ArrayList<String> photoIds = new ArrayList<>();
    public final HashMap<String, PhotoLoader> pendingLoaders = new HashMap<>();
    public final BaseListAdapter adapter;

    public PhotoIdsHandler(BaseListAdapter adapter) {
        this.adapter = adapter;
    }
}
