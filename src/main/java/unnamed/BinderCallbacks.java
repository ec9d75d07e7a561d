/*
 * Binder interface with a ping that takes an AdRequestToken and a boolean verify that also takes
 * two strings.
 */
package unnamed;

import android.os.IInterface;

public interface BinderCallbacks extends IInterface {
     void onPing(AdRequestToken adRequestToken);
    
     boolean onVerify(AdRequestToken adRequestToken, String s, String s2);
}
