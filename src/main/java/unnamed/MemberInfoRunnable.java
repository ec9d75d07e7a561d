package unnamed;

import com.renlano.client.android.services.tournaments.IMemberInfo;
import com.renlano.client.android.services.tournaments.ITournamentInfo;

/**
 * A member of the followed tournament changed (kind 0: stored and its row added or redrawn) or
 * left it (kind 1: dropped from the tournament and from the players list).
 */
public final class MemberInfoRunnable implements Runnable {
    public final TournamentInfoListener listener;
    public final IMemberInfo member;
    public final int kind;

    public MemberInfoRunnable(TournamentInfoListener listener, IMemberInfo member, int kind) {
        this.listener = listener;
        this.member = member;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ITournamentInfo info = listener.tournamentInfo;
        if (info == null || member == null) {
            return;
        }
        TournamentWinner data = (TournamentWinner) member.message;
        if (kind == 0) {
            listener.putTableInfo(data);
        } else {
            info.members.remove(Integer.valueOf(data.userId));
            listener.eventQueue.removeItem(new WinnerRow(data, info));
            listener.activity.scheduleRefresh();
        }
    }
}
