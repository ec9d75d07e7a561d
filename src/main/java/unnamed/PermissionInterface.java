/*
 * Declares an interface extending IInterface whose callbacks carry intents, permission requests
 * and their results, plus attach and stop events.
 */
package unnamed;

import android.content.Intent;
import android.os.IInterface;

public interface PermissionInterface extends IInterface {
    void onAttach(PermissionCallback callback);

    void onIntent(Intent intent);

    void onRequest(PermissionCallback callback, String first, String second);

    void onRequestPermissionsResult(String[] permissions, int[] grantResults, PermissionCallback callback);

    void onStop();
}
