/*
 * Receives events for one tournament and turns each into a runnable posted on the activity's
 * handler, so view and adapter work runs on that handler's thread rather than on the caller's.
 * Several callbacks share one runnable class and are told apart by a trailing number. The
 * tournament id argument of the events is not passed on. The public helpers at the end keep
 * tournamentInfo, the members and prize adapters and the activity's view in step, and each of them
 * ends in scheduleRefresh.
 */
package unnamed;

import android.util.Log;

import com.renlano.client.android.app.activities.TournamentInfoActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.tournaments.IMemberInfo;
import com.renlano.client.android.services.tournaments.IMemberRebuyInfo;
import com.renlano.client.android.services.tournaments.ITournamentInfo;
import com.renlano.client.android.services.tournaments.ITournamentPrizePlaceInfo;
import com.renlano.client.android.services.tournaments.ITournamentTableInfo;

import java.util.ArrayList;
import java.util.Iterator;

public final class TournamentInfoListener extends TournamentEventsListenerStub {
    public final TournamentInfoActivity activity;
    public final long tournamentId;
    /**
     * Receives one WinnerRow per member through putTableInfo, inserted or updated in place.
     */
    public final TournamentMembersAdapter eventQueue;
    public final PlayerRowBinder sink;
    public final TournamentPrizesAdapter prizeAdapter;
    /**
     * Starts null, and every helper below dereferences it, so it must be assigned before any of
     * them runs.
     */
    public ITournamentInfo tournamentInfo;

    public TournamentInfoListener(TournamentInfoActivity activity, long tournamentId,
            TournamentMembersAdapter eventQueue, PlayerRowBinder sink, TournamentPrizesAdapter prizeAdapter) {
        this.activity = activity;
        this.tournamentId = tournamentId;
        this.eventQueue = eventQueue;
        this.sink = sink;
        this.prizeAdapter = prizeAdapter;
    }

    @Override
    public final void onTournamentStarted(long tournamentId) {
        // Start, resume, end and registration opening share TournamentEventRunnable, with tags 0
        // to 3 in that order.
        activity.handler.post(new TournamentEventRunnable(this, 0));
    }

    /**
     * Pausing, finishing, cancelling, registration closing and elimination are ignored, because
     * their bodies post nothing.
     */
    @Override
    public final void onTournamentPaused(long tournamentId) {
    }

    @Override
    public final void onTournamentResumed(long tournamentId) {
        activity.handler.post(new TournamentEventRunnable(this, 1));
    }

    @Override
    public final void onTournamentFinished(long tournamentId) {
    }

    @Override
    public final void onTournamentCancelled(long tournamentId) {
    }

    @Override
    public final void onTournamentEnded(long tournamentId) {
        activity.handler.post(new TournamentEventRunnable(this, 2));
    }

    @Override
    public final void onRegistrationOpened(long tournamentId) {
        activity.handler.post(new TournamentEventRunnable(this, 3));
    }

    @Override
    public final void onRegistrationClosed(long tournamentId) {
    }

    @Override
    public final long getTournamentId() {
        return tournamentId;
    }

    @Override
    public final void onScoreChanged(int tableId, int score, long tournamentId) {
        // The score update passes tableId and score, tagged 3.
        activity.handler.post(new ScoreRunnable(this, tableId, score, 3));
    }

    @Override
    public final void onPlayerMoved(int place, long tournamentId, long memberId) {
        activity.handler.post(new PlayerMoveRunnable(this, place, memberId, 2));
    }

    @Override
    public final void onStakeChanged(long tournamentId, long tableId, long amount) {
        // TwoLongRunnable is shared by time updates (0), stake changes (1) and chip totals (2).
        // Each passes its two longs in the callback's own order.
        activity.handler.post(new TwoLongRunnable(this, tableId, amount, 1));
    }

    @Override
    public final void onBalanceChanged(long tournamentId, long chips) {
        // TournamentTask serves six events through one long argument: balance 0, rank 1, join 2,
        // leave 3, rebuy completed 4 and seat change 5.
        activity.handler.post(new TournamentTask(this, chips, 0));
    }

    @Override
    public final void onRankChanged(long tournamentId, long rank) {
        activity.handler.post(new TournamentTask(this, rank, 1));
    }

    @Override
    public final void onPlayerJoined(long tournamentId, long memberId) {
        activity.handler.post(new TournamentTask(this, memberId, 2));
    }

