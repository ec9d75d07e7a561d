/*
 * Renders a tournament summary panel from an ITournamentInfo whose message is a TournamentData.
 * The panel holds countdown timers, a players line, rebuy and addon status, invite, rebuy and
 * addon buttons, and a styled prize-pool text. setTournamentInfo is the single entry point. It
 * compares the new info's id and state with the stored tournamentInfo and lastState, and it
 * restarts the TimerViews only when they differ. Break-stage prefixes, visibilities, buttons and
 * texts are recomputed on every call, and a null info switches back to the empty frame.
 * updateButtons is shared with onTimerEvent, so button availability is also refreshed when a timer
 * other than id 3 reports an event.
 */
package com.renlano.client.android.views;

import android.content.Context;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.text.style.TextAppearanceSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.tournaments.ITournamentInfo;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppService2;
import unnamed.ClickListener2;
import unnamed.ImageClickListener;
import unnamed.PlayerActionType;
import unnamed.ParameterMessage2;
import unnamed.TournamentPrizeInfo;
import unnamed.RegistrationState;
import unnamed.StringUtils;
import unnamed.TournamentAccess;
import unnamed.TournamentData;
import unnamed.TournamentState;
import unnamed.TournamentUtils;
import unnamed.TournamentWinner;
import unnamed.ViewUtils;

public class TournamentInfoView extends FrameLayout {

    public final TextView prizePoolView;
    public final TextView rebuysAddonsView;
    public final TextView playersInfoView;
    public final TimerView totalTimeTimer;
    public final TimerView nextStateTimer;
    public final TimerView progressFrameTimer;
    public final Button rebuyButton;
    public final Button addonButton;
    public final View inviteButton;
    /**
     * Both references are only stored by their setters; nothing in this class reads them.
     */
    public AppService2 appService;
    public BaseActivity baseActivity;

    /**
     * Holds the current info, and null means the empty frame is shown; every read casts its
     * message to TournamentData, so another message type fails with a ClassCastException.
     */
    public ITournamentInfo tournamentInfo;
    /**
     * Holds the state taken from the last non-null info and is kept when a null info arrives; a
     * later non-null info still counts as a change because the stored info is then null.
     */
    public TournamentState lastState;

    public TournamentInfoView(Context context) {
        this(context, null, 0);
    }

    public TournamentInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TournamentInfoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The layout is inflated into this FrameLayout first, because every findViewById below
        // depends on those children existing.
        View.inflate(context, R.layout.tournament_info_view_layout, this);
        this.totalTimeTimer = (TimerView) findViewById(R.id.tournamentTotalTimeElapsedTimer);
        this.nextStateTimer = (TimerView) findViewById(R.id.tournamentNextStateInTimer);
        this.progressFrameTimer = (TimerView) findViewById(R.id.tournamentProgressFrameTimer);
        this.inviteButton = findViewById(R.id.invite);
        // Each listener is built from this view and a distinct int index.
        this.inviteButton.setOnClickListener(new ClickListener2(this, 0));
        this.rebuyButton = (Button) findViewById(R.id.rebuy);
        this.rebuyButton.setOnClickListener(new ClickListener2(this, 1));
        this.addonButton = (Button) findViewById(R.id.addon);
        this.addonButton.setOnClickListener(new ClickListener2(this, 2));
        findViewById(R.id.invite).setOnClickListener(new ClickListener2(this, 3));

        this.prizePoolView = (TextView) findViewById(R.id.prizePool);
        this.prizePoolView.setSelected(true);
        this.playersInfoView = (TextView) findViewById(R.id.playersInfo);
        this.rebuysAddonsView = (TextView) findViewById(R.id.rebuysAddonsCompleted);

