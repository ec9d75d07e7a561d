/*
 * Drives a card-table game screen with two hole cards per seat, five shared table cards, up to
 * eight pots and blinds, turning game-service events delivered as Bundles into seat, card, pot and
 * button updates with animations and sounds. Table-wide events arrive in onRestoreGameState,
 * per-place events in onSaveGameState, and a full snapshot in onRestoreGameList. Each picks its
 * branch from an action string: first by the ordinal of its base kind, and only when that kind is
 * zero by the ordinal of its action type. The handlers share state: tableHolder keeps board cards,
 * pots, blinds and the party id; actionPanel keeps the human's buttons; seats maps place numbers
 * to PlayerSeatView; currentSeat is the human's place or -1. onCreate must read the table info and
 * the places resource before super.onCreate, and onViewCreated must build the panels and table
 * holder before any event handler runs, since the handlers dereference them without checks.
 */
package com.renlano.client.android.app.activities;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renlano.client.android.app.R;
import com.renlano.client.android.app.views.BetView;
import com.renlano.client.android.app.views.CardView;
import com.renlano.client.android.fragments.GameFragment;
import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.gameservice.ITableInfo;
import com.renlano.client.android.services.gameservice.entities.HandDescriptor;
import com.renlano.client.android.services.gameservice.entities.HumanMove;
import com.renlano.client.android.services.gameservice.entities.ISplitBetData;
import com.renlano.client.android.services.gameservice.entities.TPTable;
import com.renlano.client.android.services.tournaments.ITournamentInfo;
import com.renlano.client.android.views.StateButton;
import com.renlano.client.android.views.TutorialView;
import com.renlano.client.android.views.verticalslidebar.VerticalSeekBar;
import com.renlano.messages.game.parameter.ParameterMessagesContainer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import unnamed.ActionClickListener;
import unnamed.ActivityResultHolder;
import unnamed.AppService2;
import unnamed.AppUtils;
import unnamed.ArrayUtils;
import unnamed.BetAnimationEnd;
import unnamed.BetAnimationListener;
import unnamed.BetPanelClickListener;
import unnamed.BetPanelController;
import unnamed.BetSeekBarListener;
import unnamed.EventParser;
import unnamed.BridgeLayoutListener;
import unnamed.BridgeRunnable;
import unnamed.BundleUtils;
import unnamed.GameButtonListener;
import unnamed.Card;
import unnamed.ChipsAnimationStart;
import unnamed.ConfigReader;
import unnamed.CountdownTask;
import unnamed.DelayedTutorialTask;
import unnamed.DispatchRunnable6;
import unnamed.AddonOrRebuyDialogType;
import unnamed.EventFormatter;
import unnamed.FragmentHolder;
import unnamed.FragmentLock;
import unnamed.FragmentTaskRunnable;
import unnamed.GameButtonsPanel;
import unnamed.GameEventType;
import unnamed.HoleCardsHolder;
import unnamed.ITournamentService;
import unnamed.IconLoader;
import unnamed.IntentFactory;
import unnamed.LevelEnum;
import unnamed.ListContainerMessage;
import unnamed.MediaSessionBridge;
import unnamed.AnimatorTracker;
import unnamed.MultiTypeHolder;
import unnamed.ObjectPair;
import unnamed.ObserverRegistry2;
import unnamed.PanelClickListener;
import unnamed.PlaceDescriptor;
import unnamed.ParameterMessage2;
import unnamed.PlayerInfo;
import unnamed.PlayerSeatView;
import unnamed.ViewMessageHandler;
import unnamed.ListenerCountDownTimer;
import unnamed.SeatViewBase;
import unnamed.SplitBetCallback;
import unnamed.SplitBetData;
import unnamed.StateButtonListener;
import unnamed.StringUtils;
import unnamed.TableSettings;
import unnamed.TableSettingsPopup;
import unnamed.SoundPlayer;
import unnamed.TimerListener;
import unnamed.ToggleSlider;
import unnamed.TournamentData;
import unnamed.TournamentStateListener;
import unnamed.TournamentTask;
import unnamed.TutorialRunnable;
import unnamed.TutorialState;
import unnamed.ViewUtils;
import unnamed.TimerHolder;
import unnamed.XmlUtils;

/**
 * The TimerListener callbacks drive the move timer text and the last-seconds countdown sound. The
 * StateButtonListener role is wired through toggleButton in onCreateView.
 */
public class TPGameFragment extends GameFragment implements TimerListener, StateButtonListener {
    public static final FragmentLock DEFAULT_LOCK = new FragmentLock();
    public View tableView;
    public TableSettings tableHolder;
    public GameButtonsPanel actionPanel;
    public TableSettingsPopup settingsPanel;
    public CountdownTask countdownTask;
    public TutorialView tutorialView;
    public ViewGroup cardsLayout;
    public View rebuyButton;
    public View buyInButton;
    public View waitingPanel;
    public TextView timerText;
    public MediaSessionBridge moveTimer;
    public TextView blindsText;
    public StateButton toggleButton;
    public ImageButton chatButton;
    public TournamentStateListener tournamentHolder;
    /**
     * Small blind last announced to the user; zero means not yet known. A blinds event shows a
     * toast only when its small blind differs from this value, and a snapshot restore seeds it so
     * the same blinds are not announced twice.
     */
    public long lastSmallBlind;
    public final EventParser messageParser = new EventParser();
    /**
     * Buy-in that the server accepted but could not add to the seat yet. It is set when a buy-in
     * event arrives with canAddNow false, cleared when one arrives with canAddNow true, and sent
     * as currentUserBuyInAdded when the buy-in button is pressed.
     */
    public long pendingBuyIn = 0L;
    public final ArrayList pendingActions = new ArrayList<>();
    /**
     * Activity results that arrived while tableService was null; onActivityResult adds to it under
     * the fragment's monitor.
     */
    public final ArrayList pendingActivityResults = new ArrayList<>();

    // Place ids for each seat count; the array index is the seat count.
    static {
        // Example: a table with four seats uses place ids 1, 3, 6 and 8, while seat counts 0 and 1
        // map to empty arrays.
        GameFragment.placeIds = new int[][]{new int[0], new int[0], {1, 6}, {1, 4, 7}, {1, 3, 6, 8}, {1, 3, 5, 6, 8},
                {1, 3, 4, 6, 7, 8}, {1, 2, 3, 5, 6, 8, 9}, {1, 2, 3, 4, 5, 6, 8, 9}, {1, 2, 3, 4, 5, 6, 7, 8, 9}};
    }

    /**
     * Starts a chip animation of the given amount with no delay, aimed at the avatar's center
     * relative to the seat's place view. ChipsAnimationStart receives the cash held before the
     * animation and the amount. The bet label is set to zero at once, not when the animation ends.
     * A bet of zero or less changes nothing, so callers can pass any seat's current bet.
     */
    public static void animateBetToPot(PlayerSeatView seat, int potId, long bet) {
        if (bet > 0L) {
            long oldCash = seat.cash;
            seat.animateChipsToBet(0L, seat.placeView, ViewUtils.centerX(seat.avatarView),
                    ViewUtils.centerY(seat.avatarView), false, new ChipsAnimationStart(seat, oldCash, bet), bet);
            seat.setBetValue(0L);
        }
    }

    @Override
    public final SeatViewBase createSeat(int placeNumber) {
        PlayerSeatView seat = new PlayerSeatView();
        seat.awaitingAction = false;
        seat.visible = false;
        seat.timeoutSeconds = -1;
        seat.highlightState = 1;
        seat.wordHandler = new ViewMessageHandler(seat, 7);
        seat.seatRegistry = new ObserverRegistry2(4, (byte) 0);
        seat.gameFragment = this;
        seat.slot = placeNumber;
        HoleCardsHolder cardsHolder = new HoleCardsHolder();
        cardsHolder.seat = seat;
        seat.cardsHolder = cardsHolder;
        seat.timedOut = false;
        seat.offsetPoint = new Point();
        // How long a move word stays shown; onSaveGameState uses it as the delay of the word
        // handler's message.
        seat.wordDisplayDuration = getResources().getInteger(R.integer.seat_word_display_duration);
        return seat;
    }

    @Override
    public final SeatViewBase getSeat(int placeNumber) {
        // Narrows the base lookup to PlayerSeatView. Callers in this class check for null, because
        // a place number without a seat view, including -1, is possible.
        return (PlayerSeatView) super.getSeat(placeNumber);
    }

    @Override
    public final void onCountdownFinished(int placeNumber) {
        CountdownTask task = this.countdownTask;
        if (task != null) {
            if (!task.stopped) {
                task.stopped = true;
                if (task.streamId > 0) {
                    GameplayActivity activity = (GameplayActivity) task.fragment.getActivity();
                    if (activity != null && !activity.isFinishing()) {
                        SoundPlayer soundPlayer = activity.soundPlayer;
                        int streamId = task.streamId;
                        soundPlayer.soundPool.stop(streamId);
                    }
                }
            }
            this.countdownTask = null;
        }
    }

