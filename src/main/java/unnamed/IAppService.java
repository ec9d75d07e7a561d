/*
 * Binder interface with one call that returns an AdRequestToken session.
 */
package unnamed;

import android.os.IInterface;

public interface IAppService extends IInterface {
   AdRequestToken getSession();
}