        // This is the same switch that a null info triggers in setTournamentInfo, so a freshly
        // built view shows the empty-state arrangement until info arrives.
        ViewUtils.switchVisibility(findViewById(R.id.emptyFrame), View.VISIBLE, View.GONE);
    }

    public void setAppService(AppService2 appService) {
        this.appService = appService;
    }

    public void setBaseActivity(BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
    }

    public void setTournamentInfo(ITournamentInfo tournamentInfo) {
        // The new state is read before tournamentInfo and lastState are overwritten, so it can be
        // compared with the stored values.
        TimerView progressFrameTimer = this.progressFrameTimer;
        TournamentState lastState = (tournamentInfo != null) ?
                ((TournamentData) tournamentInfo.message).state : null;
                // True when either side is null, the ids differ or the state moved, e.g. the same
                // id going from REGISTRATION_STARTED to STARTED; only then are the timers
                // restarted below.
                boolean tournamentDataChanged = ((this.tournamentInfo == null) || (tournamentInfo == null) ||
                        (this.tournamentInfo.getTournamentId() != tournamentInfo.getTournamentId())) ||
                        (this.lastState != lastState);
                // The old info must be null and differ from the new one, so this fires only on a
                // null-to-non-null transition and hides the empty frame once.
                if ((this.tournamentInfo != tournamentInfo) && (this.tournamentInfo == null)) {
                    ViewUtils.switchVisibility(findViewById(R.id.emptyFrame), View.GONE, View.VISIBLE);
                }
                this.tournamentInfo = tournamentInfo;
                if (tournamentInfo != null) {
                    this.lastState = lastState;
                    Context context = getContext();
                    ITournamentInfo info = this.tournamentInfo;
                    TournamentData tournamentData = (TournamentData) info.message;
                    // Copies the values of pointsRecords into a list, which getStartTime and
                    // getMaxMembers read.
                    List tournamentMembers = new ArrayList(info.pointsRecords.values());
                    TournamentState tournamentState = tournamentData.state;
                    if (tournamentDataChanged) {
                        String text = null;
                        String progressFrameText;
                        if (tournamentState == TournamentState.STARTED ||
                                tournamentState == TournamentState.FINISHED) {
                            // The total-time timer is started with endTime plus the milliseconds
                            // since initTime, e.g. endTime 120000 with initTime 5000 ms ago gives
                            // 125000.
                            long tickTimeout = info.endTime;
                            totalTimeTimer.start(false, tickTimeout +
                                    (SystemClock.elapsedRealtime() - info.initTime));
                            text = context.getString(R.string.tournament_info_view_total_time);
                        } else if ((tournamentState == TournamentState.ANNOUNCED ||
                                tournamentState == TournamentState.REGISTRATION_STARTED ||
                                tournamentState == TournamentState.REGISTRATION_FINISHED) &&
                                (tournamentData.registrationType == 2)) {
                            // Only scheduled tournaments that have not yet started get a formatted
                            // start date and time as the prefix; other states leave text null and
                            // the timer invisible.
                            long timeLeft = TournamentUtils.getStartTime(tournamentMembers);
                            String timeStr = context.getString(R.string.tournament_info_view_start_info,
                                    StringUtils.formatDate(2, timeLeft), StringUtils.formatTime(timeLeft));
                            text = context.getString(R.string.tournament_info_view_starts_in, timeStr);
                        }
                        if (text != null) {
                            totalTimeTimer.setVisibility(View.VISIBLE);
                            totalTimeTimer.setPrefix(text);
                        } else {
                            totalTimeTimer.setVisibility(View.INVISIBLE);
                        }
                        // Disable ticker if tournament finished
                        if (tournamentState == TournamentState.FINISHED) {
                            totalTimeTimer.handler.removeMessages(1);
                            totalTimeTimer.running = false;
                        }
                        // registration type 2: tournament with a scheduled start time
                        if (tournamentData.registrationType == 2) {
                            String nextStateInfoText = null;
                            if (tournamentState == TournamentState.ANNOUNCED) {
                                nextStateInfoText = context.getString(R.string.tournament_info_view_registration_starts_in);
                            } else if (tournamentState == TournamentState.REGISTRATION_STARTED) {
                                nextStateInfoText = context.getString(R.string.tournament_info_view_registration_ends_in);
                            }
                            // REGISTRATION_FINISHED leaves nextStateInfoText null, so in that
                            // state only the progress frame timer is started.
                            if ((tournamentState == TournamentState.ANNOUNCED) ||
                                    (tournamentState == TournamentState.REGISTRATION_STARTED) ||
                                    (tournamentState == TournamentState.REGISTRATION_FINISHED)) {
                                // Remaining time is startTime minus the time since initTime, e.g.
                                // startTime 60000 with initTime 10000 ms ago gives 50000; a result
                                // of zero or less skips the next-state timer.
                                long tournamentStartIn = tournamentInfo.startTime -
                                        (SystemClock.elapsedRealtime() - tournamentInfo.initTime);
                                if ((tournamentStartIn > 0) &&
                                        (nextStateInfoText != null)) {
                                    nextStateTimer.setPrefix(nextStateInfoText);
                                    nextStateTimer.start(true, tournamentStartIn);
                                }
                                progressFrameText = context.getString(R.string.tournament_progress_frame_tournament_starts_in);
                                // The progress frame counts toward planeTakeoffTime with the same
                                // initTime adjustment.
                                progressFrameTimer.start(true,
                                        tournamentData.planeTakeoffTime -
                                        (SystemClock.elapsedRealtime() - tournamentInfo.initTime));
                                progressFrameTimer.setPrefix(progressFrameText);
                            }
                        // registration type 1: sit-and-go, starts when the quorum is reached
                        } else if (tournamentData.registrationType == 1) {
                            if (tournamentState == TournamentState.REGISTRATION_STARTED) {
                                // While a sit-and-go is still collecting players, the progress
                                // timer is stopped and its prefix shows the maximum member count
                                // instead of a countdown.
                                Integer maxMembers = TournamentUtils.getMaxMembers(tournamentMembers);
                                progressFrameText = context.getString(R.string.tournament_progress_frame_tournament_starts_when_sng_quorum_is_reached, maxMembers);
                                progressFrameTimer.handler.removeMessages(1);
                                progressFrameTimer.running = false;
                                progressFrameTimer.setPrefix(progressFrameText);
                            } else if (tournamentState == TournamentState.REGISTRATION_FINISHED) {
                                progressFrameText = context.getString(R.string.tournament_progress_frame_tournament_starts_in);
                                progressFrameTimer.start(true,
                                        tournamentData.planeTakeoffTime -
                                        (SystemClock.elapsedRealtime() - tournamentInfo.initTime));
                                progressFrameTimer.setPrefix(progressFrameText);
                            }
                        }
                        // Disable ticker if tournament finished
                        if (tournamentState == TournamentState.FINISHED) {
                            progressFrameText = context.getString(R.string.tournament_progress_frame_tournament_finished);
                            progressFrameTimer.handler.removeMessages(1);
                            progressFrameTimer.running = false;
                            progressFrameTimer.setPrefix(progressFrameText);
                        }
                        // Disable ticker if tournament aborted
                        if (tournamentState == TournamentState.ABORTED) {
                            progressFrameText = context.getString(R.string.tournament_progress_frame_tournament_aborted);
                            progressFrameTimer.handler.removeMessages(1);
                            progressFrameTimer.running = false;
                            progressFrameTimer.setPrefix(progressFrameText);
                        }
                    }
                    ITournamentInfo info2 = this.tournamentInfo;
                    TournamentData tournamentData2 = (TournamentData) info2.message;
                    // Break handling runs on every call, after the change-only block, so in a
                    // tournament with breaks its prefixes override any set above.
                    if (TournamentUtils.hasBreaks(info2)) {
                        // breakStage is 0 when the data has no break stage, which matches none of
                        // the three cases below.
                        int breakStage = tournamentData2.hasBreakStage ? tournamentData2.breakStage : 0;
                        Context context2 = getContext();
                        // break stage 1: break in progress
                        if (breakStage == 1) {
                            nextStateTimer.setPrefix(context2.getString(
                                    R.string.tournament_break_in_progress));
                            nextStateTimer.start(true, info2.getTimeLeft());
                            progressFrameTimer.handler.removeMessages(1);
                            progressFrameTimer.running = false;
                            progressFrameTimer.setPrefix(context2.getString(
                                    R.string.tournament_progress_frame_break_in_progress));
                        // break stage 3: waiting for the break to start
                        } else if (breakStage == 3) {
                            // The awaiting stage stops the progress timer like stage 1 but leaves
                            // the next-state timer as it was.
                            progressFrameTimer.handler.removeMessages(1);
                            progressFrameTimer.running = false;
                            progressFrameTimer.setPrefix(context2.getString(
                                    R.string.tournament_progress_frame_break_start_awaiting));
                        // break stage 2: counting down to the next break
                        } else if (breakStage == 2) {
                            // Stage 2 restarts the next-state countdown from getTimeLeft and
                            // leaves the progress frame alone; the rules below hide that frame in
                            // STARTED for this stage.
                            nextStateTimer.start(true, info2.getTimeLeft());
                            nextStateTimer.setPrefix(context2.getString(
                                    R.string.tournament_break_next_break_in));
                        }
                    }
                    ITournamentInfo info3 = this.tournamentInfo;
                    TournamentData tournamentData3 = (TournamentData) info3.message;
                    TournamentState state = tournamentData3.state;
                    boolean progressFrameVisible;
                    // Outside STARTED, the frame is hidden only in REGISTRATION_STARTED when
                    // registrationType is neither 1 nor 2; e.g. type 1 in REGISTRATION_STARTED
                    // shows it, type 0 in that state hides it, and any type in ANNOUNCED shows it.
                    if (state != TournamentState.STARTED) {
                        int registrationType = tournamentData3.registrationType;
                        progressFrameVisible = (registrationType == 2) ||
                                (state != TournamentState.REGISTRATION_STARTED) ||
                                ((registrationType == 1) && (state == TournamentState.REGISTRATION_STARTED));
                    } else {
                        progressFrameVisible = false;
                    }
                    // In STARTED, the frame appears only during a break in progress (stage 1) or
                    // while awaiting one (stage 3).
                    if (!progressFrameVisible && (state == TournamentState.STARTED) && TournamentUtils.hasBreaks(info3)) {
                        int breakStage = tournamentData3.hasBreakStage ? tournamentData3.breakStage : 0;
                        progressFrameVisible = (breakStage == 1) || (breakStage == 3);
                    }
                    // The two visibility arguments are always opposite values chosen by
                    // progressFrameVisible.
                    ViewUtils.switchVisibility(progressFrameTimer, progressFrameVisible ? View.VISIBLE : View.GONE, progressFrameVisible ? View.GONE : View.VISIBLE);
                    ITournamentInfo info4 = this.tournamentInfo;
                    TournamentData tournamentData4 = (TournamentData) info4.message;
                    TournamentState state2 = tournamentData4.state;
                    // The next-state timer stays INVISIBLE, keeping its layout space, unless the
                    // tournament is ANNOUNCED, REGISTRATION_STARTED, or STARTED with breaks at
                    // stage 1 or 2.
                    nextStateTimer.setVisibility(
                            (state2 == TournamentState.ANNOUNCED) ||
                            (state2 == TournamentState.REGISTRATION_STARTED) ||
                            ((state2 == TournamentState.STARTED) &&
                    		 TournamentUtils.hasBreaks(info4) &&
                            	(((tournamentData4.hasBreakStage ? tournamentData4.breakStage : 0) == 1) ||
                                  ((tournamentData4.hasBreakStage ? tournamentData4.breakStage : 0) == 2)))
                                                      ? View.VISIBLE : View.INVISIBLE);

                    TournamentData tournamentData5 = (TournamentData) tournamentInfo.message;
                    // Inviting needs the canInvite flag, own tournament, OPEN access and
                    // CONFIRM_REGISTRATION; the button is enabled from that alone but shown only
                    // during REGISTRATION_STARTED.
                    boolean canInvite = tournamentData5.canInvite && tournamentData5.isMyTournament;
                    if (canInvite) {
                        TournamentAccess tournamentAccess = tournamentData5.access;
                        RegistrationState registrationState = tournamentData5.registration;
                        canInvite = (tournamentAccess == TournamentAccess.OPEN) &&
                                (registrationState == RegistrationState.CONFIRM_REGISTRATION);
                    }
                    inviteButton.setEnabled(canInvite);
                    inviteButton.setVisibility((tournamentData5.state == TournamentState.REGISTRATION_STARTED) && canInvite ? View.VISIBLE : View.GONE);
                    updateButtons(tournamentInfo);
                    boolean hasRebuys = TournamentUtils.hasRebuys(tournamentInfo);
                    // Addons count as offered whenever an addons parameter exists, whatever its
                    // value; updateButtons applies the same test.
                    boolean hasAddons = TournamentUtils.getParameter(tournamentInfo, "addons") != null;
                    CharSequence rebuysAddonsText;
                    if (hasRebuys || hasAddons) {
                        TournamentData tournamentData6 = (TournamentData) tournamentInfo.message;
                        TournamentState tournamentState2 = tournamentData6.state;
                        // Completed counts appear only once the tournament has STARTED or
                        // FINISHED; a part whose completed flag is false stays an empty string.
                        if ((tournamentState2 == TournamentState.STARTED) ||
                                (tournamentState2 == TournamentState.FINISHED)) {
                            Context context3 = getContext();
                            String rebuysText = "";
                            if (hasRebuys &&
                                    tournamentData6.rebuysCompleted) {
                                rebuysText = context3.getString(R.string.tournament_info_view_rebuys_completed, tournamentData6.rebuysCompletedCount);
                            }
                            String addonsText = "";
                            if (hasAddons &&
                                    tournamentData6.addonsCompleted) {
                                addonsText = context3.getString(R.string.tournament_info_view_addons_completed, tournamentData6.addonsCompletedCount);
                            }
                            // Trimming and normalizing whitespace remove the gap left when one of
                            // the two parts is empty.
                            String textTmp = context3.getString(R.string.tournament_info_view_rebuys_addons_completed, rebuysText, addonsText).trim();
                            textTmp = StringUtils.normalizeWhitespace(textTmp);
                            rebuysAddonsText = StringUtils.applySpan(textTmp, null, true, new TextAppearanceSpan(context3, R.style.Tournaments_Info_textStyle_normal_bold));
                        } else {
                            rebuysAddonsText = null;
                        }
                    } else {
                        rebuysAddonsText = null;
                    }
                    ViewUtils.setTextOrHide(rebuysAddonsView, rebuysAddonsText);
                    String playersInfoText;
                    // This uses the state read at the top of the method, which is the same value
                    // as tournamentData.state.
                    if ((tournamentState == TournamentState.ANNOUNCED) ||
                            (tournamentState == TournamentState.ABORTED) ||
                            (tournamentState == TournamentState.REGISTRATION_STARTED) ||
                            (tournamentState == TournamentState.REGISTRATION_FINISHED)) {
                        int playersText;
                        ParameterMessage2 minMembersParam = TournamentUtils.getParameter(this.tournamentInfo, "minmembers");
                        Integer minMembersValue = (minMembersParam != null && minMembersParam.hasDetails)
                                ? minMembersParam.details.minValue : null;
                        Integer maxMembersValue = TournamentUtils.getMaxMembers(tournamentMembers);
                        // The string is picked by which limits exist, e.g. min 2 and no max
                        // selects the min variant; all three values are passed in every case,
                        // nulls included.
                        playersText = R.string.tournament_info_view_players_info;
                        if ((minMembersValue != null) && (maxMembersValue != null)) {
                            playersText = R.string.tournament_info_view_players_info_min_max;
                        } else if (minMembersValue != null) {
                            playersText = R.string.tournament_info_view_players_info_min;
                        } else if (maxMembersValue != null) {
                            playersText = R.string.tournament_info_view_players_info_max;
                        }
                        playersInfoText = context.getString(playersText, tournamentData.membersCount,
                                minMembersValue,
                                maxMembersValue);
                    } else if (tournamentState == TournamentState.STARTED) {
                        playersInfoText = context.getString(R.string.tournament_info_view_cur_members_count, tournamentData.membersCurrentCount, tournamentData.membersCount);
                    } else if (tournamentState == TournamentState.FINISHED) {
                        TournamentWinner winner = tournamentData.winner;
                        // A FINISHED tournament without a winner gets no text, which makes the
                        // view INVISIBLE below.
                        playersInfoText = winner != null ? context.getString(R.string.tournament_info_view_winner, winner.winnerName) : null;
                    } else {
                        playersInfoText = null;
                    }
                    if (playersInfoText != null) {
                        playersInfoView.setVisibility(View.VISIBLE);
                        playersInfoView.setText(StringUtils.applySpan(playersInfoText, null, true, new TextAppearanceSpan(context, R.style.Tournaments_Info_textStyle_normal_bold)));
                    } else {
                        playersInfoView.setVisibility(View.INVISIBLE);
                    }
                    ITournamentInfo info5 = this.tournamentInfo;
                    TournamentData tournamentData7 = (TournamentData) info5.message;
                    // Missing prize info falls back to a new TournamentPrizeInfo, whose type comes
                    // from that class's own defaults.
                    TournamentPrizeInfo prizeType = tournamentData7.hasPrizeInfo ? tournamentData7.prizeInfo : new TournamentPrizeInfo();
                    SpannableStringBuilder moneyPrizePoolStringBuilder = null;
                    SpannableStringBuilder ticketPrizePoolStringBuilder = null;
                    // prize type 1: money, 2: tickets, 3: money and tickets, 4: no prize
                    if (prizeType.type != 4) {
                        if ((prizeType.type == 1) ||
                                (prizeType.type == 3)) {
                            moneyPrizePoolStringBuilder = new SpannableStringBuilder();
                            long moneyPrizePool = tournamentData7.moneyPrizePool;
                            String textTmp = context.getString(R.string.tournament_info_view_prizepool_money, StringUtils.numberFormat.format(moneyPrizePool));
                            moneyPrizePoolStringBuilder.append(textTmp);
                            // Bonus and guaranteed amounts come from int parameters; an absent
                            // parameter counts as 0 and appends nothing.
                            Integer val = TournamentUtils.getIntParameter(info5, "bonusprizepool");
                            long moneyBonusPrizePool = val == null ? 0 : (long) val;
                            if (moneyBonusPrizePool > 0) {
                                moneyPrizePoolStringBuilder.append(" ");
                                textTmp = context.getString(R.string.tournament_info_view_bonus_prizepool,
                                        StringUtils.numberFormat.format(moneyBonusPrizePool));
                                moneyPrizePoolStringBuilder.append(textTmp);
                            }
                            Integer moneyGuaranteedPrizePool_ = TournamentUtils.getIntParameter(info5, "prizepool");
                            long moneyGuaranteedPrizePool = moneyGuaranteedPrizePool_ == null ? 0 : (long) moneyGuaranteedPrizePool_;
                            if (moneyGuaranteedPrizePool > 0) {
                                moneyPrizePoolStringBuilder.append(" ");
                                textTmp = context.getString(R.string.tournament_info_view_guaranteed_prizepool,
                                        StringUtils.numberFormat.format(moneyGuaranteedPrizePool));
                                moneyPrizePoolStringBuilder.append(textTmp);
                            }
                            // The ** marker in the money text is handed to replaceWithSpan
                            // together with an ImageClickListener for the prize cash currency
                            // icon.
                            int currencyType = TournamentUtils.getCurrencyIcon(TournamentUtils.getPrizeCashName(tournamentInfo));
                            StringUtils.replaceWithSpan(moneyPrizePoolStringBuilder, "**",
                                    new ImageClickListener(context, currencyType, 1));
                        }
                        if ((prizeType.type == 2) ||
                                (prizeType.type == 3)) {
                            ticketPrizePoolStringBuilder = new SpannableStringBuilder();
                            String textTmp = context.getString(R.string.tournament_info_view_prizepool_ticket,
                                    prizeType.payload != null ? prizeType.payload.value : 0, prizeType.count);
                            ticketPrizePoolStringBuilder.append(textTmp);
                            Integer ticketsGuaranteedPrizePool_ = TournamentUtils.getIntParameter(info5, "ticketsguaranteed");
                            int ticketsGuaranteedPrizePool = ticketsGuaranteedPrizePool_ == null ? 0 : ticketsGuaranteedPrizePool_;
                            if (ticketsGuaranteedPrizePool > 0) {
                                ticketPrizePoolStringBuilder.append(" ");
                                textTmp = context.getString(R.string.tournament_info_view_tickets_guaranteed, ticketsGuaranteedPrizePool);
                                ticketPrizePoolStringBuilder.append(textTmp);
                            }
                            int resourceId;
                            // Tickets whose payload currency is exactly chips use ticket_chips;
                            // everything else, including a missing payload, uses ticket_jm.
                            if (prizeType.payload != null && "chips".equals(prizeType.payload.currency)) {
                                resourceId = R.drawable.ticket_chips;
                            } else {
                                resourceId = R.drawable.ticket_jm;
                            }
                            StringUtils.replaceWithSpan(ticketPrizePoolStringBuilder, "**",
                                    new ImageClickListener(context, resourceId, 1));
                        }
                    }

                    SpannableStringBuilder awardPrizePoolStringBuilder = null;
                    String awardDescriptor = TournamentUtils.getAwardDescriptor(info5);
                    // The award section is built only for a non-empty descriptor; its name comes
                    // from the awardname parameter's description and may be null.
                    if (!StringUtils.isEmpty(awardDescriptor)) {
                        awardPrizePoolStringBuilder = new SpannableStringBuilder();
                        ParameterMessage2 awardNameParameter = TournamentUtils.getParameter(info5, "awardname");
                        String awardName = awardNameParameter != null ? awardNameParameter.description : null;
                        String textTmp = context.getString(R.string.tournament_info_view_award_prizepool, awardName);
                        awardPrizePoolStringBuilder.append(textTmp);
                        int resId = TournamentUtils.getAwardIcon(awardDescriptor);
                        StringUtils.replaceWithSpan(awardPrizePoolStringBuilder, "**",
                                new ImageClickListener(context, resId, 1));
                    }

                    // Sections are joined in the order money, tickets, award, with the separator
                    // added only when text precedes; e.g. money plus award yields money,
                    // separator, award. With no section, the none string is shown.
                    SpannableStringBuilder prizePoolStringBuilder = new SpannableStringBuilder();
                    if (moneyPrizePoolStringBuilder != null) {
                        prizePoolStringBuilder.append(moneyPrizePoolStringBuilder);
                    }
                    if (ticketPrizePoolStringBuilder != null) {
                        if (prizePoolStringBuilder.length() > 0) {
                            prizePoolStringBuilder.append("\n ##+##");
                        }
                        prizePoolStringBuilder.append(ticketPrizePoolStringBuilder);
                    }
                    if (awardPrizePoolStringBuilder != null) {
                        if (prizePoolStringBuilder.length() > 0) {
                            prizePoolStringBuilder.append("\n ##+##");
                        }
                        prizePoolStringBuilder.append(awardPrizePoolStringBuilder);
                    }
                    if (prizePoolStringBuilder.length() == 0) {
                        prizePoolStringBuilder.append(context.getString(R.string.tournament_info_view_prizepool_none));
                    }

                    // The ## and || markers, including those inside the separators, are passed to
                    // applySpan with the main and normal prize-pool styles.
                    StringUtils.applySpan(prizePoolStringBuilder, "##", true, new TextAppearanceSpan(context, R.style.Tournaments_Info_textStyle_main_prizepool));
                    StringUtils.applySpan(prizePoolStringBuilder, "||", true, new TextAppearanceSpan(context, R.style.Tournaments_Info_textStyle_normal_prizepool));

                    this.prizePoolView.setText(prizePoolStringBuilder);
                } else {
                    ViewUtils.switchVisibility(findViewById(R.id.emptyFrame), View.VISIBLE, View.GONE);
                }
    }

    /**
     * Called from setTournamentInfo and onTimerEvent; info must be non-null because its message is
     * read at once.
     */
    public final void updateButtons(ITournamentInfo info) {
        TournamentData tournamentData = (TournamentData) info.message;
        TournamentState tournamentState = tournamentData.state;

        Context context = getContext();
        boolean hasRebuys = TournamentUtils.hasRebuys(info);
        boolean hasAddons = TournamentUtils.getParameter(info, "addons") != null ? true : false;
        // Rebuy and addon actions are possible only in a STARTED tournament with isMyTournament
        // set and registration MEMBER_PLAY_TOURNAMENT or CONFIRM_REGISTRATION.
        boolean canRebuyOrAddon = ((tournamentState == TournamentState.STARTED) &&
                tournamentData.isMyTournament &&
                    ((tournamentData.registration == RegistrationState.MEMBER_PLAY_TOURNAMENT) ||
                     (tournamentData.registration == RegistrationState.CONFIRM_REGISTRATION)));
        // An available action gets background level 1 and its action label; otherwise it gets
        // level 0, is selected and disabled, and shows a yes/no availability label, e.g. rebuys
        // offered but not yet started shows yes.
        if (canRebuyOrAddon && hasRebuys) {
            rebuyButton.getBackground().setLevel(1);
            rebuyButton.setSelected(false);
            rebuyButton.setText(R.string.tournament_rebuy_button);
        } else {
            rebuyButton.getBackground().setLevel(0);
            rebuyButton.setSelected(true);
            rebuyButton.setEnabled(false);
            rebuyButton.setText(
                    context.getString(R.string.tournament_rebuys_available,
                            context.getString(hasRebuys ? R.string.btn_yes : R.string.btn_no)));
        }
        if (canRebuyOrAddon && hasAddons) {
            addonButton.getBackground().setLevel(1);
            addonButton.setSelected(false);
            addonButton.setText(R.string.tournament_addon_button);
        } else {
            addonButton.getBackground().setLevel(0);
            addonButton.setSelected(true);
            addonButton.setEnabled(false);
            addonButton.setText(
                    context.getString(R.string.tournament_addons_available,
                            context.getString(hasAddons ? R.string.btn_yes : R.string.btn_no)));
        }

        // Enabling of available buttons is decided only here from the rebuyInfo flags, guarded by
        // hasRebuy; when hasRebuy is false, each available button is disabled.
        if (canRebuyOrAddon) {
            if (hasRebuys) {
                rebuyButton.setEnabled(tournamentData.hasRebuy ?
                        tournamentData.rebuyInfo.field1_boolean : false);
            }
            if (hasAddons) {
                addonButton.setEnabled(tournamentData.hasRebuy ?
                        tournamentData.rebuyInfo.field2_boolean : false);
            }
        }
    }

    public void onTournamentEvent(PlayerActionType actionType) {
    }

    /**
     * Every timer event except timerId 3 re-evaluates the buttons with the stored info.
     */
    public void onTimerEvent(int event, int timerId) {
        if (timerId != 3) {
            updateButtons(tournamentInfo);
        }
    }

    public void onPlayersChanged(ArrayList listMembers) {
    }

}