    @Override
    public final void onRestoreGameState(Bundle bundle, String action) {
        // A nonzero base kind is handled in the first branch, and any base kind not matched there
        // is ignored. accumulatedDelay is only advanced by the table-cards case below.
        int baseAction = LevelEnum.parseKind(action);
        long accumulatedDelay = 0L;
        int i = 0;
        if (baseAction != 0) {
            int kind = ArrayUtils.ordinal(baseAction);
            if (kind != 5) {
                if (kind != 6) {
                    if (kind != 21) {
                        if (kind == 22) {
                            // human buy-in requested
                            long buyIn = bundle.getLong("buyIn");
                            // With canAddNow true the seat's cash shows the new buy-in and nothing
                            // stays pending. Otherwise the amount waits: for example, a buy-in of
                            // 500 with canAddNow false leaves pendingBuyIn at 500 until a later
                            // event clears it.
                            if (bundle.getBoolean("canAddNow")) {
                                PlayerSeatView seat = getCurrentSeat();
                                if (seat != null) {
                                    seat.setCashValue(buyIn);
                                }
                                pendingBuyIn = 0L;
                            } else {
                                pendingBuyIn = buyIn;
                            }
                            // The auto-buy-in toast is shown whether or not the amount could be
                            // added yet.
                            if (bundle.getBoolean("autoBuyin")) {
                                showToast(getString(R.string.table_auto_buy_in_done));
                            }
                        }
                    } else if ((PlayerSeatView) super.getSeat(bundle.getInt("humanPlaceNumber")) != null) {
                        // human stood up
                        startAddBuyIn(bundle, false);
                    }
                } else {
                    // party finished
                    dataManager.flush();
                    // Clears winner highlighting and card filters left from the finished hand.
                    // Setting the party id to -1 makes isChatAvailable return false until the next
                    // party starts.
                    resetWinnerSelection(true);
                    showHumanActions();
                    tableHolder.partyId = -1L;
                }
            } else {
                // party started
                TableSettings table = tableHolder;
                // Clears highlighting from all five table card views so the new party starts with
                // plain cards.
                for (int j = 0; j < table.cards.length; j++) {
                    CardView cardView = table.cardViews[j];
                    cardView.clearAnimation();
                    cardView.clearColorFilter();
                }
                long partyId = bundle.getLong("partyId");
                tableHolder.partyId = partyId;
                actionPanel.setWaitingForNextHand(false);
                TPActiveTablesActivity activity = (TPActiveTablesActivity) getActivity();
                if (activity != null && !activity.isFinishing()) {
                    TutorialState tutorialState = activity.app.tutorialState;
                    String tutorialId = activity.getString(R.string.tutorial_id_table_switch);
                    // tutorialShowCount is only incremented while the table-switch tutorial is
                    // still due, because && short-circuits. The tutorial is therefore posted, 3 s
                    // later, from the second party start onward: the first start makes the count 1
                    // and posts nothing, the second makes it 2 and posts it.
                    if (tutorialState.shouldShow(tutorialId) && ++activity.tutorialShowCount > 1) {
                        activity.handler.postDelayed(new DelayedTutorialTask(activity, tutorialState, tutorialId, 13), 3000L);
                    }
                }
            }
        } else {
            switch (ArrayUtils.ordinal(LevelEnum.parseActionType(action))) {
                case 0:
                    {
                        // Deals hole cards in two rounds, each seat once with true and then once
                        // with false. Every call starts dealDelayPerCard later than the previous
                        // one. Example: three hands and a per-card delay d give delays 0, d and 2d
                        // in the first round and 3d, 4d and 5d in the second.
                        long dealHoleCardsDelay = 0L;
                        ArrayList descriptors = bundle.getParcelableArrayList("gettingCardsHands");
                        long dealDelayPerCard = getResources().getInteger(R.integer.deal_delay_per_card);
                        for (HandDescriptor hd : (ArrayList<HandDescriptor>) descriptors) {
                            // Each descriptor's dealerIndex must map to an existing seat view; the
                            // result is used without a null check.
                            PlayerSeatView seat = (PlayerSeatView) super.getSeat(hd.dealerIndex);
                            ArrayList cards = new ArrayList<>(2);
                            cards.add(hd.handA);
                            cards.add(hd.handB);
                            seat.setHoleCards(cards);
                            seat.dealCards(true, dealHoleCardsDelay);
                            dealHoleCardsDelay += dealDelayPerCard;
                        }
                        for (HandDescriptor hd : (ArrayList<HandDescriptor>) descriptors) {
                            ((PlayerSeatView) super.getSeat(hd.dealerIndex)).dealCards(false, dealHoleCardsDelay);
                            dealHoleCardsDelay += dealDelayPerCard;
                        }
                        break;
                    }
                case 1:
                case 3:
                case 5:
                case 8:
                case 18:
                case 22:
                    {
                        // The map is keyed by place number (seat.slot), and each value lists that
                        // seat's bet splits in order. A missing map, or seats with no or empty
                        // lists, counts as no bets.
                        Map splitMap = (Map) bundle.getSerializable("splitBetDataMapByPlaceNumber");
                        Objects.toString(splitMap);
                        dataManager.flush();
                        boolean noBets;
                        if (splitMap != null) {
                            // Seats with bets animate one after another: delay grows by
                            // bet_collect_delay after each such seat, while all splits of one seat
                            // share the same start. Example: a delay of 100 and bets at seats A
                            // and C start A at 0 and C at 100.
                            int animDelay = getResources().getInteger(R.integer.bet_collect_delay);
                            long delay = 0L;
                            noBets = true;
                            for (int j = 0; j < seats.size(); j++) {
                                PlayerSeatView seat = (PlayerSeatView) seats.valueAt(j);
                                List splitList = (List) splitMap.get(seat.slot);
                                if (splitList != null && !splitList.isEmpty()) {
                                    int splitCount = splitList.size();
                                    int splitIndex = 0;
                                    int k = 0;
                                    while (k < splitCount) {
                                        ISplitBetData data = (ISplitBetData) splitList.get(k);
                                        // Only the last split of a seat gets a callback carrying
                                        // the bundle. When any seat had bets, the bundle is handed
                                        // to those callbacks, or applied at once when that split
                                        // is not pot-targeted, instead of being applied directly
                                        // below.
                                        SplitBetCallback callback = k < splitCount - 1 ? null : new SplitBetCallback(2, this, bundle);
                                        int nextSplitIndex = splitIndex + 1;
                                        SplitBetData betData = data.data;
                                        // A split of type 2 flies to the center of pots[potIndex],
                                        // computed as half the pot view's width and height. Any
                                        // other type is collected through animateBetToPot; for
                                        // such a split, when it is the seat's last one, the bundle
                                        // is applied at once.
                                        if (betData.type == 2) {
                                            View potView = tableHolder.pots[betData.potIndex];
                                            seat.animateChipsToBet(delay, potView, (potView.getRight() - potView.getLeft()) / 2,
                                                    (potView.getBottom() - potView.getTop()) / 2, false, callback, betData.amount);
                                        } else {
                                            animateBetToPot(seat, splitIndex, betData.amount);
                                            if (callback != null) {
                                                tableHolder.applyTableBundle(bundle);
                                            }
                                        }
                                        k++;
                                        splitIndex = nextSplitIndex;
                                    }
                                    // The seat's bet label is cleared after all its splits have
                                    // been queued.
                                    seat.setBetValue(0L);
                                    delay += (long) animDelay;
                                    noBets = false;
                                }
                            }
                        } else {
                            noBets = true;
                        }
                        // Without any seat bets nothing would ever apply the bundle, so it is
                        // applied here directly and the chips sound is skipped.
                        if (noBets) {
                            tableHolder.applyTableBundle(bundle);
                            break;
                        }
                        playSoundAlways(R.raw.snd_chips_to_pot);
                        break;
                    }
                case 2:
                case 4:
                case 6:
                    {
                        // Shows up to five table cards. Positions past the end of the list get a
                        // null card and no animator. Each present card flips on the Y axis from 90
                        // to 0 degrees, starting when the previous flip ends.
                        List cards = BundleUtils.getCards(bundle, "tableCards");
                        TableSettings table = tableHolder;
                        int j = 0;
                        while (true) {
                            int[] board = TPTable.BOARD;
                            if (j >= 5) {
                                break;
                            }
                            Card card;
                            if (j < cards.size()) {
                                card = (Card) cards.get(j);
                            } else {
                                card = null;
                            }
                            ObjectAnimator animator;
                            if (card != null) {
                                View cardView = table.cardViews[j];
                                int defaultState = CardView.DEFAULT_VALUE;
                                int flipDuration = cardView.getResources().getInteger(R.integer.card_flip_duration);
                                animator = ObjectAnimator.ofFloat(cardView, "rotationY", 90.0F, 0.0F);
                                animator.setDuration(flipDuration);
                            } else {
                                animator = null;
                            }
                            // accumulatedDelay is passed as the start delay of this card's flip,
                            // and afterwards grows by the flip duration only for a present card.
                            table.setTableCard(j, card, animator, accumulatedDelay);
                            if (animator != null) {
                                accumulatedDelay = animator.getDuration() + accumulatedDelay;
                            }
                            j++;
                        }
                        // The bundle's remaining work runs once every flip has finished. Example:
                        // three cards and a 300 ms flip start at 0, 300 and 600 ms, and the
                        // runnable is posted at 900 ms.
                        handler.postDelayed(new FragmentTaskRunnable(this, bundle), accumulatedDelay);
                        break;
                    }
                case 9:
                    // Applies the table bundle first, then zeroes every seat's bet label without
                    // any chip animation.
                    dataManager.flush();
                    tableHolder.applyTableBundle(bundle);
                    for (int j = 0; j < seats.size(); j++) {
                        ((PlayerSeatView) seats.valueAt(j)).setBetValue(0L);
                    }
                    break;
                case 12:
                    createActionButtons(bundle);
                    break;
                case 13:
                    {
                        bundle.getBoolean("autoBlind");
                        break;
                    }
                case 14:
                    {
                        // The popup's updating flag is held true only while the checkbox state is
                        // set, bracketing a change made from server data; the same bracket is used
                        // wherever this class sets a popup checkbox.
                        boolean autoMuck = bundle.getBoolean("autoMuck");
                        tableHolder.autoMuck = autoMuck;
                        TableSettingsPopup popup = settingsPanel;
                        popup.updating = true;
                        popup.autoMuckCheckBox.setChecked(autoMuck);
                        popup.updating = false;
                        break;
                    }
                case 15:
                    {
                        boolean autoBuyin = bundle.getBoolean("autoBuyin");
                        tableHolder.autoBuyin = autoBuyin;
                        TableSettingsPopup popup = settingsPanel;
                        popup.updating = true;
                        popup.autoBuyinCheckBox.setChecked(autoBuyin);
                        popup.updating = false;
                        break;
                    }
                case 17:
                    {
                        bundle.getLong("nextBlindsTime");
                        // Blinds and ante are always stored. The toast and the title refresh
                        // happen only when the small blind changed: 10/20 followed by 10/25
                        // announces nothing, while 10/20 followed by 15/30 does. A positive ante
                        // selects the toast format that includes it.
                        long smallBlind = bundle.getLong("smallBlind");
                        long bigBlind = bundle.getLong("bigBlind");
                        long ante = bundle.getLong("ante");
                        TableSettings table = tableHolder;
                        table.smallBlind = smallBlind;
                        table.bigBlind = bigBlind;
                        table.ante = ante;
                        if (smallBlind != lastSmallBlind) {
                            Activity activity = getActivity();
                            String smallBlindText = StringUtils.formatAmount(activity, smallBlind, 3);
                            String bigBlindText = StringUtils.formatAmount(activity, bigBlind, 3);
                            lastSmallBlind = smallBlind;
                            showToast(ante > 0L ? getString(R.string.table_blinds_raised_ante_format, smallBlindText, bigBlindText, StringUtils.formatAmount(activity, ante, 3))
                                    : getString(R.string.table_blinds_raised_format, smallBlindText, bigBlindText));
                            updateBlindsText();
                        }
                        break;
                    }
                case 19:
                    {
                        dataManager.flush();
                        resetWinnerSelection(false);
                        // Winner data is read in a first pass, and the cash animations for the pot
                        // at potIndex start in a second. The per-winner keys are built by
                        // appending the place number, so winner 3 reads isHandCardPlayed3,
                        // isTableCardPlayed3 and winningCash3. Every winner place must have a seat
                        // view for the cash animation, and each table-card mask needs at least
                        // five entries.
                        int potIndex = bundle.getInt("potIndex");
                        List winnerPlaceNumbers = bundle.getIntegerArrayList("winnersPlaceNumbersList");
                        ArrayList handCardsPlayed = new ArrayList<>();
                        ArrayList tableCardsPlayed = new ArrayList<>();
                        for (int j = 0; j < winnerPlaceNumbers.size(); j++) {
                            int winnerPlaceNumber = (Integer) winnerPlaceNumbers.get(j);
                            handCardsPlayed.add(bundle.getBooleanArray("isHandCardPlayed" + winnerPlaceNumber));
                            tableCardsPlayed.add(bundle.getBooleanArray("isTableCardPlayed" + winnerPlaceNumber));
                        }
                        for (int j = 0; j < winnerPlaceNumbers.size(); j++) {
                            int winnerPlaceNumber = (Integer) winnerPlaceNumbers.get(j);
                            animateWinningCash((PlayerSeatView) super.getSeat(winnerPlaceNumber), potIndex,
                                    bundle.getLong("winningCash" + winnerPlaceNumber));
                        }
                        playSoundAlways(R.raw.snd_win);
                        bundle.getIntArray("potActualPlayers");
                        // Marks the cards each winner played: the seat's hole cards from its hand
                        // mask, and the table cards from its table mask. With several winners, the
                        // table highlighting left is that of the last winner with a seat.
                        for (int j = 0; j < winnerPlaceNumbers.size(); j++) {
                            PlayerSeatView seat = (PlayerSeatView) super.getSeat((Integer) winnerPlaceNumbers.get(j));
                            if (seat != null) {
                                seat.setCardsPlayed((boolean[]) handCardsPlayed.get(j));
                                boolean[] mask = (boolean[]) tableCardsPlayed.get(j);
                                TableSettings table = tableHolder;
                                for (int k = 0; k < table.cards.length; k++) {
                                    table.cardViews[k].setCardPlayed(mask[k]);
                                }
                                seat.placeView.setWinnerSelectionEnabled(true);
                            }
                        }
                        // Seats that did not win get their played-cards marking cleared; the loop
                        // reuses i, which is still 0 here.
                        for (; i < seats.size(); i++) {
                            PlayerSeatView seat = (PlayerSeatView) seats.valueAt(i);
                            if (!winnerPlaceNumbers.contains(seat.slot)) {
                                seat.setCardsPlayed(null);
                            }
                        }
                        break;
                    }
                case 21:
                    dataManager.flush();
                    // A single winner takes pot 0.
                    animateWinningCash((PlayerSeatView) super.getSeat(bundle.getInt("winnerPlaceNumber")), 0, bundle.getLong("winningCash"));
                    playSoundAlways(R.raw.snd_win);
                    // Pot 0 is hidden but keeps its layout space.
                    tableHolder.pots[0].setVisibility(View.INVISIBLE);
                    break;
                case 23:
                    dataManager.flush();
                    // Sends every seat's current bet to the pot, then clears the table cards with
                    // animation and hands a TutorialRunnable to run with the reset.
                    for (int j = 0; j < seats.size(); j++) {
                        PlayerSeatView seat = (PlayerSeatView) seats.valueAt(j);
                        animateBetToPot(seat, 0, seat.betView.value);
                    }
                    tableHolder.resetTableCards(true, new TutorialRunnable(this, 0));
                    break;
                case 24:
                    {
                        // The winner place must have a seat view, and potIndex must be a pot index
                        // from 0 to 7.
                        dataManager.flush();
                        int potIndex = bundle.getInt("potIndex");
                        int winnerPlaceNumber = bundle.getInt("winnerPlaceNumber");
                        long winningCash = bundle.getLong("winningCash");
                        animateWinningCash((PlayerSeatView) super.getSeat(winnerPlaceNumber), potIndex, winningCash);
                        playSoundAlways(R.raw.snd_win);
                        break;
                    }
                default:
                    break;
            }
        }
    }

