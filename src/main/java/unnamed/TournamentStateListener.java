/*
 * Turns tournament events for one tournament id into UI on a TPGameFragment. Most event callbacks
 * hand a task object to fragment.postAction instead of changing views inside the callback, but a
 * prize award opens the addon-or-rebuy dialog directly. setRegistrationState and setBreakState act
 * only when the new state differs from the stored one, and they hide the previous state's dialog
 * before showing the next. Both methods read tournamentInfo, and the break dialog also checks
 * registrationState, so both should be set before break changes arrive.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.R;
import com.renlano.client.android.app.activities.TPGameFragment;
import com.renlano.client.android.services.tournaments.IMemberInfo;
import com.renlano.client.android.services.tournaments.IMemberRebuyInfo;
import com.renlano.client.android.services.tournaments.ITournamentInfo;
import com.renlano.client.android.views.TimerView;

import java.util.HashMap;
import java.util.Objects;

/**
 * Encapsulates interaction with tournament state
 */
public final class TournamentStateListener extends TournamentEventsListenerStub {
    public final TPGameFragment fragment;
    public final long tournamentId;
    /**
     * Starts null; a null previous state keeps the first STARTED report from showing the blinds
     * toast.
     */
    public TournamentState registrationState;
    /**
     * Starts at 0, a value with no dialog of its own.
     */
    public int breakState;

    /**
     * Formatted into both break-waiting messages.
     */
    public int addonCount;
    /**
     * Dereferenced by setBreakState and by the blinds toast, and sent with the prize dialog
     * intent; nothing in this class assigns it.
     */
    public ITournamentInfo tournamentInfo;

    public TournamentStateListener(final TPGameFragment fragment, final long tournamentId) {
        this.fragment = fragment;
        this.tournamentId = tournamentId;
    }

    @Override
    public long getTournamentId() {
        return tournamentId;
    }

    @Override
    public void onPrizeAwarded(final long prizeWinChips, final long timeout) {
        // Acts only while the fragment is active. The intent asks for the NEED_REBUY dialog and
        // carries the tournament info and the given timeout.
        if (fragment.isActive()) {
            Intent intent = IntentFactory.createIntent("ACTION_SHOW_MAKE_ADDON_OR_REBUY_DIALOG");
            intent.putExtra("tournamentInfo", tournamentInfo);
            intent.putExtra("dialogType", AddonOrRebuyDialogType.NEED_REBUY);
            intent.putExtra("timeout", timeout);
            fragment.startActivity(intent);
        }
    }

    @Override
    public void onTournamentAdded(final ITournamentInfo tournamentInfo) {
        // Deferred to the fragment through postAction, like every event below except player joins.
        fragment.postAction(new FragmentTaskRunnable(this, tournamentInfo));
    }

    @Override
    public void onTournamentEnded(final long endTime) {
        // TournamentTask is shared with onPlayerEliminated, and the 0 here and the 1 there tell
        // the two apart.
        fragment.postAction(new TournamentTask(this, 0));
    }

    @Override
    public void onMemberAdded(final long tableId, final IMemberInfo addedMember) {
        fragment.postAction(new FragmentTaskRunnable(this, addedMember));
    }

    @Override
    public void onPlayerMoved(final int newSeat, final long newTableId, final long time) {
        fragment.postAction(new PlayerMovedTask(newSeat, time, this));
    }

    @Override
    public void onPlayerJoined(final long tableId, final long addedSeat) {
    }

    @Override
    public void onMemberRebuy(long tableId, IMemberRebuyInfo rebuyInfo) {
        fragment.postAction(new FragmentTaskRunnable(this, rebuyInfo));
    }

    @Override
    public void onRebuyCompleted(final long tableId, final long seat) {
        // PlayerEventTask is shared with onPlayerLeft, with 1 here and 0 there; the seat goes in
        // as its long argument.
        fragment.postAction(new PlayerEventTask(1, seat, this));
    }

    @Override
    public void onPlayerEliminated(final long newRank) {
        fragment.postAction(new TournamentTask(this, 1));
    }

    @Override
    public void onPlayerLeft(final long tableId, final long member) {
        fragment.postAction(new PlayerEventTask(0, member, this));
    }

