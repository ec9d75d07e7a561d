/*
 * Binder interface that delivers a single ArrayList of results to its implementer.
 */
package unnamed;

import android.os.IInterface;

import java.util.ArrayList;

public interface ListResultCallback extends IInterface {
    void onResults(ArrayList list);
}