    @Override
    public final void onServiceUnbound() {
        if (isTournament && tournamentHolder != null) {
            ITournamentService service = tournamentService;
            postTask(new TournamentTask(this, service, 1));
        }
        super.onServiceUnbound();
    }

    @Override
    public final void onRestoreGameList(Bundle bundle, ArrayList list) {
        setCurrentPlaceNumber(bundle.getInt("humanPlaceNumber"));
        // Entries for places without a seat view are skipped.
        for (Bundle action : (ArrayList<Bundle>) list) {
            MultiTypeHolder placeAction = EventParser.parse(action);
            PlayerSeatView seat = (PlayerSeatView) super.getSeat(placeAction.getPlaceNumber());
            if (seat != null) {
                seat.updateFromBundle(placeAction);
                seat.setBetValue(((Bundle) placeAction.payload).getLong("bet"));
            }
        }
        TableSettings table = tableHolder;
        List cards = BundleUtils.getCards(bundle, "tableCards");
        // Positions beyond the list are cleared, with no animation. A missing or empty list resets
        // every table card instead.
        if (cards != null && !cards.isEmpty()) {
            int size = cards.size();
            for (int i = 0; i < table.cards.length; i++) {
                table.setTableCard(i, i < size ? (Card) cards.get(i) : null, null, 0L);
            }
        } else {
            table.resetTableCards(false, null);
        }
        // table.fragment is this fragment, set in onViewCreated.
        TPGameFragment fragment = table.fragment;
        fragment.createActionButtons(bundle);
        table.applyTableBundle(bundle);
        // Without curMovePlaceNum the value is -1, which selects nothing unless a seat view exists
        // for that number.
        fragment.enableActionSelection(bundle.getInt("curMovePlaceNum", -1));
        bundle.getBoolean("autoBlind");
        table.autoMuck = bundle.getBoolean("autoMuck");
        table.autoBuyin = bundle.getBoolean("autoBuyin");
        table.partyId = bundle.getLong("partyId", -1L);
        long smallBlind = bundle.getLong("smallBlind");
        long bigBlind = bundle.getLong("bigBlind");
        table.smallBlind = smallBlind;
        table.bigBlind = bigBlind;
        table.ante = bundle.getLong("ante");
        // Seeding only when zero keeps an announced small blind, and prevents a later blinds event
        // with the same value from showing a toast.
        if (lastSmallBlind == 0L) {
            lastSmallBlind = tableHolder.smallBlind;
        }
        updateBlindsText();
        applyOpponentsCombinations(bundle);
        TableSettingsPopup popup = settingsPanel;
        boolean autoMuck = tableHolder.autoMuck;
        popup.updating = true;
        popup.autoMuckCheckBox.setChecked(autoMuck);
        popup.updating = false;
        PlayerSeatView currentSeat = getCurrentSeat();
        if (currentSeat != null) {
            // The argument is the negated awaiting state, so a seat not awaiting takes the reset
            // path, and a seat awaiting shows the sit-out buttons. The panel then shows the
            // timed-out buttons in state 4, or resets state 4.
            updateSitOutCheckbox(!currentSeat.awaitingAction);
            TableSettingsPopup panel = settingsPanel;
            boolean timedOut = currentSeat.timedOut;
            GameButtonsPanel buttonsPanel = panel.fragment.actionPanel;
            if (timedOut) {
                buttonsPanel.showButtons(buttonsPanel.timedOutButtons, 4);
            } else {
                buttonsPanel.resetState(4);
            }
        } else {
            // No human place: the panel shows the empty button set in state 3 and stops waiting
            // for the next hand.
            GameButtonsPanel buttonsPanel = actionPanel;
            buttonsPanel.showButtons(buttonsPanel.emptyButtons, 3);
            buttonsPanel.setWaitingForNextHand(false);
        }
    }