    /**
     * Acts only on a change. Leaving REGISTRATION_FINISHED hides its dialog, and no other state's
     * dialog is hidden here. Example: REGISTRATION_FINISHED to STARTED hides that dialog and,
     * since the old state is not null, toasts the blinds.
     */
    public void setRegistrationState(final TournamentState newState, final long regOpenTime) {
        final TournamentState oldState = registrationState;
        if (oldState != newState) {
            if (oldState == TournamentState.REGISTRATION_FINISHED) {
                fragment.hideDialog(TableDialogType.TOURNAMENT_REGISTRATION_FINISHED);
            }
            registrationState = newState;
            if (registrationState == TournamentState.REGISTRATION_FINISHED) {
                // The panel has no caption and uses the default layout, with its timer started
                // from regOpenTime.
                fragment.showDialog(TableDialogType.TOURNAMENT_REGISTRATION_FINISHED, null, fragment.getString(R.string.sixthsense_service_table_data_tournament_registration_finished_message), createPanelView(null, 0, regOpenTime));
            } else if (registrationState == TournamentState.WAIT_FINISH) {
                fragment.showDialog(TableDialogType.TOURNAMENT_FINISH_WAITING, null, fragment.getString(R.string.sixthsense_service_table_data_tournament_finishing), null);
            } else if (registrationState == TournamentState.FINISHED) {
                fragment.showDialog(TableDialogType.TOURNAMENT_FINISHED, null, fragment.getString(R.string.sixthsense_service_table_data_tournament_finished_message), null);
                // Once the tournament is finished, the fragment's rebuy button is removed from the
                // layout.
                fragment.rebuyButton.setVisibility(View.GONE);
            } else if ((registrationState == TournamentState.STARTED) && (oldState != null)) {
                String bb = "bigBlind";
                String sb = "smallBlind";
                // Blinds are read from pointsRecords under smallBlind and bigBlind. If either
                // converts to null, requireNonNull throws NullPointerException and no toast
                // appears.
                HashMap extraInfo = tournamentInfo.pointsRecords;
                ParameterMessage2 smallBlindInfo = (ParameterMessage2) extraInfo.get(sb);
                Integer smallBlind = TournamentUtils.intValueOf(smallBlindInfo);
                Objects.requireNonNull(smallBlind);
                ParameterMessage2 bigBlindInfo = (ParameterMessage2) extraInfo.get(bb);
                Integer bigBlind = TournamentUtils.intValueOf(bigBlindInfo);
                Objects.requireNonNull(bigBlind);
                String text = fragment.getString(R.string.sixthsense_service_table_data_tournament_blinds_changed, smallBlind, bigBlind);
                fragment.showToast(text);
            }
        }
    }

