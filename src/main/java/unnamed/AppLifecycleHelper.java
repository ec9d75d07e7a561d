package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.activities.TPTournamentsListActivity;
import com.renlano.client.android.services.ParcelableObject;
import com.renlano.client.android.services.tournaments.ITournamentInfo;
import com.renlano.client.android.views.AvatarView;

/**
 * Broadcast receivers of the app, chosen by kind: 1 the user dismissed the pending-dialogs
 * notification (NotificationHelper), 2 the network state changed (AppService), 3 a user's avatar
 * changed (AvatarView), 10 shoot-out actions for the tournaments
 * list (ACTION_PLAY_SHOOTOUT and ACTION_CANCEL_PLAY_SHOOTOUT with the round, ACTION_OPEN_SHOOTOUT_TABLE
 * with the table id).
 */
public final class AppLifecycleHelper extends BroadcastReceiver {
    public final Object target;
    public final int kind;

    public AppLifecycleHelper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 1: {
                // the queued dialogs were dismissed from the notification: drop them
                NotificationHelper helper = (NotificationHelper) target;
                helper.dialogQueue.clear();
                helper.lastNotification = null;
                helper.cancelNotification(NoticeType.DIALOG);
                return;
            }
            case 2: {
                // network back: a lost connection is rebuilt at once
                AppService service = (AppService) target;
                ClientConnectionBinder connection = service.clientConnection;
                if (connection != null && connection.online && !connection.stopped
                        && NetworkUtils.isNetworkAvailable(context)
                        && (connection.connection == null || !connection.connection.opened)) {
                    connection.reconnect(false);
                }
                return;
            }
            case 3: {
                AvatarView view = (AvatarView) target;
                long userId = intent.getLongExtra("userId", view.userId);
                if (userId == view.userId) {
                    // drop the shown image; the next layout loads it again
                    view.resetImage(false);
                    view.requestLayout();
                    view.invalidate();
                }
                return;
            }
            case 10: {
                // a shoot-out round tile asked to play a round or to stop, or a shoot-out table is
                // ready: the tournament service does it, its answer comes to the list's handler
                TPTournamentsListActivity activity = (TPTournamentsListActivity) target;
                if (activity.service == null) {
                    return;
                }
                String action = intent.getAction();
                int round = intent.getIntExtra("round", 0);
                try {
                    if (IntentFactory.buildAction("ACTION_OPEN_SHOOTOUT_TABLE").equals(action)) {
                        activity.tournamentEventHandler = JoinTableTask.execute(activity.tournamentEventHandler,
                                intent.getLongExtra("tableId", 0L), activity, activity.service.getGameService(), null, false);
                        return;
                    }
                    ITournamentService tournaments = activity.service.getTournamentService();
                    if (tournaments == null) {
                        return;
                    }
                    if (IntentFactory.buildAction("ACTION_PLAY_SHOOTOUT").equals(action)) {
                        ITournamentInfo shootOut = activity.shootOutController.tournaments != null
                                ? activity.shootOutController.findTournamentByRound(round) : null;
                        // kept for the "not enough money" dialog the answer may open
                        activity.shootOutListener.tournamentInfo = shootOut;
                        tournaments.playShootOutRound(shootOut != null ? (int) shootOut.getTournamentId() : 0, 0, round,
                                activity.shootOutListener);
                    } else {
                        // the round tiles follow the shoot-out progress events, so the answer is not read
                        tournaments.cancelShootOutPlay(round, 0, new AbstractTaskCallback() {
                            @Override
                            public void onResponse(ParcelableObject response) {
                            }
                        });
                    }
                } catch (RemoteException e) {
                    Log.w("AppLifecycleHelper", "Can't do the shoot-out action " + action, e);
                }
                return;
            }
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