    @Override
    public final void onSaveGameState(Bundle bundle, String action) {
        MultiTypeHolder placeAction = EventParser.parse(bundle);
        PlayerSeatView seatView = (PlayerSeatView) super.getSeat(placeAction.getPlaceNumber());
        if (seatView != null) {
            int baseAction = LevelEnum.parseKind(action);
            int wordResourceId = -1;
            int newStatus = 0;
            if (baseAction != 0) {
                int kind = ArrayUtils.ordinal(baseAction);
                GameEventType moveTimerType = GameEventType.MOVE;
                switch (kind) {
                    case 7:
                        // Only move timers are shown. Slot 1 of the seat's registry starts
                        // part-way through: with a 15000 ms duration and 9000 ms remaining,
                        // elapsed is 6000 and the timer starts at 6000 of 15000.
                        if ((GameEventType) bundle.getSerializable("timerType") == moveTimerType) {
                            long duration = placeAction.getTimerDuration();
                            int elapsed = (int) (duration - placeAction.getTimerMillisUntilFinished());
                            seatView.seatRegistry.startTimer(1, elapsed, (int) duration);
                        }
                        break;
                    case 8:
                        if ((GameEventType) bundle.getSerializable("timerType") == moveTimerType) {
                            // Stops the move timer in slot 1 early: the pending message 1 is
                            // removed and onFinish is called directly, so the finish runs at once
                            // instead of at the timer's end.
                            ListenerCountDownTimer timer = (ListenerCountDownTimer) seatView.seatRegistry.timers.get(1, null);
                            if (timer != null) {
                                timer.handler.removeMessages(1);
                                timer.onFinish();
                            }
                        }
                        break;
                    case 9:
                        seatView.updateFromBundle(placeAction);
                        break;
                    case 12:
                        {
                            String onlineStatus = ((Bundle) placeAction.payload).getString("onlineStatus");
                            if (onlineStatus != null) {
                                // A missing status string leaves newStatus at 0.
                                newStatus = EventFormatter.parseOnlineStatus(onlineStatus);
                            }
                            if (seatView.highlightState != newStatus) {
                                seatView.highlightState = newStatus;
                            }
                            break;
                        }
                    case 16:
                        seatView.updateFromBundle(placeAction);
                        break;
                    case 17:
                        seatView.setActive(true);
                        break;
                    case 18:
                        break;
                    case 19:
                        seatView.updateFromBundle(placeAction);
                        // Makes this place the human's current place, which rearranges the seat
                        // places.
                        setCurrentPlaceNumber(seatView.slot);
                        break;
                    case 20:
                        // Only when the human's own place is emptied is the human's place cleared
                        // and the empty button set shown.
                        if (currentSeat == seatView.slot) {
                            setCurrentPlaceNumber(-1);
                            GameButtonsPanel panel = actionPanel;
                            panel.showButtons(panel.emptyButtons, 3);
                            panel.setWaitingForNextHand(false);
                        }
                        break;
                    case 23:
                        {
                            // The awaiting state is captured before the update, so
                            // updateSitOutCheckbox can reset the buttons when the seat stops
                            // awaiting.
                            boolean previousAwaitingState = seatView.awaitingAction;
                            seatView.updateFromBundle(placeAction);
                            if (currentSeat == seatView.slot) {
                                updateSitOutCheckbox(previousAwaitingState);
                            }
                            break;
                        }
                    case 24:
                        seatView.setRebuyRequested(((Bundle) placeAction.payload).getBoolean("isRebuy"));
                        break;
                    case 25:
                        seatView.setCashValue(((Bundle) placeAction.payload).getLong("cash"));
                        break;
                    default:
                        {
                            String actionName;
                            // The logged name is picked from the raw baseAction value, not from
                            // the ordinal the outer switch used; values without a name log as
                            // "null".
                            switch (baseAction) {
                                case 1:
                                    actionName = "BASE_ACTION_ON_PLAYER_GAME_OVER";
                                    break;
                                case 2:
                                    actionName = "BASE_ACTION_ON_GAME_STARTED";
                                    break;
                                case 3:
                                    actionName = "BASE_ACTION_ON_GAME_OVER";
                                    break;
                                case 4:
                                    actionName = "BASE_ACTION_ON_MATCH_STARTED";
                                    break;
                                case 5:
                                    actionName = "BASE_ACTION_ON_MATCH_FINISHED";
                                    break;
                                case 6:
                                    actionName = "BASE_ACTION_ON_PARTY_STARTED";
                                    break;
                                case 7:
                                    actionName = "BASE_ACTION_ON_PARTY_FINISHED";
                                    break;
                                case 8:
                                    actionName = "BASE_ACTION_ON_TIMER_STARTED";
                                    break;
                                case 9:
                                    actionName = "BASE_ACTION_ON_TIMER_STOPPED";
                                    break;
                                case 10:
                                    actionName = "BASE_ACTION_ON_SPECTATOR_SAT";
                                    break;
                                case 11:
                                    actionName = "BASE_ACTION_ON_SPECTATOR_STOOD_UP";
                                    break;
                                case 12:
                                    actionName = "BASE_ACTION_ON_SPECTATOR_IS_READY";
                                    break;
                                case 13:
                                    actionName = "BASE_ACTION_ON_SPECTATOR_ONLINE_STATUS_CHANGED";
                                    break;
                                case 14:
                                    actionName = "BASE_ACTION_ON_TABLE_OWNER_CHANGED";
                                    break;
                                case 15:
                                    actionName = "BASE_ACTION_ON_TABLE_PROFILE_CHANGED";
                                    break;
                                case 16:
                                    actionName = "BASE_ACTION_ON_TABLE_ACTIVATED";
                                    break;
                                case 17:
                                    actionName = "BASE_ACTION_ON_PLACE_IS_BUSY";
                                    break;
                                case 18:
                                    actionName = "BASE_ACTION_ON_PLACE_IS_EMPTY";
                                    break;
                                case 19:
                                    actionName = "BASE_ACTION_ON_BUYIN_CHANGED";
                                    break;
                                case 20:
                                    actionName = "BASE_ACTION_ON_HUMAN_SAT_DOWN";
                                    break;
                                case 21:
                                    actionName = "BASE_ACTION_ON_HUMAN_STOOD_UP";
                                    break;
                                case 22:
                                    actionName = "BASE_ACTION_ON_HUMAN_BUYIN_REQUESTED";
                                    break;
                                case 23:
                                    actionName = "BASE_ACTION_ON_HUMAN_ADDED_BUYIN";
                                    break;
                                case 24:
                                    actionName = "BASE_ACTION_ON_HUMAN_SIT_OUT_CHANGED";
                                    break;
                                case 25:
                                    actionName = "BASE_ACTION_ON_REBUY_CHANGED";
                                    break;
                                case 26:
                                    actionName = "BASE_ACTION_ON_STACK_CHANGED";
                                    break;
                                case 27:
                                    actionName = "BASE_ACTION_ON_QUORUM_READY";
                                    break;
                                case 28:
                                    actionName = "BASE_ACTION_ON_QUORUM_CANCEL";
                                    break;
                                case 29:
                                    actionName = "BASE_ACTION_ON_GAME_SERVICE_AVAILABLE";
                                    break;
                                case 30:
                                    actionName = "BASE_ACTION_ON_GAME_SERVICE_UNAVAILABLE";
                                    break;
                                default:
                                    actionName = "null";
                                    break;
                            }
                            Log.w("TPGameFragment", "Unhandled place action: ".concat(actionName));
                            break;
                        }
                }
            } else {
                // Action-type events: kind 7 reveals cards, 16 handles time-outs, 10 enables
                // selection, 11 applies a move, and any other kind just updates the seat from the
                // bundle.
                int kind = ArrayUtils.ordinal(LevelEnum.parseActionType(action));
                if (kind != 7) {
                    if (kind != 16) {
                        if (kind != 10) {
                            if (kind != 11) {
                                seatView.updateFromBundle(placeAction);
                            } else {
                                boolean isCurrentSeat;
                                if (currentSeat == seatView.slot) {
                                    isCurrentSeat = true;
                                } else {
                                    isCurrentSeat = false;
                                }
                                if (isCurrentSeat) {
                                    // When the human made the move, the human's turn display is
                                    // cleared.
                                    showHumanActions();
                                }
                                int moveType = ((Bundle) placeAction.payload).getInt("move_type");
                                boolean isAllIn = moveType == 1009;
                                if (moveType == 1005) {
                                    // fold
                                    boolean closedSeat = !isCurrentSeat;
                                    // The flag is only set once; it is never cleared here.
                                    if (!seatView.holdingFoldedCards) {
                                        seatView.holdingFoldedCards = true;
                                    }
                                    ObjectPair cardsPair = seatView.cardsHolder.getCardPair();
                                    ((CardView) cardsPair.first).setClosed(closedSeat);
                                    ((CardView) cardsPair.second).setClosed(closedSeat);
                                    // The combination text is cleared and the table bundle applied
                                    // after the fold.
                                    seatView.setRoundText(-1);
                                    tableHolder.applyTableBundle(bundle);
                                    if (isCurrentSeat) {
                                        seatView.setRoundText(-1);
                                    }
                                } else if (isAllIn) {
                                    // The same open-or-closed rule as for a fold is applied to the
                                    // seat's cards.
                                    boolean closedSeat = !isCurrentSeat;
                                    ObjectPair cardsPair = seatView.cardsHolder.getCardPair();
                                    ((CardView) cardsPair.first).setClosed(closedSeat);
                                    ((CardView) cardsPair.second).setClosed(closedSeat);
                                }
                                int lastWord = ((Bundle) placeAction.payload).getInt("lastWord");
                                // Picks the move word's sound. 1013 plays the bet sound, and
                                // values not listed leave wordResourceId at -1, which is still
                                // passed to playSoundAlways.
                                if (lastWord != 1013) {
                                    switch (lastWord) {
                                        case 1000:
                                        case 1001:
                                        case 1002:
                                        case 1006:
                                            wordResourceId = R.raw.snd_word_bet;
                                            break;
                                        case 1003:
                                            wordResourceId = R.raw.snd_word_raise;
                                            break;
                                        case 1004:
                                            wordResourceId = R.raw.snd_word_check;
                                            break;
                                        case 1005:
                                        case 1007:
                                        case 1009:
                                            wordResourceId = R.raw.snd_word_fold;
                                            break;
                                        case 1008:
                                            wordResourceId = R.raw.snd_word_all_in;
                                            break;
                                        default:
                                            break;
                                    }
                                } else {
                                    wordResourceId = R.raw.snd_word_bet;
                                }
                                playSoundAlways(wordResourceId);
                                seatView.placeView.setSelectionEnabled(false);
                                // Only an increase of the bet is animated. Example: a previous bet
                                // of 40 and a new bet of 100 animate 60, and BetAnimationListener
                                // receives the old cash, 60 and 40. An equal or lower bet starts
                                // no animation and leaves the bet view unchanged here.
                                long newBetValue = ((Bundle) placeAction.payload).getLong("bet");
                                long prevBetValue = seatView.betView.value;
                                long betValueDiff = newBetValue - prevBetValue;
                                if (betValueDiff > 0L) {
                                    long oldCash = seatView.cash;
                                    seatView.animateChipsToBet(0L, seatView.placeView, ViewUtils.centerX(seatView.avatarView),
                                            ViewUtils.centerY(seatView.avatarView), true,
                                            new BetAnimationListener(seatView, oldCash, betValueDiff, prevBetValue), betValueDiff);
                                }
                                if (((Bundle) placeAction.payload).getBoolean("isDealer")) {
                                    seatView.dealerIcon.setVisibility(View.VISIBLE);
                                } else {
                                    // INVISIBLE keeps the dealer icon's layout space.
                                    seatView.dealerIcon.setVisibility(View.INVISIBLE);
                                }
                                Context activity = getActivity();
                                // The shown word is taken from a string array at lastWord minus
                                // 1000, so 1003 reads index 3. 1007 and values below 1000 show no
                                // word, and the index must lie inside the array.
                                int wordIndex = ((Bundle) placeAction.payload).getInt("lastWord");
                                String word;
                                if (wordIndex != 1007) {
                                    wordIndex -= 1000;
                                    if (wordIndex >= 0) {
                                        word = activity.getResources().getStringArray(2130903062)[wordIndex];
                                    } else {
                                        word = null;
                                    }
                                } else {
                                    word = null;
                                }
                                // Any pending message 0 is removed and a new one is due
                                // wordDisplayDuration ms later, so each move restarts the word's
                                // timeout instead of adding another.
                                long wordDuration = seatView.wordDisplayDuration;
                                Handler wordHandler = seatView.wordHandler;
                                wordHandler.removeMessages(0);
                                wordHandler.sendEmptyMessageDelayed(0, wordDuration);
                                seatView.actionBar.setWord(word);
                            }
                        } else {
                            // Kind 10 enables selection on the place named in the bundle.
                            enableActionSelection(placeAction.getPlaceNumber());
                        }
                    } else {
                        // The human's own panel switches between the timed-out buttons and a reset
                        // of state 4. The seat resets its state only when the time-out flag
                        // actually changes. A time-out also clears the human's turn display.
                        boolean timedOut = bundle.getBoolean("timeOuted");
                        if (currentSeat == seatView.slot) {
                            GameButtonsPanel panel = settingsPanel.fragment.actionPanel;
                            if (timedOut) {
                                panel.showButtons(panel.timedOutButtons, 4);
                            } else {
                                panel.resetState(4);
                            }
                        }
                        if (seatView.timedOut != timedOut) {
                            seatView.timedOut = timedOut;
                            seatView.resetState();
                        }
                        if (timedOut) {
                            showHumanActions();
                        }
                    }
                } else {
                    // Reveals the seat's hand, shows the combination text when the bundle has one,
                    // and clears the human's turn display.
                    seatView.setCardsFromList(placeAction.getHand());
                    seatView.openCards(true);
                    if (bundle.containsKey("combination")) {
                        seatView.setRoundText(bundle.getInt("combination"));
                    }
                    showHumanActions();
                }
            }
        }
    }

