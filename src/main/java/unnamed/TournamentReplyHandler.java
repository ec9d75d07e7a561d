package unnamed;

import android.os.RemoteException;

/**
 * Receives the answer of a tournament request sent with TournamentManager.requestAsync and turns
 * it into the value the request returns (for example Boolean.TRUE for a subscription accepted).
 */
public interface TournamentReplyHandler {
    /**
     * @param reply the answer, or null when none came in time
     */
    Object onReply(ProtoMessage2 reply) throws RemoteException;
}
