/*
 * Adds blind-phase details to the tournament info view: current and next level, small/big blinds,
 * antes, and an arc countdown for the blind period. Data arrives through setTournamentInfo, for
 * the first non-null info, and through onPlayersChanged, as parameter updates. Both feed
 * updateViews, which reads parameters by name. Timer events stop or restart the arc. Tournament
 * player actions are passed to the app's executor as a TournamentEventTask.
 */
package com.renlano.client.android.app.views;

import android.content.Context;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.renlano.client.android.app.R;
import com.renlano.client.android.services.gameservice.IParameter;
import com.renlano.client.android.services.tournaments.ITournamentInfo;
import com.renlano.client.android.views.ArcCountDownTimerView;
import com.renlano.client.android.views.TournamentInfoView;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.ITournamentService;
import unnamed.ParameterMessage2;
import unnamed.PlayerActionType;
import unnamed.StringUtils;
import unnamed.TournamentData;
import unnamed.TournamentEventTask;
import unnamed.TournamentState;
import unnamed.TournamentUtils;

public class TPTournamentInfoView extends TournamentInfoView {

    public static final int DEFAULT_VALUE = 0;

    public final TextView blindLevelView;
    public final TextView smallBlindView;
    public final TextView anteView;

    public final TextView nextBlindLevelView;
    public final TextView nextSmallBlindView;
    public final TextView nextAnteView;

    public final ArcCountDownTimerView blindTimerView;

    public TPTournamentInfoView(Context context) {
        this(context, null);
    }

    public TPTournamentInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TPTournamentInfoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        blindLevelView = (TextView) findViewById(R.id.current_blind_level);
        smallBlindView = (TextView) findViewById(R.id.current_small_blind);
        anteView = (TextView) findViewById(R.id.current_ante_blind);

        nextBlindLevelView = (TextView) findViewById(R.id.next_blind_level);
        nextSmallBlindView = (TextView) findViewById(R.id.next_small_blind);
        nextAnteView = (TextView) findViewById(R.id.next_ante_blind);