    @Override
    public final boolean isChatAvailable() {
        // A party id of zero or less, including the -1 set when a party ends, disables chat.
        return tableHolder.partyId > 0L;
    }

    @Override
    public final void onAvailableSeatCountChanged() {}

    @Override
    public final void onTimerTick(int handNumber, long millisUntilFinished, long delay) {
        // Adding 500 ms rounds to the nearest second: 1499 ms shows 1 and 1500 ms shows 2.
        timerText.setText(String.valueOf((millisUntilFinished + 500L) / 1000L));
    }

    @Override
    public final void onServiceBound(AppService2 appService) {
        super.onServiceBound(appService);
        if (isTournament) {
            if (tournamentHolder == null) {
                tournamentHolder = new TournamentStateListener(this, tournamentId);
            }
            ITournamentService service = tournamentService;
            postTask(new TournamentTask(this, service, 0));
        }
    }

    @Override
    public final void onLocalMenuClick() {
        // The dialog gets the table info both as a Parcelable argument and through a direct
        // reference to this fragment.
        ITableInfo tableInfoSnapshot = this.tableInfo;
        LocalMenuDialogFragment localMenuDf = new LocalMenuDialogFragment();
        localMenuDf.gameFragment = this;
        Bundle arguments = new Bundle();
        arguments.putParcelable("tableInfo", tableInfoSnapshot);
        localMenuDf.setArguments(arguments);
        localMenuDf.show(getFragmentManager(), "game_local_menu");
    }

    @Override
    public final void onCountdownTick(int handNumber, long millisUntilFinished, long delay) {
        // Uses the same rounding to whole seconds. The countdown sound starts at the first tick at
        // or below 5000 ms, and the new task is stored before playSound receives it. Later ticks
        // skip the sound until onCountdownFinished clears the task; a tick at 5400 ms plays
        // nothing, and one at 4900 ms starts it.
        timerText.setText(String.valueOf((500L + millisUntilFinished) / 1000L));
        if (countdownTask == null && millisUntilFinished <= 5000L) {
            // tick sound on the last five seconds
            playSound(R.raw.snd_countdown, false, countdownTask = new CountdownTask(this));
        }
    }

    /**
     * Turns off winner and selection highlighting on every seat. With true, it also clears
     * animations and color filters on both hole cards of seats that hold a card pair.
     */
    public final void resetWinnerSelection(boolean resetCardPlayed) {
        for (int i = 0; i < seats.size(); i++) {
            PlayerSeatView seat = (PlayerSeatView) seats.valueAt(i);
            if (seat != null) {
                seat.placeView.setWinnerSelectionEnabled(false);
                if (resetCardPlayed) {
                    ObjectPair cardsPair = seat.cardsHolder.getCardPair();
                    if (cardsPair != null) {
                        CardView handCardA = (CardView) cardsPair.first;
                        handCardA.clearAnimation();
                        handCardA.clearColorFilter();
                        CardView handCardB = (CardView) cardsPair.second;
                        handCardB.clearAnimation();
                        handCardB.clearColorFilter();
                    }
                }
                seat.placeView.setSelectionEnabled(false);
            }
        }
    }

    @Override
    public final void onSeatsVisible() {}

    /** Runs a table button's request off the main thread. */
    public final void post(Runnable action) {
        getBaseApplication().execute(action);
    }

    @Override
    public final PlayerSeatView getCurrentSeat() {
        // currentSeat is -1 when the human has no place, and callers check the result for null.
        return (PlayerSeatView) getSeat(currentSeat);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        synchronized (this) {
            ActivityResultHolder result = new ActivityResultHolder(3);
            result.requestCode = requestCode;
            result.resultCode = resultCode;
            result.data = data;
            if (tableService != null) {
                getBaseApplication().execute(new DispatchRunnable6(13, this, result));
            } else {
                pendingActivityResults.add(result);
            }
        }
    }

