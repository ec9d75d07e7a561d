package unnamed;

import com.renlano.client.android.services.tournaments.ITournamentInfo;

/**
 * A member of the followed tournament moved to another table (kind 2): the member leaves every
 * table it sat at and joins the table with the given id; both rows are redrawn.
 */
public final class PlayerMoveRunnable implements Runnable {
    public final TournamentInfoListener listener;
    public final int tableId;
    public final long memberId;
    public final int kind;

    public PlayerMoveRunnable(TournamentInfoListener listener, int tableId, long memberId, int kind) {
        this.listener = listener;
        this.tableId = tableId;
        this.memberId = memberId;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ITournamentInfo info = listener.tournamentInfo;
        if (info == null || info.extraInfos == null) {
            return;
        }
        TournamentWinner moved = info.members != null ? (TournamentWinner) info.members.get(Integer.valueOf((int) memberId)) : null;
        for (Object value : info.extraInfos.values()) {
            UserProfile table = (UserProfile) value;
            if (table.id != tableId && removeMember(table, memberId)) {
                listener.storeRebuyInfo(table);
            }
        }
        UserProfile target = (UserProfile) info.extraInfos.get(Integer.valueOf(tableId));
        if (target != null && moved != null) {
            removeMember(target, memberId);
            target.members.add(moved);
            listener.storeRebuyInfo(target);
        }
    }

    /** Takes the member with the given user id off the table; false when it did not sit there. */
    private static boolean removeMember(UserProfile table, long memberId) {
        for (int i = 0; i < table.members.size(); i++) {
            Object seated = table.members.get(i);
            if (seated instanceof TournamentWinner && ((TournamentWinner) seated).userId == memberId) {
                table.members.remove(i);
                return true;
            }
        }
        return false;
    }
}
