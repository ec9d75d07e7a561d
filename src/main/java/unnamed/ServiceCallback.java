/*
 * Binder interface, via IInterface, whose single method delivers a ResultPayload.
 */
package unnamed;

import android.os.IInterface;

public interface ServiceCallback extends IInterface {
    void onResult(ResultPayload bundle);
}