        blindTimerView = (ArcCountDownTimerView) findViewById(R.id.blindTimerView);
        blindTimerView.setStartAngle(-90);
    }

    public static String formatBlind(Context context, ParameterMessage2 pointsRecord) {
        // Returns an empty string when the record is null, lacks details, or holds a null value.
        // Otherwise the value is formatted with formatAmount.
        Integer value = (pointsRecord != null && pointsRecord.hasDetails) ? pointsRecord.details.value : null;
        return value != null ? StringUtils.formatAmount(context, value.intValue(), 1) : "";
    }

    @Override
    public final void onTournamentEvent(final PlayerActionType action) {
        // Does nothing until appService and baseActivity are set. A RemoteException while getting
        // the service drops the event.
        if (appService != null && baseActivity != null) {
            try {
                ITournamentService tournamentService = appService.getTournamentService();
                baseActivity.app.execute(new TournamentEventTask(TPTournamentInfoView.this,
                                     tournamentService, action, baseActivity, 2));
            } catch (RemoteException ignored) {}
        }
    }

    @Override
    public final void onTimerEvent(int systemTableId, int code) {
        super.onTimerEvent(systemTableId, code);
        ArcCountDownTimerView timer = blindTimerView;
        // Code 1 stops the arc and code 2 restarts it from the timer's own durationMillis and
        // startMillis. Any other code is handled only by the superclass.
        if (code == 1) {
            timer.stop();
        } else if (code == 2) {
            timer.start(timer.durationMillis, timer.durationMillis - timer.startMillis);
        }
    }

    @Override
    public final void setTournamentInfo(ITournamentInfo iTournamentInfo) {
        // Computed before the super call replaces tournamentInfo. Views are filled only on the
        // change from no info to some info, so later replacements do not refresh them here.
        boolean newInfo = (tournamentInfo == null) && (iTournamentInfo != null);
        super.setTournamentInfo(iTournamentInfo);
        if (newInfo) {
            updateViews(iTournamentInfo.pointsRecords);
        }
    }

    @Override
    public final void onPlayersChanged(ArrayList parameters) {
        // Collapses the parameter list into a name-keyed map. A later entry with the same name
        // overwrites an earlier one.
        HashMap<String, ParameterMessage2> recordsMap = new HashMap<String, ParameterMessage2>();
        for (Object point : parameters) {
            ParameterMessage2 record = (ParameterMessage2) ((IParameter) point).message;
            recordsMap.put(record.name, record);
        }
        updateViews(recordsMap);
    }

    public final void updateViews(HashMap<String, ParameterMessage2> records) {
        Context context = getContext();
        // tournamentInfo must already be set, so onPlayersChanged needs setTournamentInfo to have
        // delivered a non-null info first.
        HashMap<String, ParameterMessage2> tipData = tournamentInfo.pointsRecords;

        // Each section runs only when its keys are present, so a partial update leaves the other
        // fields unchanged.
        if (records.containsKey("blindLevel")) {
            ParameterMessage2 blindLevel = records.get("blindLevel");
            Integer levelValue = (blindLevel != null && blindLevel.hasDetails) ? blindLevel.details.value : null;
            String currentLevel = null;
            String nextLevel = null;
            if (levelValue != null) {
                currentLevel = context.getString(R.string.TP_Tournament_Blind_Phases_Level, StringUtils.formatAmount(context, levelValue.intValue(), 1));
                // The next level is the current value plus one. For example, level 3 shows 3 and 4
                // in the level format.
                nextLevel = context.getString(R.string.TP_Tournament_Blind_Phases_Level, StringUtils.formatAmount(context, levelValue.intValue() + 1, 1));
            }
            blindLevelView.setText(currentLevel);
            nextBlindLevelView.setText(nextLevel);
        }

        // Both keys must be present. A record present but without details formats as an empty
        // string inside the blinds format.
        if (records.containsKey("smallBlind") && records.containsKey("bigBlind")) {
            ParameterMessage2 smallBlind = records.get("smallBlind");
            ParameterMessage2 bigBlind = records.get("bigBlind");
            String value = context.getString(R.string.TP_Tournament_Blind_Phases_Blinds,
                                        formatBlind(context, smallBlind),
                                        formatBlind(context, bigBlind));
            smallBlindView.setText(value);
        }

        if (records.containsKey("nextSmallBlind") && records.containsKey("nextBigBlind")) {
            ParameterMessage2 smallBlind = records.get("nextSmallBlind");
            ParameterMessage2 bigBlind = records.get("nextBigBlind");
            String value = context.getString(R.string.TP_Tournament_Blind_Phases_Blinds,
                                        formatBlind(context, smallBlind),
                                        formatBlind(context, bigBlind));
            nextSmallBlindView.setText(value);
        }

        // Shown when the update carries an ante. It is hidden only when neither the update nor the
        // stored tournament records have one, so an update without "ante" keeps it visible if the
        // tournament info carries one.
        if (records.containsKey("ante")) {
            anteView.setVisibility(View.VISIBLE);
            String value = context.getString(R.string.TP_Tournament_Blind_Phases_Ante, formatBlind(context, records.get("ante")));
            anteView.setText(value);
        } else if (!tipData.containsKey("ante")) {
            anteView.setVisibility(View.INVISIBLE);
        }

        if (records.containsKey("nextAnte")) {
            nextAnteView.setVisibility(View.VISIBLE);
            String value = context.getString(R.string.TP_Tournament_Blind_Phases_Ante, formatBlind(context, records.get("nextAnte")));
            nextAnteView.setText(value);
        } else if (!tipData.containsKey("nextAnte")) {
            nextAnteView.setVisibility(View.INVISIBLE);
        }

        // The length of the blind period always comes from tournamentInfo, not from the update.
        ParameterMessage2 blindTime = TournamentUtils.getParameter(tournamentInfo, "blindtime");
        if (blindTime != null) {
            long blindTimeValue = blindTime.details.time;
            boolean gameStarted = (tournamentInfo != null) && (((TournamentData) tournamentInfo.message).state == TournamentState.STARTED);
            if (records.containsKey("blindTimeLeft") && gameStarted) {
                long timeLeft = records.get("blindTimeLeft").details.time;
                // Elapsed time is the period minus the time left, floored at 0. For example, a
                // period of 600000 with 150000 left gives 450000. A time left above the period
                // gives 0.
                long passed = Math.max(blindTimeValue - timeLeft, 0);
                blindTimerView.start(blindTimeValue, passed);
                TournamentData t = (TournamentData) tournamentInfo.message;
                // A paused timer in mode 1 is started and then stopped at once, so the arc holds
                // the elapsed position without running.
                if (t.timerPaused && (t.timerMode == 1)) {
                    blindTimerView.stop();
                }
            } else {
                // Without a started game or a time-left value, the arc is set at zero elapsed and
                // held there.
                blindTimerView.start(blindTimeValue, 0);
                blindTimerView.stop();
            }
        }
    }

}