    @Override
    public final void onClick(View view) {
        super.onClick(view);
        if (view != null) {
            int id = view.getId();
            if (id == R.id.rebuy_button) {
                // The rebuy and addon buttons open the addon-or-rebuy dialog only after tournament
                // info has loaded. They read tournamentHolder directly, so they rely on a
                // tournament table where onServiceBound created it.
                ITournamentInfo ti = tournamentHolder.tournamentInfo;
                if (ti != null) {
                    Intent intent = IntentFactory.createIntent("ACTION_SHOW_MAKE_ADDON_OR_REBUY_DIALOG");
                    intent.putExtra("tournamentInfo", ti);
                    intent.putExtra("dialogType", AddonOrRebuyDialogType.REBUY);
                    startActivity(intent);
                }
            } else if (id == R.id.addon_button) {
                ITournamentInfo ti = tournamentHolder.tournamentInfo;
                if (ti != null) {
                    Intent intent = IntentFactory.createIntent("ACTION_SHOW_MAKE_ADDON_OR_REBUY_DIALOG");
                    intent.putExtra("tournamentInfo", ti);
                    intent.putExtra("dialogType", AddonOrRebuyDialogType.ADDON);
                    startActivity(intent);
                }
            } else if (id == R.id.btn_buy_in) {
                // Buy-in requires a human seat. The seat's current cash and the still-pending
                // buy-in are sent together.
                PlayerSeatView currentSeat = getCurrentSeat();
                if (currentSeat != null) {
                    long currentUserBuyIn = currentSeat.cash;
                    long currentUserBuyInAdded = pendingBuyIn;
                    Bundle buyInData = new Bundle();
                    buyInData.putLong("currentUserBuyIn", currentUserBuyIn);
                    buyInData.putLong("currentUserBuyInAdded", currentUserBuyInAdded);
                    startAddBuyIn(buyInData, true);
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        handler = new Handler();
        AnimatorTracker buffer = new AnimatorTracker();
        buffer.animators = new ArrayList<>();
        dataManager = buffer;
        tableInfo = (ITableInfo) getArguments().getParcelable("tableInfo");
        PlayerInfo playerInfo = (PlayerInfo) tableInfo.message;
        ListContainerMessage paramsContainer = playerInfo.params;
        tableId = playerInfo.id;
        seatCount = playerInfo.seatCount;
        List entries = paramsContainer.entries;
        ParameterMessage2 paramValue = ConfigReader.findParam(ParameterMessagesContainer.ParamType.STRING, "gamemoney", entries);
        "jm".equals(paramValue == null ? null : paramValue.description);
        // The tournament id is only read when the table properties mark a tournament; otherwise it
        // keeps its previous value.
        if (isTournament = ConfigReader.isTournament(playerInfo.properties)) {
            tournamentId = ConfigReader.readLong("tournamentid", playerInfo.properties);
        }
        int placesResId = com.renlano.client.android.app.base.R.xml.places;
        TimerHolder places = new TimerHolder();
        // Reads the places resource with pull-parser event codes: 2 is START_TAG and 3 is END_TAG.
        // The first places element's place children are parsed and keyed by their number, any
        // other element is skipped, and reading stops after that element's end tag.
        XmlResourceParser parser = getResources().getXml(placesResId);
        try {
            int xmlState = XmlUtils.state;
            while (parser.next() != 3) {
                if (parser.getEventType() != 2) {
                    continue;
                }
                if (parser.getName().equals("places")) {
                    parser.require(2, null, "places");
                    while (parser.next() != 3) {
                        if (parser.getEventType() != 2) {
                            continue;
                        }
                        if (parser.getName().equals("place")) {
                            PlaceDescriptor place = parsePlace(parser);
                            places.put(place.number, place);
                            continue;
                        }
                        XmlUtils.skip(parser);
                    }
                    parser.require(3, null, "places");
                    break;
                }
                XmlUtils.skip(parser);
            }
        } catch (Exception e) {
            // a malformed places resource leaves the places read so far
        } finally {
            parser.close();
        }
        // setCurrentPlaceNumber looks up the descriptor under key -1 from this map for the human's
        // own seat.
        placeViews = places;
        ListContainerMessage tableParams = ((PlayerInfo) tableInfo.message).params;
        if (tableParams != null) {
            String description = tableParams.header.description;
        }
        super.onCreate(savedInstanceState);
        // Any dialog already registered under the confirm-fold tag is dismissed after the fragment
        // is created.
        String dialogTag = (new String[]{"confirm_fold_dialog"})[0];
        DialogFragment dialogFragment = (DialogFragment) getFragmentManager().findFragmentByTag(dialogTag);
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View result = inflater.inflate(R.layout.game_table, container, false);
        this.cardsLayout = (ViewGroup) result.findViewById(R.id.cards_area);
        // The cards area is widened by the full padding, and half of the padding is added to each
        // side. Example: a width of 600 and a padding of 40 give a layout width of 640, with 20
        // added left and right.
        int cardsAreaWidth = getResources().getDimensionPixelSize(R.dimen.table_cards_area_width);
        int cardsAreaHeight = getResources().getDimensionPixelSize(R.dimen.table_cards_area_height);
        ViewGroup.LayoutParams cardsLayoutParams = this.cardsLayout.getLayoutParams();
        int cardsAreaPadding = getResources().getDimensionPixelSize(R.dimen.table_cards_area_padding);
        int halfPadding = cardsAreaPadding / 2;
        cardsLayoutParams.width = cardsAreaPadding + cardsAreaWidth;
        View cardsLayout = this.cardsLayout;
        cardsLayout.setPadding(cardsLayout.getPaddingLeft() + halfPadding, this.cardsLayout.getPaddingTop(),
                this.cardsLayout.getPaddingRight() + halfPadding, this.cardsLayout.getPaddingBottom());
        this.cardsLayout.setLayoutParams(cardsLayoutParams);
        TPActiveTablesActivity activity = (TPActiveTablesActivity) getActivity();
        getResources().getInteger(R.integer.table_cards_count);
        View backgroundView = this.cardsLayout.findViewById(R.id.cards_area_background);
        // The table background is decoded once at the cards-area size and cached by resource id in
        // the icon loader. If decoding fails, nothing is cached and the background is set to null.
        IconLoader iconLoader = activity.iconLoader;
        SparseArray cache = iconLoader.cache;
        Drawable drawable = (Drawable) cache.get(R.drawable.table_background);
        if (drawable == null) {
            Resources resources = ((TPActiveTablesActivity) iconLoader.context).getResources();
            Bitmap bitmap = IconLoader.decodeBitmap(resources, R.drawable.table_background, cardsAreaWidth, cardsAreaHeight, true);
            if (bitmap != null) {
                drawable = new BitmapDrawable(resources, bitmap);
                cache.put(R.drawable.table_background, drawable);
            }
        }
        backgroundView.setBackground(drawable);
        Object defaultKey = MediaSessionBridge.DEFAULT_KEY;
        ViewGroup bridgeContainer = this.cardsLayout;
        // The move timer bridge is attached to the cards layout, with a layout listener that runs
        // the bridge's runnable.
        MediaSessionBridge bridge = new MediaSessionBridge(10);
        bridge.container = bridgeContainer;
        BridgeRunnable bridgeRunnable = new BridgeRunnable(bridge, 7);
        bridge.listener = new BridgeLayoutListener(bridgeRunnable, bridgeContainer, 15);
        moveTimer = bridge;
        timerText = (TextView) result.findViewById(R.id.move_timer_text);
        (toggleButton = (StateButton) result.findViewById(R.id.btn_table_menu_toggle)).setOnDrawableStateChangedListener(this);
        // In portrait layouts the auto-switch button sends clicks to the activity and is kept in
        // chatButton, even when the layout lacks it.
        if (AppUtils.isPortrait(getActivity())) {
            View getAwayChannelsButton = result.findViewById(R.id.autoSwitchTables);
            if (getAwayChannelsButton != null) {
                getAwayChannelsButton.setOnClickListener(activity);
            }
            chatButton = (ImageButton) getAwayChannelsButton;
            ((TPActiveTablesActivity) getActivity()).updateAutoSwitchButton();
        }
        return result;
    }

    @Override
    public final void onDestroy() {
        unregisterFromActivity();
        registerWithActivity();
        super.onDestroy();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Builds the human's button panel with its bet panel and button sets, then the table
        // holder with its card and pot views, and finally the settings popup, which needs the
        // table holder.
        super.onViewCreated(view, savedInstanceState);
        GameButtonsPanel panel = new GameButtonsPanel();
        panel.state = 0;
        panel.busy = false;
        panel.fragment = this;
        panel.actionButtonsContainer = (LinearLayout) getView().findViewById(R.id.game_action_buttons);
        Resources resources = getResources();
        BetPanelController betPanel = new BetPanelController(this, R.id.bet_panel, true);
        View rootView = getView();
        betPanel.panelView = rootView.findViewById(R.id.bet_panel);
        betPanel.betText = (TextView) rootView.findViewById(R.id.bet_amount_text);
        betPanel.buttonRow = (LinearLayout) rootView.findViewById(R.id.bet_button_row);
        betPanel.sliderPanel = rootView.findViewById(R.id.bet_slider_panel);
        betPanel.actionsLayout = (LinearLayout) rootView.findViewById(R.id.game_action_buttons);
        View closeButton = rootView.findViewById(R.id.btn_bet_panel_close);
        betPanel.closeButton = closeButton;
        closeButton.setVisibility(View.INVISIBLE);
        closeButton.setOnClickListener(new BetPanelClickListener(betPanel, 0));
        (betPanel.seekBar = (VerticalSeekBar) rootView.findViewById(R.id.bet_seek_bar)).setOnSeekBarChangeListener(new BetSeekBarListener(betPanel, 27));
        ToggleSlider slider = new ToggleSlider(this, R.id.bet_toggle_slider, false);
        betPanel.slider = slider;
        slider.listener = betPanel;
        slider.owner = betPanel;
        betPanel.initialize();
        panel.handHolder = betPanel;
        // In the timed-out set, a spacer of weight 1 comes before the back button and pushes it to
        // the end of the row.
        ArrayList timedOutButtons = new ArrayList<>();
        panel.timedOutButtons = timedOutButtons;
        View backButton = panel.createButton(R.attr.game_hand_action_button_style, resources.getString(R.string.game_btn_im_back));
        backButton.setOnClickListener(new PanelClickListener(panel, 0));
        View separator = panel.createButton(R.attr.game_hand_action_spacer_style, "");
        ((LinearLayout.LayoutParams) separator.getLayoutParams()).weight = 1.0F;
        timedOutButtons.add(separator);
        timedOutButtons.add(backButton);
        panel.emptyButtons = new ArrayList<>();
        // The sit-out set holds a stand-up button and a back button, which GameButtonListener
        // tells apart by codes 0 and 1.
        ArrayList sitOutButtons = new ArrayList<>();
        panel.sitOutButtons = sitOutButtons;
        View sitOutButton = panel.createButton(R.attr.game_hand_action_button_style, resources.getString(R.string.game_btn_stand_up));
        sitOutButton.setOnClickListener(new GameButtonListener(panel, 0));
        sitOutButtons.add(sitOutButton);
        View returnButton = panel.createButton(R.attr.game_hand_action_button_style, resources.getString(R.string.game_btn_im_back));
        returnButton.setOnClickListener(new GameButtonListener(panel, 1));
        sitOutButtons.add(returnButton);
        actionPanel = panel;
        TableSettings table = new TableSettings();
        table.cards = new Card[5];
        table.cardViews = new CardView[5];
        table.fragment = this;
        View tableRoot = getView();
        // Card views are found by the 1-based tags table_card_1 to table_card_5 and stored at
        // indexes 0 to 4.
        int i = 0;
        while (true) {
            CardView[] cardViews = table.cardViews;
            if (i >= cardViews.length) {
                break;
            }
            int cardNumber = i + 1;
            cardViews[i] = (CardView) tableRoot.findViewWithTag("table_card_" + cardNumber);
            i = cardNumber;
        }
        // Eight pots, tagged pot0 to pot7; every pot index from the server must lie in that range.
        table.pots = new BetView[8];
        for (int potIndex = 0; potIndex < 8; potIndex++) {
            table.pots[potIndex] = (BetView) tableRoot.findViewWithTag("pot" + potIndex);
        }
        // Starts with an empty board and no animation.
        table.resetTableCards(false, null);
        table.bankText = (TextView) tableRoot.findViewById(R.id.table_bank_text);
        tableHolder = table;
        settingsPanel = new TableSettingsPopup(this, tableHolder);
        tableView = view.findViewById(R.id.table_view);
        blindsText = (TextView) view.findViewById(R.id.blinds_text);
        // Called again now that tableHolder exists; the earlier call from onCreate has no table
        // holder and sets no text.
        updateBlindsText();
        waitingPanel = view.findViewById(R.id.waiting_panel);
        View buyInView = view.findViewById(R.id.btn_buy_in);
        if (buyInView != null) {
            buyInView.setOnClickListener(this);
        }
        buyInButton = buyInView;
        View addonView = view.findViewById(R.id.tournament_buttons);
        if (addonView != null) {
            addonView.setOnClickListener(this);
        }
        // The tournament buttons are shown only in tournaments. The rebuy button starts GONE and
        // only gets this fragment as its click listener in tournaments.
        ViewUtils.setVisible(addonView, isTournament);
        (rebuyButton = view.findViewById(R.id.rebuy_button)).setVisibility(View.GONE);
        if (isTournament) {
            ViewUtils.setOnClickListener(rebuyButton, R.id.rebuy_button, this);
        }
    }

    /**
     * Starts a chip animation between the pot view's center and the seat, for the amount newCash.
     * BetAnimationEnd receives the pot, the seat, the seat's bet before the animation, and the new
     * cash. The seat must not be null, and potId must be 0 to 7.
     */
    public final void animateWinningCash(PlayerSeatView user, int potId, long newCash) {
        BetView bv = tableHolder.pots[potId];
        long lastBet = user.betView.value;
        user.animateChipsToBet(0L, bv, (bv.getRight() - bv.getLeft()) / 2, (bv.getBottom() - bv.getTop()) / 2, true,
                new BetAnimationEnd(bv, user, lastBet, newCash), newCash);
    }

    /**
     * Nothing happens for a place without a seat view.
     */
    public final void enableActionSelection(int seat) {
        PlayerSeatView seatView = (PlayerSeatView) super.getSeat(seat);
        if (seatView != null) {
            seatView.placeView.setSelectionEnabled(true);
        }
    }

    /**
     * Requires a human seat. An awaiting seat shows the sit-out buttons in state 2, and the
     * popup's sit-out checkbox mirrors the seat's visible flag. A seat that stopped awaiting
     * resets state 2, and one that never awaited changes nothing.
     */
    public final void updateSitOutCheckbox(boolean previousAwaitingState) {
        SeatViewBase seatView = getCurrentSeat();
        if (seatView.awaitingAction) {
            GameButtonsPanel panel = actionPanel;
            panel.showButtons(panel.sitOutButtons, 2);
            TableSettingsPopup popup = settingsPanel;
            boolean visible = seatView.visible;
            popup.updating = true;
            popup.sitOutCheckBox.setChecked(visible);
            popup.updating = false;
        } else if (previousAwaitingState) {
            actionPanel.resetState(2);
        }
    }

    public final void unregisterFromActivity() {
        TPActiveTablesActivity activity = (TPActiveTablesActivity) getActivity();
        // The focus request is only removed when this fragment was in the activity's focused list;
        // remove returns false otherwise.
        if (activity != null && !activity.isFinishing() && activity.focusedFragments.remove(this)) {
            Objects.toString(this);
            activity.removeFocusRequest(this, true);
        }
    }

    public final void registerWithActivity() {
        TPActiveTablesActivity activity = (TPActiveTablesActivity) getActivity();
        if (activity != null && !activity.isFinishing()) {
            // The toggle button's focus request is removed, with false as the flag.
            activity.removeFocusRequest(toggleButton, false);
        }
    }

    /**
     * Ends the human's turn display: the fragment leaves the focused list and the buttons reset
     * state 1. The chat list is shown unless the players panel is visible, but its tag records it
     * as meant to be visible either way.
     */
    public final void showHumanActions() {
        GameButtonsPanel panel = actionPanel;
        ((TPGameFragment) panel.fragment).unregisterFromActivity();
        panel.resetState(1);
        if (!isPlayersPanelVisible()) {
            chatList.setVisibility(View.VISIBLE);
        }
        chatList.setTag(com.renlano.client.android.app.base.R.id.tag_visible, Boolean.TRUE);
    }

    @Override
    public final void onFragmentStarted() {
        if (!isPlayersPanelVisible()) {
            View targetView = ((BetPanelController) actionPanel.handHolder).targetView;
            if (targetView == null) {
                throw new RuntimeException("Target view is null, override isVisible() method to handle the visibility properly");
            }
            if (targetView.getVisibility() != 0) {
                showSpectatorsList();
            }
        }
    }

    public final void createActionButtons(Bundle bundle) {
        // Without a humanActions list, the human's turn display is cleared. Otherwise each move
        // becomes one view: a spacer of weight 1 for an active move, a checkbox for a done move,
        // or a plain button with a click listener.
        ArrayList moves = bundle.getParcelableArrayList("humanActions");
        if (moves != null) {
            for (HumanMove move : (ArrayList<HumanMove>) moves) {
                if (!move.isActive() && move.seatIndex != 0) {
                    String title = getResources().getStringArray(2130903064)[move.seatIndex - 1000];
                }
            }
            GameButtonsPanel panel = actionPanel;
            ArrayList buttons = new ArrayList<>();
            Iterator iterator = moves.iterator();
            boolean hasCheckBoxes = false;
            TPGameFragment fragment;
            while (true) {
                boolean hasNext = iterator.hasNext();
                fragment = (TPGameFragment) panel.fragment;
                if (!hasNext) {
                    break;
                }
                HumanMove move = (HumanMove) iterator.next();
                View button;
                createButton: {
                    if (move.isActive()) {
                        button = panel.createButton(R.attr.game_hand_action_spacer_style, "");
                        ((LinearLayout.LayoutParams) button.getLayoutParams()).weight = 1.0F;
                    } else if (move.done) {
                        Resources resources = fragment.getResources();
                        int buttonId = move.seatIndex;
                        String text;
                        // A checkbox for code 0 reads the check-or-fold label. The codes 1002,
                        // 1004, 1005 and 1008 read their label from the string array at code minus
                        // 1000, and 1002 has its amount formatted in. Any other code gets no text.
                        if (buttonId != 0) {
                            if (buttonId != 1002 && buttonId != 1008 && buttonId != 1004 && buttonId != 1005) {
                                text = null;
                            } else {
                                String[] titles = resources.getStringArray(2130903064);
                                int index = move.seatIndex;
                                text = titles[index - 1000];
                                if (index == 1002) {
                                    text = String.format(text, StringUtils.formatAmount(fragment.getActivity(), move.amount, 1));
                                }
                            }
                        } else {
                            text = resources.getString(R.string.game_action_check_fold);
                        }
                        CheckBox cb = new CheckBox(fragment.getActivity(), null, R.attr.game_hand_action_checkbox_style);
                        cb.setText(text);
                        cb.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0F));
                        if (cb.getResources().getBoolean(R.bool.disable_antialiasing_in_gameplay)) {
                            cb.getPaint().setAntiAlias(false);
                        }
                        cb.setChecked(move.selected);
                        button = cb;
                    } else {
                        HumanMove betMove = null;
                        String title = fragment.getResources().getStringArray(2130903064)[move.seatIndex - 1000];
                        // The label comes from the string array at seatIndex minus 1000, with the
                        // amount formatted in when moveType is 1002.
                        if (move.moveType == 1002) {
                            title = String.format(title, StringUtils.formatAmount(fragment.getActivity(), move.amount, 1));
                        }
                        button = panel.createButton(R.attr.game_hand_action_button_style, title);
                        // A break to createButton skips the shared PanelClickListener with code 2.
                        // Codes 1003 and 1006 use code 1 instead; the listed codes get code 2;
                        // unlisted codes get no listener.
                        switch (move.moveType) {
                            case 1000:
                            case 1001:
                            case 1002:
                            case 1004:
                            case 1007:
                            case 1009:
                            case 1010:
                            case 1012:
                                break;
                            case 1003:
                            case 1006:
                                button.setOnClickListener(new PanelClickListener(panel, 1));
                                break createButton;
                            case 1005:
                                // Code 1005 is paired with the first plain move of code 1004 in
                                // the list. When none exists, it falls through to the shared
                                // listener with code 2.
                                for (HumanMove other : (ArrayList<HumanMove>) moves) {
                                    if (!other.isActive() && !other.done && other.moveType == 1004) {
                                        betMove = other;
                                        break;
                                    }
                                }
                                if (betMove != null) {
                                    button.setOnClickListener(new ActionClickListener(panel, move, betMove, 0));
                                    break createButton;
                                }
                                break;
                            default:
                                break createButton;
                        }
                        button.setOnClickListener(new PanelClickListener(panel, 2));
                    }
                }
                buttons.add(button);
                // Every view except a spacer carries its move as its tag. A single done move makes
                // the set a checkbox set.
                if (!move.isActive()) {
                    if (move.done) {
                        hasCheckBoxes = true;
                    }
                    button.setTag(move);
                }
            }
            // For a checkbox set, one shared FragmentHolder listener is attached to every tagged
            // view; no turn sound is played and focus is not requested.
            if (hasCheckBoxes) {
                FragmentHolder checkListener = new FragmentHolder(panel, buttons);
                Iterator buttonIterator = buttons.iterator();
                while (buttonIterator.hasNext()) {
                    View button = (Button) buttonIterator.next();
                    if (button.getTag() != null) {
                        ((CheckBox) button).setOnCheckedChangeListener(checkListener);
                    }
                }
            } else if (!buttons.isEmpty()) {
                fragment.playSoundAlways(R.raw.snd_your_turn);
                TPActiveTablesActivity activity = (TPActiveTablesActivity) fragment.getActivity();
                if (activity != null && !activity.isFinishing()) {
                    ArrayList focusedFragments = activity.focusedFragments;
                    if (!focusedFragments.contains(fragment)) {
                        focusedFragments.add(fragment);
                        Objects.toString(fragment);
                        activity.updateFocusedTable();
                    }
                }
            }
            // The views are shown in state 1. When the bet panel's button row has children, the
            // chat list is hidden and its tag records it as hidden.
            panel.showButtons(buttons, 1);
            if (((BetPanelController) actionPanel.handHolder).buttonRow.getChildCount() > 0) {
                chatList.setVisibility(View.INVISIBLE);
                chatList.setTag(com.renlano.client.android.app.base.R.id.tag_visible, Boolean.FALSE);
            }
            return;
        }
        showHumanActions();
    }

    /**
     * Does nothing when the place is unchanged. Otherwise the old seat gets its own place back,
     * the seats are rearranged around the new place, the waiting panel and buy-in button follow,
     * and every seat learns the new place number.
     */
    public final void setCurrentPlaceNumber(int placeNumber) {
        int i = 0;
        int oldSeat = currentSeat;
        if (oldSeat != placeNumber) {
            currentSeat = placeNumber;
        }
        if (oldSeat != placeNumber) {
            PlayerSeatView oldSeatView = (PlayerSeatView) super.getSeat(oldSeat);
            if (oldSeatView != null) {
                int seatNumber = oldSeatView.seatNumber;
                oldSeatView.setPlace(seatNumber, getPlace(seatNumber));
            }
            if (placeNumber != -1) {
                actionPanel.resetState(3);
                SparseArray newPlaces = new SparseArray<>();
                int currentSeatViewNumber = -1;
                // Maps seat numbers to seats and finds the seat number holding the new place.
                for (int j = 0; j < seats.size(); j++) {
                    SeatViewBase seatView = (SeatViewBase) seats.valueAt(j);
                    int seatNumber = seatView.seatNumber;
                    newPlaces.put(seatNumber, seatView);
                    if (seatView.slot == placeNumber) {
                        currentSeatViewNumber = seatNumber;
                    }
                }
                // Runs only when the human's seat number is above 0, and each number from 0 to
                // seatCount - 1 must have a seat. Places are then handed out in turn from the
                // human's seat. Example: four seats with the human at seat 2 give seat 2 place 0,
                // seat 3 place 1, seat 0 place 2 and seat 1 place 3.
                if (currentSeatViewNumber > 0) {
                    for (int prevPlaceId = 0; prevPlaceId < seatCount; prevPlaceId++) {
                        ((SeatViewBase) newPlaces.get(currentSeatViewNumber)).setPlace(prevPlaceId, getPlace(prevPlaceId));
                        currentSeatViewNumber = (currentSeatViewNumber + 1) % seatCount;
                    }
                }
                waitingPanel.setVisibility(View.VISIBLE);
                // The buy-in button only belongs to cash tables, so tournaments never show or hide
                // it here.
                if (!isTournament) {
                    buyInButton.setVisibility(View.VISIBLE);
                }
                String tutorialStateId = getString(R.string.tutorial_id_buy_in);
                TutorialState tutorialState = getBaseApplication().tutorialState;
                // The buy-in tutorial is marked shown before it is displayed, so it appears at
                // most once while due. The view is measured once with UNSPECIFIED specs if needed.
                // It then bobs up by one eighth of its height, 500 ms each way, over seven runs; a
                // height of 160 moves it 20 px.
                if (tutorialState.shouldShow(tutorialStateId)) {
                    tutorialState.markShown(tutorialStateId);
                    if (tutorialView == null) {
                        TutorialView view = (TutorialView) cardsLayout.findViewWithTag(tutorialStateId);
                        tutorialView = view;
                        boolean measured = view.measured;
                        int measuredHeight;
                        if (measured) {
                            measuredHeight = view.getMeasuredHeight();
                        } else {
                            if (!measured) {
                                view.measured = true;
                                int measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                                view.measure(measureSpec, measureSpec);
                            }
                            measuredHeight = view.getMeasuredHeight();
                        }
                        int animDistance = measuredHeight / 8;
                        ObjectAnimator mainAnimation = ObjectAnimator.ofFloat(tutorialView, "translationY", 0.0F, (float) -animDistance);
                        mainAnimation.setRepeatCount(6);
                        mainAnimation.setRepeatMode(ValueAnimator.REVERSE);
                        mainAnimation.setDuration(500L);
                        tutorialView.setMainAnimation(mainAnimation, new TutorialRunnable(this, 2));
                        tutorialView.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // Without a human place the waiting panel hides but keeps its space, and the
                // buy-in button is removed from the layout on cash tables.
                waitingPanel.setVisibility(View.INVISIBLE);
                if (!isTournament) {
                    buyInButton.setVisibility(View.GONE);
                }
            }
            // After the rotation, the human's seat receives the descriptor stored under -1,
            // overriding the place it was given above.
            PlayerSeatView currentUserSeat = (PlayerSeatView) super.getSeat(placeNumber);
            if (currentUserSeat != null) {
                currentUserSeat.setPlace(currentUserSeat.seatNumber, (PlaceDescriptor) placeViews.get(-1, null));
            }
            // Each seat records the current place number in timeoutSeconds and updates its active
            // state only when that number changed.
            for (; i < seats.size(); i++) {
                PlayerSeatView seatView = (PlayerSeatView) seats.valueAt(i);
                if (seatView.timeoutSeconds != placeNumber) {
                    seatView.timeoutSeconds = placeNumber;
                    seatView.updateActiveState();
                }
            }
        }
    }

    public final void applyOpponentsCombinations(Bundle bundle) {
        // The map goes from place number to combination. Places without a seat are skipped; a
        // seat left out of the map (a new hand: no map at all) shows no combination.
        for (int j = 0; j < seats.size(); j++) {
            ((PlayerSeatView) seats.valueAt(j)).setRoundText(-1);
        }
        if (bundle.containsKey("opponentsCombination")) {
            for (Map.Entry item : (Set<Map.Entry>) ((HashMap) bundle.getSerializable("opponentsCombination"))
                    .entrySet()) {
                int placeNumber = (Integer) item.getKey();
                int combination = (Integer) item.getValue();
                PlayerSeatView seat = (PlayerSeatView) super.getSeat(placeNumber);
                if (seat != null) {
                    seat.setRoundText(combination);
                }
            }
        }
    }

    @Override
    public final void onFragmentHidden() {}

    /**
     * Builds the table title from the table name and the small and big blinds joined by "/". A
     * tournament with a state listener uses a tournament format, with or without ante, plus the
     * tournament description once its info has loaded. Every other case uses the cash format. All
     * four arguments are always passed, and each format uses what it needs. Without a table holder
     * or activity, the text is set to null.
     */
    public final void updateBlindsText() {
        Activity activity = getActivity();
        String blindsStr;
        if (tableHolder != null && activity != null) {
            String tableName = ((PlayerInfo) tableInfo.message).name;
            String blinds = StringUtils.formatAmount(activity, tableHolder.smallBlind, 3) + "/"
                    + StringUtils.formatAmount(activity, tableHolder.bigBlind, 3);
            boolean tournament = isTournament;
            String tournamentTitle = "";
            String anteStr;
            int format;
            if (tournament && tournamentHolder != null) {
                long ante = tableHolder.ante;
                if (ante > 0L) {
                    anteStr = StringUtils.formatAmount(activity, ante, 3);
                    format = R.string.table_title_tournament_ante_format;
                } else {
                    format = R.string.table_title_tournament_format;
                    anteStr = "";
                }
                ProtoParcelable ti = tournamentHolder.tournamentInfo;
                if (ti != null) {
                    tournamentTitle = ((TournamentData) ti.message).dynamicDesc;
                }
            } else {
                format = R.string.table_title_cash_format;
                anteStr = "";
            }
            blindsStr = getString(format, tableName, blinds, tournamentTitle, anteStr);
        } else {
            blindsStr = null;
        }
        TextView blindsText = this.blindsText;
        if (blindsText != null) {
            ViewUtils.setText(blindsText, blindsStr);
        }
    }
}
