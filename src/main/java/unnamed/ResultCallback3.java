/*
 * Single-method callback taking a result Bundle and an error string.
 */
package unnamed;

import android.os.Bundle;

public interface ResultCallback3 {

    void onDataReceived(Bundle resultData, String error);
}
