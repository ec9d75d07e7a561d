package unnamed;

import com.renlano.client.android.services.tournaments.ITournamentInfo;

/**
 * Two-number updates of the followed tournament, run on the screen's thread. Kind 0: the time
 * left (first) synced at the given moment (second); 1: a member's (first) new stack (second);
 * 2: the prize pool (first).
 */
public final class TwoLongRunnable implements Runnable {
    public final TournamentInfoListener listener;
    public final long first;
    public final long second;
    public final int kind;

    public TwoLongRunnable(TournamentInfoListener listener, long first, long second, int kind) {
        this.listener = listener;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ITournamentInfo info = listener.tournamentInfo;
        if (info == null) {
            return;
        }
        TournamentData data = (TournamentData) info.message;
        switch (kind) {
            case 0:
                info.setTimeLeft(first);
                listener.applyTournamentInfo(data);
                break;
            case 1: {
                TournamentWinner member = info.members != null ? (TournamentWinner) info.members.get(Integer.valueOf((int) first)) : null;
                if (member != null) {
                    member.hasStack = true;
                    member.stack = second;
                    listener.putTableInfo(member);
                }
                break;
            }
            default:
                data.hasPrize = true;
                data.prize = first;
                listener.applyTournamentInfo(data);
                break;
        }
    }
}
