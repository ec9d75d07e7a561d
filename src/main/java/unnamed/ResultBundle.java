/*
 * Holds a string key and a Bundle of extras in final fields.
 */
package unnamed;

import android.os.Bundle;

public final class ResultBundle {
    public final String key;
    public final Bundle extras;

    public ResultBundle(String key, Bundle extras) {
        this.key = key;
        this.extras = extras;
    }
}