    @Override
    public final void onPlayerLeft(long tournamentId, long memberId) {
        activity.handler.post(new TournamentTask(this, memberId, 3));
    }

    @Override
    public final void onRebuyCompleted(long tournamentId, long memberId) {
        activity.handler.post(new TournamentTask(this, memberId, 4));
    }

    @Override
    public final void onTableAdded(long tournamentId, ITournamentTableInfo table) {
        // Table events use tag 0 for added and 1 for updated. Member events below use 0 for
        // updated and 1 for removed.
        activity.handler.post(new TableInfoRunnable(this, table, 0));
    }

    @Override
    public final void onTableUpdated(long tournamentId, ITournamentTableInfo table) {
        activity.handler.post(new TableInfoRunnable(this, table, 1));
    }

    @Override
    public final void onMemberUpdated(long tournamentId, IMemberInfo member) {
        activity.handler.post(new MemberInfoRunnable(this, member, 0));
    }

    @Override
    public final void onMemberRemoved(long tournamentId, IMemberInfo member) {
        activity.handler.post(new MemberInfoRunnable(this, member, 1));
    }

    @Override
    public final void onPlayerEliminated(long tournamentId) {
    }

    @Override
    public final void onSeatChanged(long tournamentId, long memberId) {
        activity.handler.post(new TournamentTask(this, memberId, 5));
    }

    @Override
    public final void onTimeUpdated(long tournamentId, long durationTime, long syncTime) {
        activity.handler.post(new TwoLongRunnable(this, durationTime, syncTime, 0));
    }

    @Override
    public final void onMessageReceived(String message, boolean systemMessage, long delayMillis) {
        // A system message opens its dialog on the UI thread and closes it delayMillis later.
        // Other messages show as a toast.
        final TournamentInfoActivity activity = this.activity;
        if (systemMessage) {
            activity.handler.post(new Runnable() {
                @Override
                public void run() {
                    AlertDialogController infoDialog = AppUtils.showAlertDialog(activity,
                            activity.getText(R.string.tournament_notification_title), message, null);
                    // The dialog created here is captured so that the delayed runnable acts on
                    // that same instance.
                    activity.handler.postDelayed(new DispatchRunnable2(infoDialog, 29), delayMillis);
                }
            });
        } else {
            activity.handler.post(new MessageRunnable(activity, message, 0));
        }
    }

    @Override
    public final void onRoundChanged(int newRound, long tournamentId) {
        // Round changes use tag 0 and level changes use tag 1 on the same runnable class.
        activity.handler.post(new IntRunnable(this, newRound, 0));
    }

    @Override
    public final void onLevelChanged(int newLevel, long tournamentId) {
        activity.handler.post(new IntRunnable(this, newLevel, 1));
    }

    @Override
    public final void onBlindsUpdated(int smallBlind, int bigBlind, long tournamentId, long nextLevelBlinds) {
        // The argument order differs from the callback's: nextLevelBlinds comes first, then the
        // small and big blinds.
        activity.handler.post(new TableRunnable(this, nextLevelBlinds, smallBlind, bigBlind, 1));
    }

    @Override
    public final void onMemberRebuy(long tournamentId, IMemberRebuyInfo rebuy) {
        // ShootOutRunnable is tagged 10 for a member rebuy here and 11 for tournament info in
        // onTournamentAdded.
        activity.handler.post(new ShootOutRunnable(10, this, rebuy, false));
    }

    @Override
    public final void onParametersChanged(long tournamentId, ArrayList parameters) {
        // Prize-list runnables use tag 0 for parameters and tag 1 for prize places.
        activity.handler.post(new PrizeListRunnable(this, parameters, 0));
    }

    @Override
    public final void onPrizePlacesUpdated(long tournamentId, ArrayList prizePlaces) {
        activity.handler.post(new PrizeListRunnable(this, prizePlaces, 1));
    }

    @Override
    public final void onChipsUpdated(long tournamentId, long totalStakesSum, long rank) {
        activity.handler.post(new TwoLongRunnable(this, totalStakesSum, rank, 2));
    }

    @Override
    public final void onUnsubscribed() {
        // Unsubscription only logs an error and triggers no UI change.
        Log.e("TournamentInfoActivity", "UNHANDLED UNSUBSCRIBED - FIXME");
    }

