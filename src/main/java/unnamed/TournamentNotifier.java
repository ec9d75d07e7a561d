/*
 * Implements tournament event callbacks whose behavior depends on type, which also fixes the class
 * of owner. With type 0, owner is a TournamentResultDialog: the notifier reports that dialog's
 * tournament id and update time and posts added tournaments to it. With type 1, owner is a
 * TournamentManager: the notifier marks itself local, shows a results dialog when the current user
 * is added as a member, tracks the last count reported for each tournament, and forwards
 * tournament updates. Events not handled for a type do nothing.
 */
package unnamed;

import android.os.Bundle;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.activities.TournamentResultDialog;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.tournaments.IMemberInfo;
import com.renlano.client.android.services.tournaments.ITournamentInfo;

public final class TournamentNotifier extends TournamentEventsListenerStub {
    public final int type;
    public final Object owner;

    public TournamentNotifier(Object owner, int type) {
        super();
        this.type = type;
        this.owner = owner;
    }

    /**
     * Type 0 follows the tournament of its dialog; type 1 is the service's own notifier and
     * follows no single tournament.
     */
    @Override
    public long getTournamentId() {
        switch (this.type) {
            case 0:
                return ((TournamentResultDialog) this.owner).tournamentId;
            default:
                return super.getTournamentId();
        }
    }

    @Override
    public long getLastUpdateTime() {
        // Type 0 reports the dialog's last update time; other types defer to the base
        // implementation.
        switch (this.type) {
            case 0:
                return ((TournamentResultDialog) this.owner).lastUpdateTime;
            default:
                return super.getLastUpdateTime();
        }
    }

    @Override
    public boolean isLocalListener() {
        // Only type 1 declares itself a local listener.
        switch (this.type) {
            case 1:
                return true;
            default:
                return super.isLocalListener();
        }
    }

    @Override
    public void onMemberAdded(long tournamentId, IMemberInfo memberInfo) {
        switch (this.type) {
            case 1:
                // The member payload is expected to be a TournamentWinner; its userId is compared
                // with the signed-in user's id.
                long memberUserId = ((TournamentWinner) memberInfo.message).userId;
                TournamentManager tournamentManager = (TournamentManager) this.owner;
                // Results are announced only for the current user's own membership; members added
                // for anyone else are ignored.
                if (memberUserId == tournamentManager.getBaseApplication().getRequestState().userId) {
                    Bundle bundle = new Bundle();
                    bundle.putLong("tournamentId", tournamentId);
                    bundle.putParcelable("memberInfo", memberInfo);
                    AppService appService = tournamentManager.appService;
                    appService.notificationHelper.showDialog(bundle, appService.getResources().getString(R.string.notification_title_tournament_results), TournamentResultDialog.class, appService.getResources().getString(R.string.notification_text_tournament_results));
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onMessageReceived(String message, boolean flag, long value) {
        // Received messages are ignored for every type.
        switch (this.type) {
            default:
                return;
        }
    }

    @Override
    public void onPlayerJoined(long tournamentId, long count) {
        switch (this.type) {
            case 1:
                TournamentManager tournamentManager = (TournamentManager) this.owner;
                // Reads and writes of lastValues happen under its own lock, so the get, post and
                // put sequence stays consistent for one tournament.
                synchronized (tournamentManager.lastValues) {
                    // E.g. a stored 3 followed by count 5 posts an update carrying 3 and 5 and
                    // then stores 5; a first report only stores its count, and a stored value of 0
                    // or less posts nothing.
                    if (count > 0) {
                        Long previous = (Long) ((TournamentManager) this.owner).lastValues.get(tournamentId);
                        if (previous != null && previous.longValue() > 0) {
                            ((TournamentManager) this.owner).postAction(new TournamentScoreUpdate(this, previous.longValue(), count));
                        }
                        ((TournamentManager) this.owner).lastValues.put(tournamentId, count);
                    } else {
                        // A count of 0 or less clears the entry, so the next positive count is
                        // stored without posting an update.
                        tournamentManager.lastValues.remove(Long.valueOf(tournamentId));
                    }
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onTournamentAdded(ITournamentInfo iTournamentInfo) {
        switch (this.type) {
            // The added tournament is handed to the dialog as a posted runnable and is not handled
            // on the calling thread.
            case 0:
                ((TournamentResultDialog) this.owner).postRunnable(new ShootOutRunnable(12, this, iTournamentInfo, false));
                return;
            default:
                return;
        }
    }

    @Override
    public void onTournamentUpdated(long tournamentId, String text, ITournamentInfo iTournamentInfo) {
        switch (this.type) {
            // The update is queued as a task on the manager, together with the tournament id, its
            // info and the update text.
            case 1:
                ((TournamentManager) this.owner).postAction(new TournamentEventTask(this, tournamentId, iTournamentInfo, text, 1));
                return;
            default:
                return;
        }
    }
}