    /**
     * Acts only on a change, and leaving state 1 hides the break dialog. A negative breakTimeLeft
     * keeps the stored time left, while zero or more replaces it before any dialog is built.
     */
    public void setBreakState(int newState, final long breakTimeLeft) {
        if (breakState != newState) {
            // 1: the break is running, 3: the break is awaited
            if (breakState == 1) {
                fragment.hideDialog(TableDialogType.TOURNAMENT_BREAK);
            }
            breakState = newState;
            if (breakTimeLeft >= 0) {
                tournamentInfo.setTimeLeft(breakTimeLeft);
            }
            if (breakState == 1) {
                String breakFinishingText = fragment.getString(R.string.sixthsense_service_table_data_tournament_break_finishing);
                TournamentData td = (TournamentData) tournamentInfo.message;
                boolean regOpen = TournamentUtils.hasRebuys(tournamentInfo);
                boolean addonsExtraInfo = (TournamentUtils.getParameter(tournamentInfo, "addons") != null);
                // Controls need a started tournament with registration open and the player's
                // registration in MEMBER_PLAY_TOURNAMENT or CONFIRM_REGISTRATION.
                boolean showControls = ((registrationState == TournamentState.STARTED) && (td.registrationOpen) &&
                        (td.registration == RegistrationState.MEMBER_PLAY_TOURNAMENT || td.registration == RegistrationState.CONFIRM_REGISTRATION));
                // A null rebuyInfo turns both flags off.
                boolean addonFlagged = td.rebuyInfo != null && td.rebuyInfo.field2_boolean;
                boolean rebuyFlagged = td.rebuyInfo != null && td.rebuyInfo.field1_boolean;
                // Addon controls also need an addons parameter, and rebuy controls also need
                // hasRebuys.
                boolean showAddonControls = addonsExtraInfo && addonFlagged;
                boolean showRebuyControls = regOpen && rebuyFlagged;
                View view;
                if (showControls && (showRebuyControls || showAddonControls)) {
                    // Buttons appear only on the tournament's own table. Elsewhere, or without
                    // controls, the plain panel shows only the break caption and the timer.
                    boolean actualTable = td.tableId == fragment.tableId;
                    if (actualTable) {
                        String text = fragment.getString(R.string.sixthsense_service_table_data_tournament_break_start_message);
                        // In the buy-in layout each button is shown according to its flag, and its
                        // clicks go to the fragment, which serves as the click listener.
                        view = createPanelView(text, R.layout.tournament_buy_in_document, tournamentInfo.getTimeLeft());
                        View rebuyButton = view.findViewById(R.id.rebuy_button);
                        if (rebuyButton != null) {
                            ViewUtils.setVisible(rebuyButton, showRebuyControls);
                        }
                        View addonButton = view.findViewById(R.id.addon_button);
                        if (addonButton != null) {
                            ViewUtils.setVisible(addonButton, showAddonControls);
                        }
                        View rebuyButton1 = view.findViewById(R.id.rebuy_button);
                        if (rebuyButton1 != null) {
                            rebuyButton1.setOnClickListener(fragment);
                        }
                        View addonButton1 = view.findViewById(R.id.addon_button);
                        if (addonButton1 != null) {
                            addonButton1.setOnClickListener(fragment);
                        }
                    } else {
                        view = createPanelView(fragment.getString(R.string.sixthsense_service_table_data_tournament_break_start_message), 0, tournamentInfo.getTimeLeft());
                    }
                } else {
                    view = createPanelView(fragment.getString(R.string.sixthsense_service_table_data_tournament_break_start_message), 0, tournamentInfo.getTimeLeft());
                }
                fragment.showDialog(TableDialogType.TOURNAMENT_BREAK, breakFinishingText, null, view);
            } else if (breakState == 3) {
                TournamentData td = (TournamentData) tournamentInfo.message;
                boolean regOpen = TournamentUtils.hasRebuys(tournamentInfo);
                boolean showControls = ((registrationState == TournamentState.STARTED) && (td.registrationOpen) &&
                        (td.registration == RegistrationState.MEMBER_PLAY_TOURNAMENT || td.registration == RegistrationState.CONFIRM_REGISTRATION));
                // Only rebuy is offered while the break is awaited. rebuyInfo is read only when
                // hasRebuy is true, since && stops early.
                boolean showRebuyControls = td.hasRebuy && (td.rebuyInfo.hasField1 && td.rebuyInfo.field1_boolean) && showControls && regOpen;
                String breakFinishingText;
                View rebuyView = null;
                if (showRebuyControls) {
                    boolean actualTable = td.tableId == fragment.tableId;
                    if (actualTable) {
                        // Display the Make Rebuy button
                        breakFinishingText = fragment.getString(R.string.sixthsense_service_table_data_tournament_break_make_addon_rebuy_message, addonCount);
                        // Inflated without a parent; the addon button is hidden and rebuy clicks
                        // go to the fragment.
                        rebuyView = View.inflate(fragment.getActivity(), R.layout.tournament_buy_in_document, null);
                        ViewUtils.setChildVisible(rebuyView, R.id.addon_button, false);
                        View rebuyButton = rebuyView.findViewById(R.id.rebuy_button);
                        if (rebuyButton != null) {
                            rebuyButton.setOnClickListener(fragment);
                        }
                    } else {
                        breakFinishingText = fragment.getString(R.string.sixthsense_service_table_data_tournament_break_message, addonCount);
                    }
                } else {
                    breakFinishingText = fragment.getString(R.string.sixthsense_service_table_data_tournament_break_message, addonCount);
                }
                // rebuyView stays null unless the rebuy layout was built, so the dialog then gets
                // no custom view.
                fragment.showDialog(TableDialogType.TOURNAMENT_BREAK_WAITING, null, breakFinishingText, rebuyView);
            }
        }
    }

    /**
     * Falls back to tournament_info_panel for a resource id of zero or less. Inflating against the
     * dialog's customPanel without attaching gives the root that container's layout params and
     * leaves placement to the caller. The layout must contain timer_view, which is made visible,
     * gets the caption as its prefix when one is given, and starts with showTime. Example:
     * createPanelView(null, 0, t) gives the info panel with an unprefixed timer started from t.
     */
    public View createPanelView(String caption, int viewResId, long showTime) {
        if (viewResId <= 0) {
            viewResId = R.layout.tournament_info_panel;
        }
        LayoutInflater inflater = (LayoutInflater) fragment.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup container = fragment.getTableDialogView().findViewById(R.id.customPanel);
        View view = inflater.inflate(viewResId, container, false);
        TimerView timerView = view.findViewById(R.id.timer_view);
        timerView.setVisibility(View.VISIBLE);
        if (caption != null) {
            timerView.setPrefix(caption);
        }
        timerView.start(true, showTime);
        return view;
    }
}