    @Override
    public final void onTournamentAdded(ITournamentInfo thisInfo) {
        activity.handler.post(new ShootOutRunnable(11, this, thisInfo, false));
    }

    /** The tournament as the server has it now (after a registration, a start, a change). */
    @Override
    public final void onTournamentUpdated(long tournamentId, String text, ITournamentInfo info) {
        // Update and add take the same path, and text and tournamentId are dropped.
        onTournamentAdded(info);
    }

    // ---- Supporting members ----

    public final void updatePlace(int place, long timeLeft) {
        // timeLeft is set before the zero check, so a zero place throws after timeLeft has already
        // changed.
        tournamentInfo.setTimeLeft(timeLeft);
        TournamentData data = (TournamentData) tournamentInfo.message;
        int oldPlace = data.place;
        // A place of 0 is rejected, so callers must pass a non-zero place.
        if (place == 0) {
            throw new NullPointerException();
        }
        data.hasPlace = true;
        data.place = place;
        applyTournamentInfo(data);
        // applyTournamentInfo has already scheduled one refresh, and a changed place schedules a
        // second one.
        if (oldPlace != place) {
            activity.scheduleRefresh();
        }
    }

    public final void applyTournamentInfo(TournamentData data) {
        // The data replaces the info's message before the whole info is pushed to the view, so the
        // view sees the new data.
        tournamentInfo.message = data;

        TournamentInfoActivity activity = this.activity;
        activity.tournamentInfoView.setTournamentInfo(tournamentInfo);
        activity.scheduleRefresh();
    }

    public final void buildPrizeRows(ArrayList prizePlaces) {
        TournamentPrizesAdapter prizeAdapter = this.prizeAdapter;
        // Clearing first makes each prize update replace the rows instead of appending to them.
        prizeAdapter.clear();
        String tournamentTitle = TournamentUtils.getTitle(tournamentInfo);
        ParameterMessage2 additionalPrizeCashName = TournamentUtils.getParameter(tournamentInfo,
                "additionalprizecashname");
        // A missing parameter leaves its text null rather than throwing.
        String additionalPrizeCash = additionalPrizeCashName != null ? additionalPrizeCashName.description : null;
        ITournamentInfo tournamentInfo = this.tournamentInfo;
        NestedMessage2 awardInfo = ((TournamentData) tournamentInfo.message).settings;
        String prizeName = null, prizeDescription = null;
        if (awardInfo != null) {
            prizeName = awardInfo.name;
            prizeDescription = awardInfo.description;
        }
        String tournamentSubtitle = TournamentUtils.getSubtitle(tournamentInfo);
        ParameterMessage2 awardName = TournamentUtils.getParameter(this.tournamentInfo,
                "awardname");
        String awardDescription = awardName != null ? awardName.description : null;
        // Each prize place gets one row, and all rows share the same title, subtitle and award
        // texts. An empty list leaves the adapter empty.
        Iterator it = prizePlaces.iterator();
        while (it.hasNext()) {
            PrizeRow row = new PrizeRow();
            row.prizePlace = (ITournamentPrizePlaceInfo) it.next();
            row.tournamentTitle = tournamentTitle;
            row.additionalPrizeCashName = additionalPrizeCash;
            row.prizeName = prizeName;
            row.prizeDescription = prizeDescription;
            row.tournamentSubtitle = tournamentSubtitle;
            row.awardDescription = awardDescription;
            prizeAdapter.addItem(row);
        }
    }

    public final void putTableInfo(TournamentWinner tableInfo) {
        // The row wraps the current tournamentInfo, so it must be set before this call.
        AppUtils.insertOrUpdate(eventQueue, new WinnerRow(tableInfo, tournamentInfo));
        // The map is keyed by userId, so a repeated user replaces the earlier entry.
        tournamentInfo.members.put(tableInfo.userId, tableInfo);
        TournamentInfoActivity activity = this.activity;
        activity.scheduleRefresh();
    }

    public final void storeRebuyInfo(UserProfile rebuyUserInfo) {
        // Like putTableInfo, this stores by userId, where a repeat overwrites, and then inserts or
        // updates the adapter row.
        tournamentInfo.extraInfos.put(rebuyUserInfo.userId, rebuyUserInfo);
        AppUtils.insertOrUpdate(sink, new UserKey(rebuyUserInfo));
        activity.scheduleRefresh();
    }
}
