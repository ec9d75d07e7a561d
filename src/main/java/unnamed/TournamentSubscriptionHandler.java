/*
 * Handles the reply to a request to subscribe to one tournament. A null reply gives null, and a
 * reply whose payload isSuccess rejects gives Boolean.FALSE. Otherwise the listener is registered
 * with the manager's dispatcher and Boolean.TRUE is returned. When the reply carries details, they
 * are stored under the listener's tournament id and passed to the listener unless quiet is set.
 */
package unnamed;

import android.os.RemoteException;

import com.renlano.client.android.services.tournaments.ITournamentInfo;

/**
 * Completes a subscription to one tournament: on success the listener joins the tournament's
 * listeners, the tournament info is kept by the service and handed to the listener.
 */
public final class TournamentSubscriptionHandler implements TournamentReplyHandler {
    public final int kind;
    public final TournamentServiceStub stub;
    public final TournamentEventsListener listener;
    public final boolean quiet;

    public TournamentSubscriptionHandler(int kind, TournamentServiceStub stub, TournamentEventsListener listener, boolean quiet) {
        this.kind = kind;
        this.stub = stub;
        this.listener = listener;
        this.quiet = quiet;
    }

    @Override
    public final Object onReply(ProtoMessage2 reply) throws RemoteException {
        if (reply == null) {
            return null;
        }
        PayloadMessage response = (PayloadMessage) reply;
        if (!TournamentManager.isSuccess(response.payload)) {
            return Boolean.FALSE;
        }
        TournamentManager manager = stub.service;
        // Registration comes before the details check, so a successful reply without details still
        // subscribes the listener.
        manager.dispatcher.register(listener);
        if (response.hasDetails) {
            ITournamentInfo info = new ITournamentInfo(response.details);
            // The put is done while holding the map's monitor, so it is ordered with any other
            // code that synchronizes on the same map.
            synchronized (manager.tournaments) {
                manager.tournaments.put(Long.valueOf(listener.getTournamentId()), info);
            }
            if (!quiet) {
                listener.onTournamentAdded(info);
            }
        }
        return Boolean.TRUE;
    }
}
