package unnamed;

import android.widget.ArrayAdapter;

/**
 * The adapter of a clubs list; TaskRunner3 kind 20 adds the clubs the service sends to it.
 */
public final class ClubListHolder {
    public final ArrayAdapter adapter;

    public ClubListHolder(ArrayAdapter adapter) {
        this.adapter = adapter;
    }
}
