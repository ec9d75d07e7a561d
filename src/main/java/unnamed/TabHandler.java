package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;
import android.widget.Toast;

import com.renlano.client.android.app.activities.TournamentInfoActivity;
import com.renlano.client.android.services.tournaments.ITournamentInfo;

import java.util.ArrayList;

/**
 * Loads and refreshes the tournament screen. The first load subscribes the screen's listener to
 * the tournament's events (the service answers with the whole tournament and then sends its
 * changes); a tab load fills that tab's list from the tournament known so far; MSG_REFRESH shows
 * the tournament again.
 */
public final class TabHandler extends Handler {
    public static final int MSG_LOAD = 1;
    public static final int MSG_REFRESH = 3;

    public final TournamentInfoActivity activity;
    public boolean subscribed;

    public TabHandler(TournamentInfoActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    /**
     * Drops the loads and refreshes not run yet.
     */
    public final void clear() {
        removeMessages(MSG_LOAD);
        removeMessages(MSG_REFRESH);
    }

    /**
     * Makes sure the screen follows the tournament (again when force is set) and fills the given
     * tab's list; a null tab only subscribes.
     */
    public final void load(TournamentTab tab, boolean force) {
        if (force) {
            subscribed = false;
        }
        subscribe();
        if (tab != null) {
            sendMessage(obtainMessage(MSG_LOAD, tab));
        }
    }

    private void subscribe() {
        final TournamentInfoListener listener = activity.tournamentInfoListener;
        if (subscribed || listener == null || activity.service == null) {
            return;
        }
        final ITournamentService service;
        try {
            service = activity.service.getTournamentService();
        } catch (RemoteException e) {
            return;
        }
        if (service == null) {
            return;
        }
        subscribed = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!service.subscribeTournamentEvents(listener)) {
                        subscribed = false;
                        // no such tournament (or no answer): the screen has nothing to show
                        if (listener.tournamentInfo == null) {
                            post(new Runnable() {
                                @Override
                                public void run() {
                                    AppUtils.makeStyledToast(activity, activity.getString(
                                            com.renlano.client.android.app.base.R.string.tournament_info_not_available), Toast.LENGTH_LONG).show();
                                    activity.finish();
                                }
                            });
                        }
                    }
                } catch (RemoteException e) {
                    subscribed = false;
                    Log.w("TournamentInfoActivity", "Can't follow tournament #" + activity.tournamentId, e);
                }
            }
        }, "TournamentSubscribe").start();
    }

    @Override
    public final void handleMessage(Message msg) {
        TournamentInfoListener listener = activity.tournamentInfoListener;
        ITournamentInfo info = listener != null ? listener.tournamentInfo : null;
        if (msg.what == MSG_REFRESH) {
            if (info != null) {
                activity.tournamentInfoView.setTournamentInfo(info);
                activity.updateRegistrationButton(info);
                fill(TournamentTab.MEMBERS, info);
                fill(TournamentTab.PRIZES, info);
            }
        } else if (msg.what == MSG_LOAD && info != null) {
            fill((TournamentTab) msg.obj, info);
        }
    }

    /**
     * Fills a tab's list from the tournament: its members or its prize places; tables come with
     * the tournament's table events.
     */
    private void fill(TournamentTab tab, ITournamentInfo info) {
        if (tab == TournamentTab.MEMBERS && info.members != null) {
            TournamentMembersAdapter members = (TournamentMembersAdapter) TournamentInfoActivity.unwrapAdapter(activity.membersList);
            ArrayList rows = new ArrayList();
            for (Object member : info.members.values()) {
                rows.add(new WinnerRow((TournamentWinner) member, info));
            }
            members.setItems(rows);
        } else if (tab == TournamentTab.PRIZES && info.prizePlaces != null) {
            activity.tournamentInfoListener.buildPrizeRows(info.prizePlaces);
        }
    }
}
