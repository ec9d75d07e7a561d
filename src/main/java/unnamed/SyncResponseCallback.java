package unnamed;

import android.os.RemoteException;

import com.renlano.client.android.services.ParcelableObject;
import com.renlano.client.android.services.tournaments.ITournamentShootOutPlayResponse;

/**
 * Hands the answer to a "play shoot-out round" request to the caller's handler; a null
 * response tells the handler that no answer came.
 */
public final class SyncResponseCallback implements TournamentReplyHandler {
    public final ISyncResponseHandler handler;
    public final int kind;

    public SyncResponseCallback(ISyncResponseHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public final Object onReply(ProtoMessage2 reply) throws RemoteException {
        if (handler != null) {
            handler.onResponse(reply == null ? null
                    : new ParcelableObject(new ITournamentShootOutPlayResponse(reply)));
        }
        return null;
    }
}
