/*
 * Binder proxy for a club service; getStatus sends transaction 20 with the data from obtainData
 * and reads an interface back from the reply.
 */
package unnamed;

import android.os.IBinder;

public final class ClubServiceProxy extends BaseBinderProxy {

    public ClubServiceProxy(IBinder base, String dName, int tCode) {
        super(base, dName, tCode);
    }

    public final AdRequestToken getStatus() {
        return GenderCodec.readInterface(transactForReply(20, obtainData()));
    }
}
