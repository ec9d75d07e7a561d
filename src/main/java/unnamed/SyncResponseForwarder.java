package unnamed;

import android.os.RemoteException;

import com.renlano.client.android.services.ParcelableObject;
import com.renlano.client.android.services.tournaments.ITournamentShootOutCancelResponse;

/**
 * Hands the answer to a "cancel shoot-out play" request to the caller's handler; a null
 * response tells the handler that no answer came.
 */
public final class SyncResponseForwarder implements TournamentReplyHandler {
    public final ISyncResponseHandler handler;
    public final int kind;

    public SyncResponseForwarder(ISyncResponseHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public final Object onReply(ProtoMessage2 reply) throws RemoteException {
        if (handler != null) {
            handler.onResponse(reply == null ? null
                    : new ParcelableObject(new ITournamentShootOutCancelResponse(reply)));
        }
        return null;
    }
}
