package unnamed;

import android.os.RemoteException;

import com.renlano.client.android.services.tournaments.IShootOutProgress;
import com.renlano.client.android.services.tournaments.ITournamentInfo;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Completes a subscription to the events of a group of tournaments (the shoot-outs of a kind):
 * on success the listener gets the current tournaments and their shoot-out progress at once.
 */
public final class EventsListenerHandler implements TournamentReplyHandler {
    public final TournamentEventsListener listener;
    public final int kind;

    public EventsListenerHandler(TournamentEventsListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final Object onReply(ProtoMessage2 reply) throws RemoteException {
        if (reply == null) {
            return null;
        }
        EventsSubscriptionResponse response = (EventsSubscriptionResponse) reply;
        if (!TournamentManager.isSuccess(response.status)) {
            return Boolean.FALSE;
        }
        ArrayList tournaments = new ArrayList();
        for (Iterator it = response.tournaments.iterator(); it.hasNext();) {
            tournaments.add(new ITournamentInfo((TournamentData) it.next()));
        }
        ArrayList progresses = new ArrayList();
        for (Iterator it = response.shootOutProgresses.iterator(); it.hasNext();) {
            progresses.add(new IShootOutProgress((ProtoMessage2) it.next()));
        }
        listener.onTournamentsUpdated(tournaments, progresses);
        return Boolean.TRUE;
    }
}
