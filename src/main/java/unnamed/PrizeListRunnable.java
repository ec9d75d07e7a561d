package unnamed;

import com.renlano.client.android.services.ProtoParcelable;

import java.util.ArrayList;

/**
 * New parameters (kind 0) or prize places (kind 1) of the followed tournament: they replace the
 * ones known so far and the screen shows them.
 */
public final class PrizeListRunnable implements Runnable {
    public final TournamentInfoListener listener;
    public final ArrayList items;
    public final int kind;

    public PrizeListRunnable(TournamentInfoListener listener, ArrayList items, int kind) {
        this.listener = listener;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (listener.tournamentInfo == null || items == null) {
            return;
        }
        if (kind == 0) {
            // Parameters come as IParameter parcels; the tournament keeps their messages by name.
            for (Object item : items) {
                Object message = item instanceof ProtoParcelable ? ((ProtoParcelable) item).message : item;
                if (message instanceof ParameterMessage2) {
                    listener.tournamentInfo.pointsRecords.put(((ParameterMessage2) message).name, message);
                }
            }
            listener.applyTournamentInfo((TournamentData) listener.tournamentInfo.message);
        } else {
            listener.tournamentInfo.prizePlaces = items;
            listener.buildPrizeRows(items);
        }
    }
}
