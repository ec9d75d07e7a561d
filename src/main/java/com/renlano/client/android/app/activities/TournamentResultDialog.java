/*
 * Shows the local player's finishing place and prize for one tournament as a dialog fragment.
 * onCreate reads tournamentId and memberInfo from the arguments. onServiceBound subscribes a
 * TournamentNotifier to tournament events, and onServiceUnbound removes it. The main layout starts
 * invisible. updateContent fills in the name, place and prize, then reveals the layout once
 * tournamentInfo is non-null; until then it keeps the OK button hidden. Dismissal is forwarded to
 * the pending activity when one is set.
 */
package com.renlano.client.android.app.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.tournaments.IMemberInfo;
import com.renlano.client.android.services.tournaments.ITournamentInfo;

import unnamed.NestedMessage2;
import unnamed.AlertDialogBuilder;
import unnamed.AppService2;
import unnamed.DialogShowListener;
import unnamed.ITournamentService;
import unnamed.ParameterMessage2;
import unnamed.PendingDialogListener;
import unnamed.StringUtils;
import unnamed.TelemetryEvent;
import unnamed.TournamentData;
import unnamed.TournamentInfoButtonListener;
import unnamed.TournamentNotifier;
import unnamed.TournamentUtils;
import unnamed.TournamentWinner;
import unnamed.ViewUtils;

public class TournamentResultDialog
        extends AppServiceDialogFragment
        implements View.OnClickListener, PendingDialogListener {

    public long tournamentId;
    public ITournamentInfo tournamentInfo;
    public IMemberInfo memberInfo;
    public ITournamentService tournamentService;
    public TournamentNotifier tournamentNotifier;
    /** Time of the tournament info the dialog holds; 0 asks the service for all of it. */
    public long lastUpdateTime;

    public PendingDialogActivity pendingActivity;

    public Button okButton;
    public View mainLayout;

    @Override
    public final void setPendingActivity(PendingDialogActivity activity) {
        this.pendingActivity = activity;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The style must be set before super.onCreate so the dialog is built with it. The
        // arguments must be present, or these reads throw.
        setStyle(STYLE_NORMAL, R.style.Theme_Dialog);
        tournamentId = getArguments().getLong("tournamentId");
        memberInfo = getArguments().getParcelable("memberInfo");
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onServiceBound(AppService2 service) {
        // Stored before the remote call, so appService is set even if getTournamentService throws.
        this.appService = service;
        try {
            this.tournamentService = service.getTournamentService();

            // A new notifier is made only when none exists. onServiceUnbound nulls it, so each
            // rebind subscribes a fresh one.
            if (tournamentNotifier == null) {
                tournamentNotifier = new TournamentNotifier(this, 0);
            }
            tournamentService.subscribeTournamentEvents(tournamentNotifier);
        } catch (RemoteException e) {
        }
    }

    @Override
    public final void onServiceUnbound() {
        // The notifier is non-null only after a bind got past getTournamentService, so
        // tournamentService is set when this runs.
        if (tournamentNotifier != null) {
            try {
                tournamentService.unsubscribeTournamentEvents(tournamentNotifier);
            } catch (RemoteException e) {
            }
            // Cleared even if unsubscribing threw, so the next bind creates and subscribes a new
            // notifier.
            tournamentNotifier = null;
        }

        appService = null;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View content = inflater.inflate(R.layout.tournament_result_dialog, null);
        mainLayout = content.findViewById(R.id.mainLayout);
        // content stays hidden until the tournament info is loaded
        ViewUtils.switchVisibility(mainLayout, View.INVISIBLE, 0);
        AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog);
        builder.contentView = content;
        builder.setTitle(R.string.tournament_result_dialog_title);

        // A null listener leaves the default behaviour, where the positive button just dismisses
        // the dialog.
        builder.setPositiveButton(R.string.btn_ok, null);
        builder.setNeutralButton(R.string.btn_tournament_info, new TournamentInfoButtonListener(this, 11));

        Dialog dialog = builder.create();
        // Only the buttons close the dialog; touches outside it are ignored.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnShowListener(new DialogShowListener(this, dialog, 2));

        return dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (pendingActivity != null) {
            // Lets a hosting activity react to dismissal, for example by finishing itself.
            pendingActivity.onDismiss(dialog);
        }
    }

    public final void updateContent() {
        // Until both views exist, calls return without doing anything.
        if (mainLayout == null || okButton == null) {
            return;
        }

        if (tournamentInfo != null) {
            // The visibility check makes filling happen once. After the layout is revealed, later
            // calls with info change nothing.
            if (mainLayout.getVisibility() != View.VISIBLE) {
                Context context = getActivity();
                TournamentData tournamentData = (TournamentData) tournamentInfo.message;
                // In a shootout round, the tournament name is replaced by a coloured round label
                // built from the "shootoutround" parameter.
                boolean isShootoutRound = tournamentData.shootoutAvailable && tournamentData.shootoutType == 3;
                CharSequence tournamentName;
                int shootoutRound;
                if (isShootoutRound) {
                    Integer round = TournamentUtils.getIntParameter(tournamentInfo, "shootoutround");
                    shootoutRound = round;
                    tournamentName = StringUtils.applySpan(context.getString(R.string.tournament_result_shootout_name, round),
                            null, false, new ForegroundColorSpan(0xffffcc00));
                } else {
                    tournamentName = tournamentData.name;
                    shootoutRound = 0;
                }
                ViewUtils.setText(mainLayout, R.id.tournamentName, tournamentName);
                TelemetryEvent event = ((TournamentWinner) memberInfo.message).event;
                String resultPlaceText;
                // Places 1 to 3 have their own strings; any other place is formatted with its
                // number, so place 7 uses the "other" string with 7.
                int place = event.sequence;
                if (place == 1) {
                    resultPlaceText = getString(R.string.tournament_result_place_1st);
                } else if (place == 2) {
                    resultPlaceText = getString(R.string.tournament_result_place_2nd);
                } else if (place == 3) {
                    resultPlaceText = getString(R.string.tournament_result_place_3rd);
                } else {
                    resultPlaceText = getString(R.string.tournament_result_place_other, place);
                }
                ViewUtils.setText(mainLayout, R.id.resultPlace, resultPlaceText);

                // The prize pane is shown only when the event has a type and that type is not 4.
                boolean isInTheMoney = event.hasType && event.type != 4;
                ViewUtils.setChildVisible(mainLayout, R.id.prizeInfoPane, isInTheMoney);
                if (isInTheMoney) {
                    TextView prizeInfoView = (TextView) mainLayout.findViewById(R.id.prizeInfo);
                    String mainPrizeCashName = TournamentUtils.getPrizeCashName(tournamentInfo);
                    ParameterMessage2 addPrizeCashNameParam = TournamentUtils.getParameter(
                            tournamentInfo, "additionalprizecashname");
                    String prizeAdditionalPrizeCashName = addPrizeCashNameParam != null
                            ? addPrizeCashNameParam.description : null;
                    NestedMessage2 details = null;
                    if (event.hasDetails) {
                        details = event.details;
                    }
                    String detailsPrizeAmount;
                    String detailsPrizeCashName;
                    // Detail prize amounts and cash names are passed only outside shootout rounds;
                    // in a shootout both are null.
                    if (details != null && !isShootoutRound) {
                        detailsPrizeCashName = details.prizeCashName;
                        detailsPrizeAmount = details.prizeAmount;
                    } else {
                        detailsPrizeAmount = null;
                        detailsPrizeCashName = null;
                    }
                    SpannableStringBuilder prizeText = TournamentUtils.formatPrize(context,
                            event, mainPrizeCashName, prizeAdditionalPrizeCashName,
                            detailsPrizeAmount, detailsPrizeCashName,
                            TournamentUtils.getPrizeOptions(tournamentInfo), null, " + ", true);
                    // A shootout round winner below round 3 gets a line naming the next round. For
                    // example, winning round 1 shows an entry to round 2.
                    if (isShootoutRound && place == 1 && shootoutRound < 3) {
                        ViewUtils.setTextOrHide(mainLayout, R.id.prizeInfoSecondary,
                                getString(R.string.tournament_result_prize_label_shootout_entry_to_round, shootoutRound + 1));
                    }
                    prizeInfoView.setText(prizeText);
                }
                okButton.setVisibility(View.VISIBLE);
                ViewUtils.switchVisibility(mainLayout, View.VISIBLE, 8);
            }
        } else {
            // While no info is loaded, the OK button stays hidden.
            okButton.setVisibility(View.GONE);
        }
    }
}
