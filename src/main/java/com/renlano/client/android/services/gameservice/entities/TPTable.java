/*
 * Mirrors one Texas hold'em table on the client. It rebuilds hand state from server snapshots,
 * applies server move messages to a local TableState and reports the results to listeners as
 * Bundles and text notices. Hand state arrives through onGameStart, where applyTableSettings runs
 * restorePlayers and then restoreGameState, which installs the `observer` state; processMove then
 * decodes each MoveRequest by type and changes that state's seats and pot splitter.
 * putActionButtons, addHumanMove and computeBetAmount work out the local player's choices, and
 * handleGameAction sends a chosen one back through the game service. resetGame clears the per-hand
 * data and drops `observer`, so every method that dereferences it must only run while a hand is
 * loaded.
 */
package com.renlano.client.android.services.gameservice.entities;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.Vibrator;
import android.text.SpannableStringBuilder;
import android.text.format.Time;
import android.util.Log;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.base.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import unnamed.AppUtils;
import unnamed.ArrayUtils;
import unnamed.BinaryRecord;
import unnamed.BundleUtils;
import unnamed.ByteBlob;
import unnamed.Card;
import unnamed.CardProto;
import unnamed.SeatPool;
import unnamed.ConfigReader;
import unnamed.CreatorFactory;
import unnamed.Document;
import unnamed.LevelEnum;
import unnamed.EventType;
import unnamed.ExtraRecord;
import unnamed.GameEventType;
import unnamed.GameService;
import unnamed.ListContainerMessage;
import unnamed.MetadataSource;
import unnamed.MoveRequest;
import unnamed.MultiTypeHolder2;
import unnamed.ParameterMessage2;
import unnamed.PlayerSeat;
import unnamed.PlayerState;
import unnamed.PollingSettings;
import unnamed.PotData;
import unnamed.PotSplitter;
import unnamed.QuickJoinState;
import unnamed.SeatRing;
import unnamed.SessionRecord;
import unnamed.SettingsMessage3;
import unnamed.SortOrder;
import unnamed.SplitBetData;
import unnamed.StringUtils;
import unnamed.TableContext;
import unnamed.TableEvent;
import unnamed.GameActionsListener;
import unnamed.TableState;
import unnamed.TexasPokerPartyStateData;
import unnamed.TexasPokerPlayerStateData;
import unnamed.TimerInfo;

public class TPTable extends Table {
	/** The indexes of the five board card slots, in dealing order. */
	public static final int[] BOARD = {0, 1, 2, 3, 4};
	/**
	 * Option numbers for the limit bet presets: addHumanMove maps options 0, 1 and 2 to two, three
	 * and four times the pot limit, and uses the same numbers to index the preset label array.
	 */
	public static final int[] LIMIT_BET_OPTIONS;
	/**
	 * Option numbers for the no-limit bet presets: in addHumanMove, 0 is half the pot, 2 is three
	 * quarters and 3 is the full pot, as computed by computeBetAmount.
	 */
	public static final int[] NO_LIMIT_BET_OPTIONS;
	/**
	 * Sorts the kicker cards collected in the showdown branch of processMove before they are
	 * turned into rank text.
	 */
	public static final SortOrder CARD_RANK_COMPARATOR;
	/**
	 * Table-wide preference flags set from stored place actions and from restored player records,
	 * and echoed to listeners in createTableBundle.
	 */
	public boolean autoBlind;
	public boolean autoMuck;
	public boolean autoBuyin;
	/**
	 * Handed to every TableState built by restoreGameState.
	 */
	public QuickJoinState quickJoinState;
	/**
	 * Attached to the seat ring when a hand is restored.
	 */
	public TimerInfo timerInfo;
	/**
	 * Shows text notices about the hand; every notice is guarded by its isEnabled check, while
	 * listener notifications are sent either way.
	 */
	public MetadataSource notifier;
	/** The hand in progress; null between hands. */
	public TableState observer;
	/**
	 * Move type the local player last preselected through handleGameAction, or -1 after the local
	 * player moves or clears the choice; putActionButtons reads the value 2 to decide which
	 * preselection starts checked.
	 */
	public int lastAutoMoveType;

	static {
		// Loading this class replaces the creator stored in the shared static Table.CREATOR.
		Table.CREATOR = new CreatorFactory(28);
		LIMIT_BET_OPTIONS = new int[] {0, 1, 2};
		NO_LIMIT_BET_OPTIONS = new int[] {0, 2, 3};
		CARD_RANK_COMPARATOR = new SortOrder(28);
	}

	/**
	 * Appends one Card per proto and leaves existing entries in place, so callers that want a
	 * fresh hand clear the list first, as processMove does for dealt and shown cards.
	 */
	public static void copyHandCards(List cardProtos, ArrayList cards) {
		if (cards == null) {
			cards = new ArrayList<>();
		}
		for (CardProto proto : (List<CardProto>) cardProtos) {
			cards.add(new Card(proto.suit, proto.rank));
		}
	}

	/**
	 * Collects the hand type of every active seated player under the place number, and adds the
	 * map to the Bundle only when at least one value was kept.
	 */
	public final void putOpponentCombinations(Bundle b) {
		HashMap<Integer, Integer> opponentsCombination = new HashMap<Integer, Integer>();
		for (PlayerSeat p : places.values()) {
			PlayerState player = p.player;
			if ((player != null) && player.isActive()) {
				int handType = player.handType;
				// Only types 2 through 11 are reported, the same window used by formatCombination
				// and the hand notices; the fold branch of processMove sets type 1, so folded
				// hands never appear.
				if ((handType > 1) && (handType < 12)) {
					opponentsCombination.put(p.place, handType);
				}
			}
		}
		if (!opponentsCombination.isEmpty()) {
			b.putSerializable("opponentsCombination", opponentsCombination);
		}
	}

	/**
	 * Builds the text for a player's hand: the switch gathers zero to two rank words from resource
	 * arrays chosen by hand type, and the template at index handType is then formatted with those
	 * words in the current locale. For example, type 4 formats two words taken from lowIndex and
	 * highIndex, while type 11 uses the template with no words. Types outside 2 through 11 return
	 * null.
	 */
	public final String formatCombination(PlayerState player) {
		int handType = player.handType;
		List<String> comboArgs = new ArrayList<String>();
		switch (handType) {
		case 2:
			comboArgs.add(getStringItem(2130903043, player.lowIndex));
			break;
		case 3:
			comboArgs.add(getStringItem(2130903044, player.lowIndex));
			break;
		case 4:
			comboArgs.add(getStringItem(2130903044, player.lowIndex));
			comboArgs.add(getStringItem(2130903044, player.highIndex));
			break;
		case 5:
			comboArgs.add(getStringItem(2130903044, player.lowIndex));
			break;
		case 6:
			comboArgs.add(getStringItem(2130903045, player.topRank));
			break;
		case 7:
			// Uses the rank of the second selected card, shifted by two, as the array index; a
			// rank of 5 gives index 3.
			comboArgs.add(getStringItem(2130903043, ((Card) ArrayUtils.getItem(player.selectedCards, 1)).rank - 2));
			break;
		case 8:
			comboArgs.add(getStringItem(2130903044, player.lowIndex));
			comboArgs.add(getStringItem(2130903044, player.highIndex));
			break;
		case 9:
			comboArgs.add(getStringItem(2130903044, player.lowIndex));
			break;
		case 10:
			comboArgs.add(getStringItem(2130903045, player.topRank));
			break;
		default:
			break;
		}
		return (handType > 1) && (handType < 12)
				? String.format(service.getResources().getConfiguration().locale,
						getStringItem(2130903042, handType), comboArgs.toArray())
				: null;
	}

	/**
	 * Indexes the array directly, so an index outside the resource array throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public final String getStringItem(int arrayResourceId, int index) {
		return service.getResources().getStringArray(arrayResourceId)[index];
	}

	/**
	 * Writes one net amount per pot, the pot total minus PotSplitter.rakeFor, so a pot of 100 with
	 * a rake of 5 is sent as 95. The separate rake total is only summed while rake is enabled.
	 * With restoreSplitedBets set, the split-bet records of each seated place are also wrapped
	 * into parcelable ISplitBetData lists.
	 */
	public final void putPotsData(Bundle b, boolean restoreSplitedBets) {
		PotSplitter potSplitter = this.observer.potSplitter;
		long[] potsData = new long[potSplitter.potCount];
		for (int i = 0; i < potSplitter.potCount; i++) {
			PotData potData = potSplitter.getPot(i);
			// A missing pot counts as a total of zero.
			long total = potData != null ? potData.getTotal() : 0L;
			potsData[i] = total - potSplitter.rakeFor(potSplitter.getPot(i));
		}
		long potRake = 0L;
		// The rake total walks every entry of the pots list, while the per-pot array above covers
		// only the first potCount pots.
		if (potSplitter.rakeEnabled) {
			ArrayList pots = potSplitter.pots;
			for (int i = 0; i < pots.size(); i++) {
				potRake += potSplitter.rakeFor((PotData) pots.get(i));
			}
		}
		b.putLongArray("tablePotsData", potsData);
		b.putBoolean("has_table_pot", true);
		b.putLong("table_pot_rake", potRake);
		if (restoreSplitedBets) {
			SeatRing seats = this.observer.seats;
			// Only places that have split-bet data get a key, and the map is left out entirely
			// when no place has any.
			HashMap<Integer, ArrayList<ISplitBetData>> splitBetDataMapByPlaceNumber = new HashMap<Integer, ArrayList<ISplitBetData>>();
			for (PlayerState playerState : seats.seats) {
				if (playerState != null) {
					int placeNum = playerState.placeNum;
					Integer placeNumberKey = new Integer(placeNum);
					List splitBetData = (List) potSplitter.splitBetDataByPlace.get(placeNumberKey);
					if (splitBetData != null) {
						ArrayList<ISplitBetData> splitBetData1 = new ArrayList<ISplitBetData>(splitBetData.size());
						for (SplitBetData data : (List<SplitBetData>) splitBetData) {
							splitBetData1.add(new ISplitBetData(data));
						}
						splitBetDataMapByPlaceNumber.put(placeNum, splitBetData1);
					}
				}
			}
			if (splitBetDataMapByPlaceNumber.size() > 0) {
				b.putSerializable("splitBetDataMapByPlaceNumber", splitBetDataMapByPlaceNumber);
			}
		}
	}

	/**
	 * Decodes the party snapshot and builds a fresh TableState from it: seat ring, table card
	 * holder and pot splitter are created first, then the snapshot's phase, turn, dealer, cards,
	 * pots and bet sizes are laid over them. It relies on restorePlayers having run first, because
	 * the seat count comes from seatIndex and the restored players replace the placeholder seats.
	 */
	public final void restoreGameState(ByteBlob stateBlob, PlayerState[] players) throws Exception {
		byte[] bytes = stateBlob.toByteArray();
		// Every field gets a zero, false or empty default before mergeFrom, so fields absent from
		// the snapshot read as these values.
		TexasPokerPartyStateData tppsd = new TexasPokerPartyStateData();
		tppsd.version = 0;
		tppsd.limit = 0;
		tppsd.sb = 0L;
		tppsd.bb = 0L;
		tppsd.sbet = 0L;
		tppsd.bbet = 0L;
		tppsd.gameState = 0;
		tppsd.currentMove = 0;
		tppsd.dealer = 0;
		tppsd.cards = Collections.emptyList();
		tppsd.pots = Collections.emptyList();
		tppsd.previousRaise = 0L;
		tppsd.callAmount = 0L;
		tppsd.removedSeats = Collections.emptyList();
		tppsd.lostChips = Collections.emptyList();
		tppsd.earnedChips = Collections.emptyList();
		tppsd.totalPot = 0L;
		tppsd.firstMove = 0;
		tppsd.lastRaiser = 0;
		tppsd.movesCount = 0;
		PlayerState dealer = null;
		tppsd.lastMove = null;
		tppsd.round = 0;
		tppsd.potCount = 0;
		tppsd.rakeEnabled = false;
		tppsd.status = 0;
		tppsd.cachedSize = -1;
		// Malformed bytes throw here; applyTableSettings catches and logs the exception.
		tppsd.mergeFrom(bytes);
		System.out.println("TexasPokerPartyStateData:\nversion= " + tppsd.version + "\nbb= " + tppsd.bb + "\nbbet= " + tppsd.bbet
				+ "\ncallAmount= " + tppsd.callAmount + "\ncurrentMove= " + tppsd.currentMove + "\ndealer= " + tppsd.dealer
				+ "\ngameState= " + tppsd.gameState + "\nlimit= " + tppsd.limit + "\npreviousRaise= " + tppsd.previousRaise
				+ "\nsb= " + tppsd.sb + "\nsbet = " + tppsd.sbet);
		// The blinds and bet sizes from the snapshot replace the configured values, while rake
		// rate and ante keep what createBlindConfig read from the table settings.
		PollingSettings pollingSettings = createBlindConfig();
		pollingSettings.smallBlind = tppsd.sb;
		pollingSettings.bigBlind = tppsd.bb;
		pollingSettings.smallBet = tppsd.sbet;
		pollingSettings.bigBet = tppsd.bbet;
		TableContext engine = this.engine;

		SeatPool rules = engine.rules;
		TableState tst = new TableState();
		tst.quickJoinState = null;
		tst.phase = -1;
		// seatIndex was set to the number of decoded player records by restorePlayers.
		int seatCount = seatIndex;
		SeatRing seats = new SeatRing();
		seats.firstMoveSeat = -1;
		seats.random = engine.random;
		seats.rules = rules;
		seats.seatCount = seatCount;
		seats.seats = new PlayerState[seatCount];
		// These placeholder states only fill the ring until the restored players replace them
		// below; the pot splitter's per-seat arrays are still sized from this count.
		for (int i = 0; i < seats.seats.length; i++) {
			seats.seats[i] = new PlayerState(i + 1, i);
		}
		seats.dealer = -1;
		tst.seats = seats;
		tst.settings = pollingSettings;
		MultiTypeHolder2 tableCardsHolder = new MultiTypeHolder2(7);
		tableCardsHolder.target = new ArrayList<>();
		new ArrayList<>();
		tst.tableCards = tableCardsHolder;
		PotSplitter newPotSplitter = new PotSplitter();
		newPotSplitter.rules = rules;
		newPotSplitter.state = tst;
		int potSeatCount = seats.seatCount;
		newPotSplitter.pots = new ArrayList<>();
		newPotSplitter.splitBetDataByPlace = new HashMap<>();
		newPotSplitter.placeBets = new HashMap<>();
		newPotSplitter.lostChips = new long[potSeatCount];
		newPotSplitter.earnedChips = new long[potSeatCount];
		newPotSplitter.removedSeats = new ArrayList<>();
		tst.potSplitter = newPotSplitter;
		tst.moveCount = 0;
		tst.quickJoinState = quickJoinState;
		// The restored players take over the seats, so seat indexes in the snapshot refer to their
		// position after the place-number sort.
		seats.seats = players;
		this.observer = tst;
		tst.setPhase(tppsd.gameState);
		seats.setCurrentSeat(tppsd.currentMove);
		int dealerSeat = tppsd.dealer;
		seats.dealer = dealerSeat;
		seats.timerInfo = timerInfo;
		// Turn markers are only overwritten when the snapshot carries them; otherwise
		// firstMoveSeat keeps the -1 set above.
		if (tppsd.hasLastRaiser) {
			seats.lastRaiserSeat = tppsd.lastRaiser;
		}
		if (tppsd.hasFirstMove) {
			seats.firstMoveSeat = tppsd.firstMove;
		}
		// A dealer index outside the seat array leaves no dealer, and dealerPlaceNum then stays
		// -1. Every place's button flag is recomputed, so a dealer at index 3 marks only the place
		// whose number equals seats[3].placeNum.
		if (dealerSeat >= 0) {
			PlayerState[] allSeats = seats.seats;
			if (dealerSeat < allSeats.length) {
				dealer = allSeats[dealerSeat];
			}
		}
		int dealerPlaceNum = dealer != null ? dealer.placeNum : -1;
		for (PlayerSeat p : places.values()) {
			p.isButton = p.place == dealerPlaceNum;
		}

		// Restore table cards
		ArrayList tableCards = (ArrayList) ((MultiTypeHolder2) tst.tableCards).target;
		// The board is rebuilt from the snapshot rather than appended to.
		tableCards.clear();
		List tableCardsProtos = tppsd.cards;
		for (int i = 0; i < tableCardsProtos.size(); i++) {
			tableCards.add(Card.of(((CardProto) tableCardsProtos.get(i)).suit, ((CardProto) tableCardsProtos.get(i)).rank));
		}

		PotSplitter potSplitter = tst.potSplitter;
		// The lost-chip list is copied into a new array, replacing the one sized by seat count
		// above.
		int lostChipsCount = tppsd.lostChips.size();
		long[] lostChips = new long[lostChipsCount];
		for (int i = 0; i < lostChipsCount; i++) {
			lostChips[i] = tppsd.lostChips.get(i);
		}
		potSplitter.lostChips = lostChips;

		int potsCount = tppsd.pots.size();
		// Pots are only replaced when the snapshot has any. A pot's amount map is filled only when
		// the seat list and the amount list have the same length; otherwise the pot keeps an empty
		// map, and its rake flag becomes the closed flag.
		if (potsCount > 0) {
			PotData[] pots = new PotData[potsCount];
			for (int i = 0; i < potsCount; i++) {
				ExtraRecord sessionExtra = tppsd.pots.get(i);
				List seatIds = sessionExtra.seatIds;
				List potData = sessionExtra.amounts;
				boolean rakeApplied = sessionExtra.rakeApplied;
				int[] seats1 = AppUtils.toIntArray(seatIds);
				long[] potData1 = AppUtils.toLongArray(potData);
				PotData pd = new PotData();
				pd.amounts = new HashMap<>();
				if (seats1.length == potData1.length) {
					for (int j = 0; j < potData1.length; j++) {
						pd.amounts.put(new Integer(seats1[j]), new Long(potData1[j]));
					}
				}
				pd.closed = rakeApplied;
				pots[i] = pd;
			}
			ArrayList potsList = potSplitter.pots;
			potsList.clear();
			for (int j = 0; j < potsCount; j++) {
				potsList.add(pots[j]);
			}
		}

		// potCount comes straight from the snapshot and is not derived from the number of pot
		// records.
		potSplitter.potCount = tppsd.potCount;
		potSplitter.rakeEnabled = tppsd.rakeEnabled;
		potSplitter.previousRaise = tppsd.previousRaise;
		potSplitter.callAmount = tppsd.callAmount;
		// Copied into a new list so the pot splitter does not share the snapshot's list.
		ArrayList removedSeats = new ArrayList<>();
		for (int i = 0; i < tppsd.removedSeats.size(); i++) {
			Integer seat = tppsd.removedSeats.get(i);
			removedSeats.add(seat);
		}
		potSplitter.removedSeats = removedSeats;
		if (tppsd.hasMovesCount) {
			tst.moveCount = tppsd.movesCount;
		}

		int phase = tst.phase;
		// In phases 34 and 36 the seat ring delivers the restored state to the seats.
		if ((phase == 34) || (phase == 36)) {
			seats.deliverToSeats(this.observer);
		}
	}

	/**
	 * Decodes one player record per entry, attaches each to its place and returns the players
	 * sorted by place number. A null list returns null and leaves seatIndex and every place's
	 * player untouched; a non-null list first sets seatIndex to its size and detaches every
	 * place's player, so places missing from the snapshot end up empty.
	 */
	public final PlayerState[] restorePlayers(List playersData) throws Exception {
		PlayerState[] players = null;
		if (playersData != null) {
			int playersCount = playersData.size();
			seatIndex = playersCount;
			players = new PlayerState[playersCount];
			for (Object key : this.places.keySet()) {
				this.places.get(key).player = null;
			}
			for (int i = 0; i < playersData.size(); i++) {
				byte[] playerDataBytes = ((SessionRecord) playersData.get(i)).payload.toByteArray();
				TexasPokerPlayerStateData player = new TexasPokerPlayerStateData();
				player.version = 0;
				player.state = 0;
				player.cash = 0L;
				player.bet = 0L;
				player.cards = Collections.emptyList();
				player.cardsOpen = false;
				player.sittingOut = false;
				player.placeNum = 0;
				player.button = 0;
				player.isCanPostMissedBlinds = false;
				player.autoMove = 0;
				player.autoMoveCost = 0L;
				player.askBB = false;
				player.autoBlind = false;
				player.beginPartyCash = 0L;
				player.timeOuted = false;
				player.waiting = false;
				player.cachedSize = -1;
				player.mergeFrom(playerDataBytes);
				System.out.println("TexasPokerPlayerStateData:\nversion= " + player.version + "\naskBB= " + player.askBB
						+ "\nautoBlind= " + player.autoBlind + "\nautoMove= " + player.autoMove + "\nautoMoveCost= "
						+ player.autoMoveCost + "\nbeginPartyCash= " + player.beginPartyCash + "\nbet= " + player.bet
						+ "\nbutton= " + player.button + "\ncardsOpen= " + player.cardsOpen + "\ncash= " + player.cash
						+ "\nisCanPostMissedBlinds= " + player.isCanPostMissedBlinds + "\nplaceNum= " + player.placeNum
						+ "\nstate= " + player.state + "\ntimeOuted= " + player.timeOuted);
				// The record fields map onto PlayerState as follows: button goes to lastAction,
				// autoMove to lastIndex and autoMoveCost to lastTimestamp, the fields that
				// putActionButtons and processMove read for preselected moves.
				int placeNum = player.placeNum;
				new StringBuilder("Player#").append(player.placeNum);
				// The seat set here is the record's position; it is renumbered after sorting.
				PlayerState p = new PlayerState(placeNum, i);
				p.cash = player.cash;
				p.bet = player.bet;
				p.state = player.state;
				p.seat = i;
				p.lastAction = player.button;
				p.canPostMissedBlinds = player.isCanPostMissedBlinds;
				p.timeOuted = player.timeOuted;
				if (player.hasAutoMove) {
					p.lastIndex = player.autoMove;
				}
				if (player.hasAutoMoveCost) {
					p.lastTimestamp = player.autoMoveCost;
				}
				// autoBlind and autoMuck are table-wide, so when several records carry these flags
				// the last one decoded wins.
				if (player.hasAutoBlind) {
					autoBlind = player.autoBlind;
				}
				if (player.hasWaiting) {
					// The waiting flag sets both the player's isWaiting and the table's autoMuck
					// flag.
					autoMuck = p.isWaiting = player.waiting;
				}
				List cards = player.cards;
				ArrayList playerCards = p.cards;
				for (int k = 0; k < cards.size(); k++) {
					playerCards.add(Card.of(((CardProto) cards.get(k)).suit, ((CardProto) cards.get(k)).rank));
				}
				p.askBB = player.askBB;
				// A record whose place number has no place stays in the returned array but is
				// attached to no place.
				PlayerSeat place = getPlace(player.placeNum);
				if (place != null) {
					place.player = p;
					// The record's start time becomes the start of the place's move timer.
					if (((SessionRecord) playersData.get(i)).hasStartTime) {
						GameEventType moveTimeKey = GameEventType.MOVE;
						long moveTime = ((SessionRecord) playersData.get(i)).startTime;
						Objects.toString(moveTimeKey);
						place.getTimer(moveTimeKey).startedAt = moveTime;
					}
				}
				players[i] = p;
			}

			// sort players by place num to make it in correct order
			for (int i = 0; i < players.length - 1; i++) {
				// Selection sort by place number: each pass finds the smallest remaining number
				// and swaps it forward. Place numbers 5, 2, 7 become 2, 5, 7 after the first pass,
				// and the second pass leaves them unchanged.
				int lowPlaceNum = players[i].placeNum;
				int saveIndex = i;

				for (int j = i + 1; j < players.length; j++) {
					int placeNum = players[j].placeNum;
					if (placeNum < lowPlaceNum) {
						lowPlaceNum = placeNum;
						saveIndex = j;
					}
				}

				PlayerState temp = players[i];
				players[i] = players[saveIndex];
				players[saveIndex] = temp;
			}

			for (int i = 0; i < players.length; i++) {
				// After the sort, each seat equals its index in the array, which the seat ring and
				// the snapshot's seat indexes rely on.
				players[i].seat = i;
			}
		}

		return players;
	}

	public TPTable(long tableId, AppService service) {
		// The timer info and notifier are bound to this table instance.
		super(tableId, service);
		this.timerInfo = new TimerInfo(this, 27);
		this.notifier = new MetadataSource(this, service);
	}

	/**
	 * Adds the hand state to the base table Bundle: board cards, the place number of the player to
	 * act (-1 for none), pots, opponent combinations and blind sizes. When no hand is loaded, only
	 * the configured blinds and ante are added. The three preference flags are added in both
	 * cases.
	 */
	@Override
	public final Bundle createTableBundle() {
		Bundle b = super.createTableBundle();

		TableState tst = this.observer;
		if (tst != null) {
			b.putAll(BundleUtils.listToBundle("tableCards", (ArrayList) ((MultiTypeHolder2) tst.tableCards).target));

			int curMovePlaceNum;
			PlayerState curMoveState = tst.seats.getCurrentSeat();
			if (curMoveState != null) {
				curMovePlaceNum = curMoveState.placeNum;
			} else {
				curMovePlaceNum = -1;
			}
			b.putInt("curMovePlaceNum", curMovePlaceNum);
			// The check for a non-negative value keeps an empty turn (-1) from matching a
			// humanPlaceNumber of -1, so buttons are only added when the local player really has
			// the turn.
			if ((curMovePlaceNum == this.humanPlaceNumber) && (curMovePlaceNum >= 0)) {
				putActionButtons(b);
			}
			putPotsData(b, false);
			putOpponentCombinations(b);

			PotSplitter potSplitter = tst.potSplitter;
			b.putLong("smallBlind", potSplitter.state.settings.smallBlind);
			// The bigBlind key carries the pot splitter's pot limit rather than a settings field.
			b.putLong("bigBlind", potSplitter.getPotLimit());
			b.putLong("ante", tst.settings.ante);
		} else {
			PollingSettings blindSettings = createBlindConfig();
			b.putLong("smallBlind", blindSettings.smallBlind);
			b.putLong("bigBlind", blindSettings.bigBlind);
			b.putLong("ante", blindSettings.ante);
		}

		b.putBoolean("autoBlind", autoBlind);
		b.putBoolean("autoMuck", autoMuck);
		b.putBoolean("autoBuyin", autoBuyin);

		return b;
	}

	/**
	 * Translates the table event code through LevelEnum.fromTpCode and sends it to each listener;
	 * a RemoteException from one listener is dropped, so the remaining listeners still get the
	 * event.
	 */
	public final void notifyListeners(int eventCode, Bundle b) {
		for (GameActionsListener l : gameActionListeners) {
			try {
				l.onEvent(b, LevelEnum.fromTpCode(eventCode));
			} catch (RemoteException e) {
			}
		}
	}

	/**
	 * Starts from the place's own Bundle and overlays the extra values, so keys in b win over the
	 * place's keys. The place must exist, because getPlace's result is used without a null check.
	 */
	public final void notifyPlayerChanged(int eventCode, int placeNum, Bundle b) {
		PlayerSeat place = getPlace(placeNum);
		Bundle b1 = new Bundle();
		place.toBundle(b1);
		if (b != null) {
			b1.putAll(b);
		}
		for (GameActionsListener l : gameActionListeners) {
			try {
				l.onPlayerChanged(b1, LevelEnum.fromTpCode(eventCode));
			} catch (RemoteException e) {
			}
		}
	}

	/**
	 * Needs a loaded hand. The notice text is picked by board size: 3, 4 or 5 cards choose the
	 * flop, turn or river string, and any other size shows nothing. A second notice names the
	 * local player's hand when its type is in the 2 to 11 window. Listeners are notified whether
	 * or not a notice was shown.
	 */
	public final void notifyTableCards(int eventCode, Bundle b) {
		putOpponentCombinations(b);
		ArrayList tableCards = (ArrayList) ((MultiTypeHolder2) this.observer.tableCards).target;
		PlayerState curMovePlayer = getCurrentPlayer();
		MetadataSource notifier = this.notifier;
		if (notifier.isEnabled()) {
			int resId;
			switch (tableCards.size()) {
			case 3:
				resId = R.string.table_flop;
				break;
			case 4:
				resId = R.string.table_turn;
				break;
			case 5:
				resId = R.string.table_river;
				break;
			default:
				resId = 0;
				break;
			}
			if (resId != 0) {
				Context context = (Context) notifier.context;
				SpannableStringBuilder buffer = new SpannableStringBuilder(context.getString(resId));
				notifier.appendCards(tableCards, buffer);
				notifier.show(buffer);
				if (curMovePlayer != null) {
					int handType = curMovePlayer.handType;
					if ((handType > 1) && (handType < 12)) {
						SpannableStringBuilder combinationBuffer = new SpannableStringBuilder(context.getString(R.string.table_combination));
						// The hand name comes from a different resource array than
						// formatCombination uses, indexed directly by the hand type.
						combinationBuffer.append(context.getResources().getStringArray(2130903047)[handType]);
						notifier.show(combinationBuffer);
					}
				}
			}
		}

		notifyListeners(eventCode, b);
	}

	/**
	 * Resolves the local player through humanPlaceNumber; returns null when that place is unknown
	 * or has no player.
	 */
	public final PlayerState getCurrentPlayer() {
		PlayerSeat place = getPlace(humanPlaceNumber);
		return place != null ? place.player : null;
	}

	/**
	 * Reads the blind, bet, ante and rake values from the table's setting entries; any key that is
	 * missing leaves the PollingSettings default for that field.
	 */
	public final PollingSettings createBlindConfig() {
		PollingSettings blindSettings = new PollingSettings();
		ListContainerMessage lcm = tableInfo.settings;
		List data = lcm.entries;
		ConfigReader.readInteger("limit", data);
		Integer rakeRate = ConfigReader.readInteger("rakeRate", data);
		if (rakeRate != null) {
			blindSettings.rakeRate = rakeRate;
		}
		Long sb = ConfigReader.readLong("sb", data);
		if (sb != null) {
			blindSettings.smallBlind = sb;
		}
		Long bb = ConfigReader.readLong("bb", data);
		if (bb != null) {
			blindSettings.bigBlind = bb;
		}
		Long sbet = ConfigReader.readLong("sbet", data);
		if (sbet != null) {
			blindSettings.smallBet = sbet;
		}
		Long bbet = ConfigReader.readLong("bbet", data);
		if (bbet != null) {
			blindSettings.bigBet = bbet;
		}
		Long ante = ConfigReader.readLong("ante", data);
		if (ante != null) {
			blindSettings.ante = ante;
		}
		ConfigReader.readLong("movetime", lcm.details);
		return blindSettings;
	}

	/**
	 * Creates a button entry and appends it to moves. The entry's startTime field holds the pot
	 * limit and its deadline field holds the full-pot amount from computeBetAmount. For move types
	 * 1006 and 1003 it also stores cash plus bet as endTime and the current bet as createdAt, and
	 * attaches preset sizes as options. Those two types need a local player, because the presets
	 * read getCurrentPlayer without a null check.
	 */
	public final HumanMove addHumanMove(ArrayList moves, int moveType, long amount, int actionCode, boolean isAuto) {
		PotSplitter potSplitter = this.observer.potSplitter;
		HumanMove hm = new HumanMove();
		hm.moveType = moveType;
		hm.amount = amount;
		hm.seatIndex = actionCode;
		hm.selected = isAuto;
		hm.startTime = potSplitter.getPotLimit();
		hm.deadline = computeBetAmount(1.0F);
		if ((moveType == 1006) || (moveType == 1003)) {
			PlayerState currentPlayer = getCurrentPlayer();
			long cash = currentPlayer.cash;
			long bet = currentPlayer.bet;
			hm.endTime = cash + bet;
			hm.createdAt = bet;
			ArrayList<HumanMove> betMoves = new ArrayList<HumanMove>();
			long currentPlayerBet = getCurrentPlayer().bet;
			TableState ts = this.observer;
			PotSplitter potSplitters = ts.potSplitter;
			// The presets count as limit only in phase 5 while the highest live bet does not
			// exceed the pot limit. With a pot limit of 20 and a live bet of 20, the presets are
			// 40, 60 and 80.
			boolean isLimit = (ts.phase == 5) && (potSplitters.getMaxLiveBet() <= potSplitters.getPotLimit());
			int[] a = isLimit ? LIMIT_BET_OPTIONS : NO_LIMIT_BET_OPTIONS;
			Context context = this.service;
			Resources resources = context.getResources();
			for (int i = 0; i < a.length; i++) {
				int option = a[i];
				PotSplitter localPS = this.observer.potSplitter;
				PlayerState cp = getCurrentPlayer();
				long potLimit = localPS.getPotLimit();
				// The smallest legal raise is the highest live bet plus the previous raise, and a
				// preset replaces it only if it is at least as large. With a live bet of 40 and a
				// previous raise of 20 the minimum is 60, so a preset of 50 becomes 60 and a
				// preset of 80 stays 80.
				long minRaise = localPS.getMaxLiveBet() + localPS.previousRaise;
				long betAmount;
				switch (option) {
				case 0:
					betAmount = isLimit ? (2L * potLimit) : computeBetAmount(0.5F);
					break;
				case 1:
					betAmount = isLimit ? (3L * potLimit) : computeBetAmount(0.6666667F);
					break;
				case 2:
					betAmount = isLimit ? (4L * potLimit) : computeBetAmount(0.75F);
					break;
				case 3:
					betAmount = isLimit ? (5L * potLimit) : computeBetAmount(1.0F);
					break;
				case 4:
					betAmount = cp.cash + cp.bet;
					break;
				default:
					betAmount = -1L;
					break;
				}
				if (betAmount >= minRaise) {
					minRaise = betAmount;
				}
				// raiseBy is the number of extra chips the local player must add to reach the
				// target.
				long raiseBy = minRaise - cp.bet;
				PlayerState playerToMove = this.observer.seats.getCurrentSeat();
				long value;
				if (playerToMove != null) {
					// The lower bound comes from the seat whose turn it is, capped at that seat's
					// cash. A raiseBy between the bound and the cash is kept, one below the bound
					// becomes -1, and one above the cash leaves the value at the cash. With cash
					// 100, bet 10, live bet 40 and previous raise 20, the bound is 50, and a
					// target of 80 gives 70.
					long minAmount = localPS.getMaxLiveBet() + localPS.previousRaise - playerToMove.bet;
					value = playerToMove.cash;
					if (minAmount > value) {
						minAmount = value;
					}
					// a raise above the player's cash stays capped at the cash
					if (raiseBy <= value) {
						if (raiseBy >= minAmount) {
							value = raiseBy;
						} else {
							value = -1L;
						}
					}
				} else {
					value = -1L;
				}

				HumanMove bm = new HumanMove();
				// Limit presets store the total bet (70 plus the current bet of 10 gives 80),
				// while no-limit presets store only the increment of 70; the label shows the total
				// in both cases.
				if (isLimit) {
					bm.amount = value + currentPlayerBet;
				} else {
					bm.amount = value;
				}
				bm.createdAt = currentPlayerBet;
				bm.comment = resources.getStringArray(isLimit ? 2130903049 : 2130903048)[a[i]] + "\n"
						+ StringUtils.formatAmount(context, value + currentPlayerBet, 1);
				betMoves.add(bm);
			}
			hm.options = betMoves;
		}
		moves.add(hm);
		return hm;
	}

	/**
	 * Builds the local player's buttons under the humanActions key. There are three cases: while
	 * another player is to act, preselection entries marked done are built; while the local player
	 * may act with no stored preselection, the buttons for the current phase are built; otherwise
	 * no key is written. The stamping loop at the end ties each entry to the current party and
	 * move count.
	 */
	public final void putActionButtons(Bundle b) {
		ArrayList<HumanMove> moves = new ArrayList<HumanMove>();
		TableState state = this.observer;
		int phase = state.phase;
		SeatRing seats = state.seats;
		PotSplitter potSplitter = state.potSplitter;

		PlayerState playerToMove = seats.getCurrentSeat();
		PlayerState currentPlayer = getCurrentPlayer();
		buttons: {
			// A missing or timed-out local player gets no buttons at all.
			if ((currentPlayer != null) && !currentPlayer.timeOuted) {
				boolean isLimitRound = false;
				if ((playerToMove != null) && (playerToMove != currentPlayer)) {
					// Pre-selected moves while waiting for another player
					moves = new ArrayList<HumanMove>();
					PlayerState humanPlayerState = getCurrentPlayer();
					TableState stateForTimeOuted = this.observer;
					int timeOutedPhase = stateForTimeOuted.phase;
					// Preselections are offered only in phases 5, 7, 9 and 14, and only while the
					// local player's state is 1.
					boolean isMoveStarted = (timeOutedPhase == 5) || (timeOutedPhase == 7) || (timeOutedPhase == 9)
							|| (timeOutedPhase == 14);
					if ((humanPlayerState.state == 1) && isMoveStarted) {
						int currentAutoMove = lastAutoMoveType;
						int previousAutoMove = humanPlayerState.lastIndex;
						long humanCash = humanPlayerState.cash;
						PotSplitter potSplitterForTimeOuted = stateForTimeOuted.potSplitter;
						long callAmountForTimeOuted = potSplitterForTimeOuted.getMaxLiveBet() - humanPlayerState.bet;
						// When a call is owed, the offers are a type-0 entry with code 1005 and a
						// type-1 entry for the call. A stack at or below the call becomes an entry
						// for the whole stack with code 1008, so cash 30 against 50 owed gives 30.
						// A stack of zero gets an empty entry instead.
						if (potSplitterForTimeOuted.canCall(humanPlayerState)) {
							boolean isChecked;
							// A stored type-2 preselection is turned into a checked type-0 entry,
							// and lastIndex is set to 0 to match.
							if (currentAutoMove == 2) {
								humanPlayerState.lastIndex = 0;
								isChecked = true;
							} else {
								isChecked = previousAutoMove == 0;
							}
							addHumanMove(moves, 0, 0L, 1005, isChecked);
							if (humanCash <= callAmountForTimeOuted) {
								if (humanCash <= 0L) {
									moves.add(new HumanMove());
								} else {
									addHumanMove(moves, 1, humanCash, 1008, previousAutoMove == 1);
								}
							} else {
								addHumanMove(moves, 1, callAmountForTimeOuted, 1002, previousAutoMove == 1);
							}
						} else {
							// With nothing to call, the type-2 and type-1 (code 1004) pair is
							// offered directly when the live bet is zero and the player's last bet
							// was not 1004; otherwise the pair is offered only in phase 5 or 24
							// after a 1001 bet.
							PlayerState human = getCurrentPlayer();
							if ((this.observer.potSplitter.getMaxLiveBet() != 0L) || (human.lastBet == 1004)) {
								int currentPhase = this.observer.phase;
								PlayerState human1 = getCurrentPlayer();
								if (((currentPhase == 5) || (currentPhase == 24)) && (human1.lastBet == 1001)) {
									addHumanMove(moves, 2, 0L, 0, previousAutoMove == 2);
									addHumanMove(moves, 1, 0L, 1004, previousAutoMove == 1);
								}
							} else {
								addHumanMove(moves, 2, 0L, 0, previousAutoMove == 2);
								addHumanMove(moves, 1, 0L, 1004, previousAutoMove == 1);
							}
						}
					}
					for (HumanMove hm : moves) {
						// done marks these entries as preselections rather than moves for the
						// current turn.
						hm.done = true;
					}
				} else if ((currentPlayer.lastIndex == -1)
						&& (!currentPlayer.isWaiting || (phase != 15))) {
					long cash = currentPlayer.cash;
					// Phase 1 offers 1007 and 1000 sized by the small blind, phase 2 offers 1007
					// and 1001 sized by the pot limit, phase 24 offers 1001 and 1010, and phase 15
					// offers 1009 and 1012 unless autoMuck is set. The betting phases 5, 7, 9 and
					// 14 fall through to the shared code below, and any other phase is logged and
					// gets an empty list. A stack short of a required amount is offered whole with
					// code 1008, so a small blind of 10 with cash 6 gives (1000, 6, 1008).
					if (phase != 1) {
						if (phase != 2) {
							if ((phase != 5) && (phase != 7) && (phase != 9)) {
								if (phase == 24) {
									addHumanMove(moves, 1001, potSplitter.getPotLimit(), 1001, false);
									addHumanMove(moves, 1010, 0L, 1010, false);
									break buttons;
								}
								if (phase != 14) {
									if (phase != 15) {
										Log.e("TPTable", "Can't get action buttons: uncovered state (#" + phase + ")");
										break buttons;
									}
									if (!autoMuck) {
										addHumanMove(moves, 1009, 0L, 1009, false);
										addHumanMove(moves, 1012, 0L, 1012, false);
									}
									break buttons;
								}
							}
							// The raise size needed above the player's current bet: a live bet of
							// 40, previous raise of 20 and bet of 10 give 50.
							long raiseLimit = potSplitter.getMaxLiveBet() + potSplitter.previousRaise - currentPlayer.bet;
							long currentBet = currentPlayer.bet;
							addHumanMove(moves, 1005, 0L, 1005, false);
							// With a call owed, the offers are 1005, then a call or all-in. A
							// raise is offered only when at least two seats have state 1. In the
							// example above, cash 100 exceeds 50 and 110 exceeds 60, so the raise
							// entry is (1003, 60), a total rather than an increment.
							if (potSplitter.canCall(currentPlayer)) {
								long callAmount = potSplitter.getMaxLiveBet() - currentPlayer.bet;
								if (cash > 0L) {
									if (cash <= callAmount) {
										addHumanMove(moves, 1002, cash, 1008, false);
									} else {
										addHumanMove(moves, 1002, callAmount, 1002, false);
										SeatRing potSeats = potSplitter.state.seats;
										int inGamePlayerCount = 0;
										// Every seat entry is read here, so the seat array must
										// hold no null entries.
										for (int i = 0; i < potSeats.seats.length; i++) {
											if (potSeats.seats[i].state == 1) {
												inGamePlayerCount++;
											}
										}
										if ((inGamePlayerCount != 0) && (inGamePlayerCount != 1)) {
											boolean canRaiseOverLimit = (currentPlayer.cash + currentPlayer.bet)
													> (potSplitter.getMaxLiveBet() + potSplitter.previousRaise);
											if ((cash > raiseLimit) && canRaiseOverLimit) {
												addHumanMove(moves, 1003, raiseLimit + currentBet, 1003, false);
											} else {
												addHumanMove(moves, 1003, cash + currentBet, 1008, false);
											}
										}
									}
								}
							} else {
								// With nothing to call in phase 5, the raise size is the pot
								// splitter's fixed callAmount instead of the no-limit bound. With
								// a callAmount of 20 and cash 15, the offer is (1006, 15, 1008).
								if (phase == 5) {
									isLimitRound = true;
								}
								if (isLimitRound) {
									raiseLimit = potSplitter.callAmount;
								}
								addHumanMove(moves, 1004, 0L, 1004, false);
								if (cash > 0L) {
									if (cash <= raiseLimit) {
										addHumanMove(moves, 1006, cash, 1008, false);
									} else if (isLimitRound) {
										if ((currentPlayer.cash + currentPlayer.bet)
												<= (potSplitter.getMaxLiveBet() + potSplitter.previousRaise)) {
											addHumanMove(moves, 1003, cash + currentBet, 1008, false);
										} else {
											addHumanMove(moves, 1003, raiseLimit + currentBet, 1003, false);
										}
									} else {
										addHumanMove(moves, 1006, raiseLimit, 1006, false);
									}
								}
							}
						} else {
							long bigBlind = potSplitter.getPotLimit();
							addHumanMove(moves, 1007, 0L, 1007, false);
							if (cash < bigBlind) {
								addHumanMove(moves, 1001, cash, 1008, false);
							} else {
								addHumanMove(moves, 1001, bigBlind, 1001, false);
							}
						}
					} else {
						long smallBlind = potSplitter.state.settings.smallBlind;
						addHumanMove(moves, 1007, 0L, 1007, false);
						if (cash < smallBlind) {
							addHumanMove(moves, 1000, cash, 1008, false);
						} else {
							addHumanMove(moves, 1000, smallBlind, 1000, false);
						}
					}
				} else {
					moves = null;
				}
			} else {
				moves = null;
			}
		}

		if (moves != null) {
			// Each entry's actionCode is overwritten with the move count, and updatedAt with the
			// party id; the actionCode argument of addHumanMove was stored in seatIndex, so it
			// survives. handleGameAction sends both values back with the chosen preselection.
			int moveCount = this.observer.moveCount;
			for (HumanMove hm : moves) {
				hm.updatedAt = this.partyId;
				hm.actionCode = moveCount;
			}
			b.putParcelableArrayList("humanActions", moves);
		}
	}

	/**
	 * Computes a pot-relative bet and rounds it to the nearest multiple of the pot limit, with
	 * exact halves rounding down. Example: pot limit 20, pots totalling 100, bets on the table 60,
	 * live bet 40 and a player bet of 10 give a call of 30. The result is 10 + (100 + 60 + 30) ×
	 * 0.5 = 105, which rounds to 100. When a call is owed, the base term equals the player's own
	 * bet. A pot limit of zero throws ArithmeticException in the division.
	 */
	public final long computeBetAmount(float percent) {
		PotSplitter potSplitter = this.observer.potSplitter;
		PlayerState currentPlayer = getCurrentPlayer();
		boolean canCall = potSplitter.canCall(currentPlayer);
		long callAmount = canCall ? potSplitter.getMaxLiveBet() - currentPlayer.bet : 0L;
		long potAmount = 0L;
		for (int i = 0; i < potSplitter.potCount; i++) {
			potAmount += potSplitter.getPot(i).getTotal();
		}
		long sumOfAllBets = 0L;
		for (PlayerState ps : this.observer.seats.seats) {
			if (ps != null) {
				sumOfAllBets += ps.bet;
			}
		}

		long bet = potSplitter.getMaxLiveBet() - callAmount + (long) ((potAmount + sumOfAllBets + callAmount) * percent);
		long potLimit = potSplitter.getPotLimit();
		// round to the nearest multiple of the big blind
		return (potLimit / 2L - 1L + bet) / potLimit * potLimit;
	}

	/**
	 * Appends the dealt cards to the shared board list without clearing it, then re-evaluates
	 * every seated player's hand against the whole board.
	 */
	public final ArrayList buildTableCards(List cards) {
		ArrayList tableCards = (ArrayList) ((MultiTypeHolder2) this.observer.tableCards).target;
		copyHandCards(cards, tableCards);
		for (PlayerSeat p : places.values()) {
			PlayerState player = p.player;
			if (player != null) {
				player.evaluate(tableCards);
			}
		}
		return tableCards;
	}

	/**
	 * Decodes one server message and dispatches on its type. Type 1 applies a player's move to the
	 * seats and pots. Types 6, 8, 10, 12, 14 and 15 deal cards and advance the phase. Types 3, 9,
	 * 11, 13 and 22 publish pot updates, and types 16, 20, 23, 26 and 27 handle shown hands and
	 * payouts. Any other type is ignored. Every type reads `observer`, so a hand must be loaded.
	 */
	@Override
	public final void processMove(int placeNum, byte[] move) throws InvalidProtocolBufferMicroException {
		MoveRequest mr = new MoveRequest();
		mr.mergeFrom(move);
		int requestType = mr.type;
		MetadataSource notifier = this.notifier;
		Context context = this.service;
		if (requestType == 1) {
			int moveType = mr.actionCode;
			long moveCost = mr.amount;

			// result starts non-null and is set to null for an unknown move code, which skips the
			// move count, the preselection recheck and every notification.
			Object result = new Object(); // set to null when the move is not recognised
			PlayerSeat placeSlot = getPlace(placeNum);
			PlayerState movePlayerState = placeSlot != null ? placeSlot.player : null;
			PlayerSeat placeSlotCurrentPlayer = getPlace(movePlayerState != null ? movePlayerState.placeNum : -1);
			// The move code indexes the array after subtracting 1000, so a code below 1000 or past
			// the array's end throws.
			String moveDescription = context.getResources().getStringArray(2130903064)[moveType - 1000];

			// True when the move came from the local player's place; used below to clear the local
			// preselection.
			boolean shouldNotifyMove = (placeSlotCurrentPlayer != null)
					&& (placeSlotCurrentPlayer.place == this.humanPlaceNumber);
			boolean isValidMove;

			TableState ts = this.observer;
			PotSplitter potSplitter = ts.potSplitter;
			SeatRing seats1 = ts.seats;

			switch (moveType) {
			// The 1000 move contributes chips, sets phase 12 and passes the turn to the next seat
			// after the mover. It then looks for a seat whose lastAction is 2 and skips past that
			// seat when its state is 5. If the seat now to act has state 2, the dealer button
			// moves; otherwise the phase becomes 2.
			case 1000: {
				movePlayerState.lastBet = 1000;
				potSplitter.capContribution(moveCost, movePlayerState, ts);
				if (movePlayerState.firstBlind) {
					movePlayerState.firstBlind = false;
				}
				ts.setPhase(12);

				int start = -1;
				// Finds the mover's index by identity; it stays -1 if the mover is not in the
				// ring.
				for (int i = 0; i < seats1.seats.length; i++) {
					if (seats1.seats[i] == movePlayerState) {
						start = i;
						break;
					}
				}
				seats1.setCurrentSeat(seats1.findNextSeatSkipping(start));
				int buttonSeat = -1;
				for (int i = 0; (i < seats1.seats.length) && (buttonSeat == -1); i++) {
					if (seats1.seats[i].lastAction == 2) {
						buttonSeat = i;
					}
				}
				if (buttonSeat == -1) {
					isValidMove = true;
					break;
				}
				if (seats1.seats[buttonSeat].state == 5) {
					seats1.setCurrentSeat(seats1.findNextSeatSkipping(buttonSeat));
				}
				PlayerState ps = seats1.getCurrentSeat();
				if ((ps != null) && (ps.state == 2)) {
					seats1.moveDealerButton(ts);
					isValidMove = true;
					break;
				}
				ts.setPhase(2);
				isValidMove = true;
				break;
			}
			// In phase 24 the mover rejoins with state 1; in other phases lastAction becomes 3.
			// The seat is added to removedSeats before the contribution and taken out again when
			// the contribution leaves no cash.
			case 1001: {
				movePlayerState.lastBet = 1001;
				if (ts.phase == 24) {
					movePlayerState.state = 1;
				} else {
					movePlayerState.lastAction = 3;
				}
				movePlayerState.missBigBlind = false;
				movePlayerState.askBB = false;
				potSplitter.removedSeats.add(new Integer(movePlayerState.seat));
				potSplitter.capContribution(moveCost, movePlayerState, ts);
				if (movePlayerState.cash <= 0L) {
					potSplitter.removedSeats.remove(new Integer(movePlayerState.seat));
				}
				if (movePlayerState.firstBlind) {
					movePlayerState.firstBlind = false;
				}
				seats1.moveDealerButton(ts);
				isValidMove = true;
				break;
			}
			case 1002: {
				movePlayerState.lastBet = 1002;
				int phase = ts.phase;
				// In phase 2 the mover also gets lastAction 3; in phases 2 and 5 the seat leaves
				// removedSeats.
				if (phase != 2) {
					if (phase == 5) {
						potSplitter.removedSeats.remove(new Integer(movePlayerState.seat));
					}
				} else {
					movePlayerState.lastAction = 3;
					potSplitter.removedSeats.remove(new Integer(movePlayerState.seat));
				}
				potSplitter.capContribution(moveCost, movePlayerState, ts);
				if (movePlayerState.lastBet == 1006) {
					movePlayerState.lastBet = 1002;
				}
				seats1.setCurrentSeat(seats1.findNextSeatWithState(movePlayerState.seat));
				isValidMove = true;
				break;
			}
			case 1003: {
				movePlayerState.lastBet = 1003;
				int phase = ts.phase;
				if (phase != 2) {
					if (phase == 5) {
						potSplitter.removedSeats.remove(new Integer(movePlayerState.seat));
					}
				} else {
					movePlayerState.lastAction = 3;
					potSplitter.removedSeats.remove(new Integer(movePlayerState.seat));
				}
				// The raiser is recorded, and previousRaise becomes the rise in the highest live
				// bet: 40 before and 100 after gives 60, which the minimum-raise bound in
				// putActionButtons reads.
				seats1.lastRaiserSeat = movePlayerState.seat;
				long prevMaxLiveBet = potSplitter.getMaxLiveBet();
				potSplitter.capContribution(moveCost, movePlayerState, ts);
				potSplitter.previousRaise = potSplitter.getMaxLiveBet() - prevMaxLiveBet;
				if (movePlayerState.lastBet == 1006) {
					movePlayerState.lastBet = 1003;
				}
				seats1.setCurrentSeat(seats1.findNextSeatWithState(movePlayerState.seat));
				isValidMove = true;
				break;
			}
			// The 1004 move adds no chips and only passes the turn.
			case 1004:
				movePlayerState.lastBet = 1004;
				if (ts.phase == 5) {
					potSplitter.removedSeats.remove(new Integer(movePlayerState.seat));
				}
				seats1.setCurrentSeat(seats1.findNextSeatWithState(movePlayerState.seat));
				isValidMove = true;
				break;
			// The 1005 move clears the mover's cards and sets folded, hand type 1 and state 0. If
			// exactly one active seat remains, the seats are reset and the phase becomes 11. In
			// phase 11 the turn goes to the next seat whose state is not 0, 3, 4 or 5, wrapping
			// around, and becomes -1 after a full circle. With six seats and the mover at seat 5
			// the scan starts at seat 0.
			case 1005: {
				movePlayerState.cards.clear();
				movePlayerState.isFolded = true;
				movePlayerState.handType = 1;
				movePlayerState.lastBet = 1005;
				movePlayerState.state = 0;
				int inGameCount = 0;
				for (int i = 0; i < seats1.seats.length; i++) {
					if (seats1.seats[i].isActive()) {
						inGameCount++;
					}
				}
				if (inGameCount == 1) {
					seats1.resetSeats();
					ts.setPhase(11);
				}
				int phase = ts.phase;
				if (phase != 5) {
					if (phase == 11) {
						if (seats1.getCurrentSeat() == movePlayerState) {
							int currentPlayerStateIndex = movePlayerState.seat;
							if (currentPlayerStateIndex == -1) {
								// A mover without a seat index starts the scan from a random index
								// below the last seat.
								currentPlayerStateIndex = seats1.random.nextRandomInt(seats1.seats.length - 1);
							}
							int placeToAct = (currentPlayerStateIndex + 1) % seats1.seats.length;
							for (int state = seats1.seats[placeToAct].state; (state == 0) || (state == 3) || (state == 5)
									|| (state == 4); state = seats1.seats[placeToAct].state) {
								placeToAct = (placeToAct + 1) % seats1.seats.length;
								if (placeToAct == currentPlayerStateIndex) {
									placeToAct = -1;
									break;
								}
							}
							seats1.setCurrentSeat(placeToAct);
						}
						isValidMove = true;
						break;
					}
				} else {
					potSplitter.removedSeats.remove(new Integer(movePlayerState.seat));
				}
				if (seats1.getCurrentSeat() == movePlayerState) {
					seats1.setCurrentSeat(seats1.findNextSeatWithState(movePlayerState.seat));
				}
				isValidMove = true;
				break;
			}
			// The 1006 move records previousRaise the same way as 1003 and sets lastRaiserSeat
			// inside the call that passes the turn.
			case 1006: {
				movePlayerState.lastBet = 1006;
				long prevMaxLiveBet = potSplitter.getMaxLiveBet();
				potSplitter.capContribution(moveCost, movePlayerState, ts);
				potSplitter.previousRaise = potSplitter.getMaxLiveBet() - prevMaxLiveBet;
				seats1.setCurrentSeat(seats1.findNextSeatWithState(seats1.lastRaiserSeat = movePlayerState.seat));
				isValidMove = true;
				break;
			}
			// The 1007 move sets state 5 and clears canPostMissedBlinds. In phase 1 it marks both
			// blinds missed and, unless too few players remain, passes the turn and sets phase 2.
			// In phase 2 it marks the big blind missed and, while still in phase 2, moves the
			// button. In phase 24 it advances the turn. Other phases change nothing more.
			case 1007: {
				movePlayerState.lastBet = 1007;
				movePlayerState.state = 5;
				movePlayerState.canPostMissedBlinds = false;
				int phase = ts.phase;
				if (phase != 1) {
					if (phase != 2) {
						if (phase == 24) {
							seats1.endIfTooFewPlayers(ts);
						}
					} else {
						movePlayerState.missBigBlind = true;
						seats1.endIfTooFewPlayers(ts);
					}
					int phaseAfter = ts.phase;
					if (phaseAfter != 2) {
						if (phaseAfter != 24) {
							isValidMove = true;
							break;
						}
						seats1.advanceTurn(ts);
						isValidMove = true;
						break;
					}
					seats1.moveDealerButton(ts);
					isValidMove = true;
					break;
				}
				movePlayerState.missSmallBlind = true;
				movePlayerState.missBigBlind = true;
				if (!seats1.endIfTooFewPlayers(ts)) {
					seats1.setCurrentSeat(seats1.findNextSeatWithState(movePlayerState.seat));
					ts.setPhase(2);
				}
				isValidMove = true;
				break;
			}
			// The 1009 move clears the cards and sets hand type 0 and state 0 without moving the
			// turn.
			case 1009:
				movePlayerState.cards.clear();
				movePlayerState.handType = 0;
				movePlayerState.lastBet = 1009;
				movePlayerState.state = 0;
				isValidMove = true;
				break;
			case 1010:
				movePlayerState.askBB = false;
				seats1.advanceTurn(ts);
				isValidMove = true;
				break;
			case 1012:
				isValidMove = true;
				break;
			// The 1013 move contributes chips and passes the turn to the next seat whose state is
			// not 0, 2, 3 or 5, also skipping state-4 seats that have not asked for the big blind;
			// after a full circle the turn becomes -1.
			case 1013: {
				potSplitter.capContribution(moveCost, movePlayerState, ts);
				int currentPlayerStateIndex = movePlayerState.seat;
				if (currentPlayerStateIndex == -1) {
					currentPlayerStateIndex = seats1.random.nextRandomInt(seats1.seats.length - 1);
				}
				int placeToAct = (currentPlayerStateIndex + 1) % seats1.seats.length;
				PlayerState nextPlayer = seats1.seats[placeToAct];
				for (int state = nextPlayer.state; (state == 0) || (state == 2) || (state == 3) || (state == 5)
						|| ((state == 4) && !seats1.seats[placeToAct].askBB); state = seats1.seats[placeToAct].state) {
					placeToAct = (placeToAct + 1) % seats1.seats.length;
					if (placeToAct == currentPlayerStateIndex) {
						placeToAct = -1;
						break;
					}
				}
				seats1.setCurrentSeat(placeToAct);
				isValidMove = true;
				break;
			}
			default:
				System.out.println("----------BetManager.makeMove().Invalid move type: " + moveType);
				isValidMove = false;
				break;
			}

			if (isValidMove) {
				// Every accepted move resets the mover's stored preselection.
				movePlayerState.reset();
			}
			if (!isValidMove) {
				result = null;
			} else {
				int phase = ts.phase;
				// When a betting round in phase 5, 7, 9 or 14 is settled, no seat is left to act.
				if (((phase == 5) || (phase == 7) || (phase == 9) || (phase == 14)) && potSplitter.isSettled(ts)) {
					seats1.setCurrentSeat(-1);
				}
				// The move count rises once per accepted move; putActionButtons stamps it on
				// buttons and handleGameAction returns it as the client parameter.
				ts.moveCount++;
			}

			if (result != null) {
				// A move from the local place also drops the table's remembered preselection type.
				if (shouldNotifyMove) {
					PlayerState player = placeSlotCurrentPlayer.player;
					if (player != null) {
						player.reset();
						lastAutoMoveType = -1;
					}
				}
				TableState currentState = this.observer;
				SeatRing currentSeats = currentState.seats;
				// A stored call preselection (lastIndex 1) stays valid only while the call, capped
				// at the player's cash, still equals the stored amount. A stored 30 with 50 now
				// owed and cash 100 is reset.
				for (int i = 0; i < currentSeats.seats.length; i++) {
					PlayerState player = currentSeats.seats[i];
					if (player.lastIndex == 1) {
						PotSplitter ps = currentState.potSplitter;
						long callAmount = ps.getMaxLiveBet() - player.bet;
						if (callAmount > player.cash) {
							callAmount = player.cash;
						}
						if (callAmount != player.lastTimestamp) {
							player.reset();
						}
					}
				}

				TableState stateAfterMove = this.observer;
				int phase = stateAfterMove.phase;
				// The settled check runs again after the preselection resets, using the state as
				// it stands now.
				if (((phase == 5) || (phase == 7) || (phase == 9) || (phase == 14))
						&& stateAfterMove.potSplitter.isSettled(stateAfterMove)) {
					this.observer.seats.setCurrentSeat(-1);
				}

				Bundle b = new Bundle();
				b.putLong("move_cost", moveCost);
				b.putInt("move_type", moveType);
				// A 1005 move carries the pot amounts because it can end the hand.
				if (moveType == 1005) {
					putPotsData(b, false);
				}

				if (notifier.isEnabled()) {
					PlayerState p = placeSlotCurrentPlayer.player;
					// An all-in (lastBet 1008) uses the 1008 text. The amount shown is the
					// player's total bet, except for 1013, where the message amount itself is
					// shown.
					int mt = (p.lastBet == 1008) ? 1008 : moveType;
					CharSequence message = placeSlotCurrentPlayer.nick + " "
							+ ((Context) notifier.context).getResources().getStringArray(2130903063)[mt - 1000];
					if (moveCost > 0L) {
						long betValue = (mt != 1013) ? p.bet : moveCost;
						SpannableStringBuilder buffer = new SpannableStringBuilder(message);
						buffer.append(' ').append(String.valueOf(betValue));
						message = buffer;
					}
					notifier.show(message);
				}

				notifyPlayerChanged(12, movePlayerState.placeNum, b);
				return;
			}
		} else if (requestType == 19) {
			// The time to the next blind change is in milliseconds: above 60000 it is shown in
			// whole minutes (90000 gives 1), otherwise in seconds (45000 gives 45).
			long nextBlindsTime = mr.amount;
			PotSplitter potSplitter = this.observer.potSplitter;
			long smallBlind = potSplitter.state.settings.smallBlind;
			long bigBlind = potSplitter.getPotLimit();
			if (notifier.isEnabled()) {
				Object[] args = {smallBlind, bigBlind};
				Context notifierContext = (Context) notifier.context;
				notifier.show(notifierContext.getString(R.string.table_blinds_now_format, args));
				if (nextBlindsTime > 0L) {
					notifier.show(nextBlindsTime > 60000L
							? notifierContext.getString(R.string.table_next_blinds_minutes_format, Long.valueOf(nextBlindsTime / 60000L))
							: notifierContext.getString(R.string.table_next_blinds_seconds_format, Long.valueOf(nextBlindsTime / 1000L)));
				}
			}

			Bundle b = new Bundle();
			b.putLong("nextBlindsTime", nextBlindsTime);
			b.putLong("smallBlind", smallBlind);
			b.putLong("bigBlind", bigBlind);
			b.putLong("ante", this.observer.settings.ante);
			notifyListeners(18, b);
		} else if (requestType == 6) {
			// Dealing sets phase 3 and gives cards to every seat whose state is not 0, 3, 4 or 5.
			// The local player gets the real cards, and every other seat gets two face-down cards
			// of rank and suit -1.
			List cards = mr.cards;
			this.observer.setPhase(3);

			PlayerState[] allPlayers = this.observer.seats.seats;
			ArrayList<HandDescriptor> handDescriptors = new ArrayList<HandDescriptor>();

			for (PlayerState player : allPlayers) {
				int state = player.state;
				if ((state != 0) && (state != 3) && (state != 4) && (state != 5)) {
					ArrayList pCards = player.cards;
					pCards.clear();
					int playerPlaceNum = player.placeNum;

					if (playerPlaceNum == this.humanPlaceNumber) {
						copyHandCards(cards, pCards);
						String message = ((Context) notifier.context).getString(R.string.table_your_cards);
						if (notifier.isEnabled() && !pCards.isEmpty()) {
							SpannableStringBuilder buffer = new SpannableStringBuilder(message);
							notifier.appendCards(pCards, buffer);
							notifier.show(buffer);
						}
					} else {
						for (int i = 0; i < 2; i++) {
							pCards.add(new Card(-1, -1));
						}
					}
					// A descriptor is built only for seats holding exactly two cards, so a local
					// hand of any other size is not reported.
					if (pCards.size() == 2) {
						HandDescriptor descriptor = new HandDescriptor();
						descriptor.dealerIndex = playerPlaceNum;
						descriptor.handA = (Card) pCards.get(0);
						descriptor.handB = (Card) pCards.get(1);

						handDescriptors.add(descriptor);
					}
				}
			}

			Bundle b = new Bundle();
			b.putParcelableArrayList("gettingCardsHands", handDescriptors);
			notifyListeners(1, b);
		} else if (requestType == 8) {
			// Starts the first betting round: previousRaise and callAmount both become the small
			// bet, the first mover gets the turn and the phase becomes 5, without notifying
			// listeners.
			TableState tst = this.observer;
			PotSplitter potSplitter = tst.potSplitter;
			potSplitter.previousRaise = potSplitter.callAmount = potSplitter.state.settings.smallBet;
			SeatRing seats = tst.seats;
			seats.validateSeats();
			seats.setCurrentSeat(seats.firstMoveSeat);
			tst.setPhase(5);
		} else if (requestType == 9) {
			TableState tst = this.observer;
			// Turns rake on before the state check, so the pot amounts sent below are net of rake.
			tst.potSplitter.rakeEnabled = true;
			TableContext.checkState(tst);
			Bundle b = new Bundle();
			putPotsData(b, true);
			notifyListeners(2, b);
		} else if (requestType == 10) {
			// Board cards: the phase becomes 7, the turn goes to the first seat after the dealer,
			// and bet sizes become the small bet. Types 12 and 14 repeat this pattern with phases
			// 9 and 14 and the big bet.
			ArrayList buffer = buildTableCards(mr.cards);
			TableState tst = this.observer;
			tst.setPhase(7);

			SeatRing seats = tst.seats;
			seats.resetSeats();
			seats.validateSeats();
			seats.setCurrentSeat(seats.findNextSeatWithState(seats.dealer));

			PotSplitter potSplitter = tst.potSplitter;
			potSplitter.previousRaise = potSplitter.callAmount = potSplitter.state.settings.smallBet;
			if (potSplitter.isSettled(tst)) {
				seats.setCurrentSeat(-1);
			}

			notifyTableCards(3, BundleUtils.listToBundle("tableCards", buffer));
		} else if (requestType == 11) {
			TableContext.checkState(this.observer);
			Bundle b = new Bundle();
			putPotsData(b, true);
			notifyListeners(4, b);
		} else if (requestType == 12) {
			ArrayList buffer = buildTableCards(mr.cards);
			TableState tst = this.observer;
			tst.setPhase(9);

			SeatRing seats = tst.seats;
			seats.resetSeats();
			seats.validateSeats();
			seats.setCurrentSeat(seats.findNextSeatWithState(seats.dealer));

			PotSplitter potSplitters = tst.potSplitter;
			potSplitters.previousRaise = potSplitters.callAmount = potSplitters.state.settings.bigBet;
			if (potSplitters.isSettled(tst)) {
				seats.setCurrentSeat(-1);
			}

			notifyTableCards(5, BundleUtils.listToBundle("tableCards", buffer));
		} else if (requestType == 13) {
			TableContext.checkState(this.observer);
			Bundle b = new Bundle();
			putPotsData(b, true);
			notifyListeners(6, b);
		} else if (requestType == 14) {
			ArrayList buffer = buildTableCards(mr.cards);
			TableState tst = this.observer;
			tst.setPhase(14);

			SeatRing seats = tst.seats;
			seats.resetSeats();
			seats.validateSeats();
			seats.setCurrentSeat(seats.findNextSeatWithState(seats.dealer));

			// In phase 14 the first seat to act is recorded as lastRaiserSeat (-1 if none), and
			// type 15 gives the turn back to that seat.
			PlayerState curPlayer = seats.getCurrentSeat();
			if (curPlayer == null) {
				seats.lastRaiserSeat = -1;
			} else {
				seats.lastRaiserSeat = curPlayer.seat;
			}

			PotSplitter potSplitters = tst.potSplitter;
			potSplitters.previousRaise = potSplitters.callAmount = potSplitters.state.settings.bigBet;
			if (potSplitters.isSettled(tst)) {
				seats.setCurrentSeat(-1);
			}

			notifyTableCards(7, BundleUtils.listToBundle("tableCards", buffer));
		} else if (requestType == 15) {
			// After the state check and delivery to the seats, the turn goes to lastRaiserSeat and
			// the phase becomes 16.
			TableState tst = this.observer;
			TableContext.checkState(tst);
			SeatRing seats = tst.seats;
			seats.deliverToSeats(tst);
			seats.setCurrentSeat(seats.lastRaiserSeat);
			tst.setPhase(16);
			Bundle b = new Bundle();
			putPotsData(b, true);
			notifyListeners(9, b);
		} else if (requestType == 16) {
			// A player shows cards: the hand is replaced, evaluated and narrowed to the cards it
			// uses, and a failure in chooseCards is only logged. The turn then passes to the next
			// seat clockwise that still holds cards, or -1 if none does.
			List cards = mr.cards;
			PlayerSeat placeToShow = getPlace(placeNum);
			if (placeToShow != null) {
				PlayerState ps = placeToShow.player;
				if (ps != null) {
					ArrayList playerCards = ps.cards;
					playerCards.clear();
					copyHandCards(cards, playerCards);
					TableState tst = this.observer;
					MultiTypeHolder2 allCardsMultiHolder = (MultiTypeHolder2) tst.tableCards;
					// Need to set evaluated data to be able to compare it later
					ps.evaluate((ArrayList) allCardsMultiHolder.target);
					try {
						ps.chooseCards((ArrayList) allCardsMultiHolder.target);
					} catch (Exception e) {
						Log.e("TPTable", "Can't form result hand for player at place: " + ps.placeNum, e);
					}

					PlayerState restoreCandidatePlayerState = null;
					int withCardsCount = 0;
					SeatRing seats = tst.seats;
					for (PlayerState playerState : seats.seats) {
						// The scan stops as soon as a second seat with cards is found, so the
						// candidate stays set only when exactly one seat holds cards.
						if (playerState.cards.size() > 0) {
							withCardsCount++;
							restoreCandidatePlayerState = playerState;
						}
						if (withCardsCount > 1) {
							restoreCandidatePlayerState = null;
							break;
						}
					}
					// When the showing player is the only one with cards, every hole-card index is
					// added to skippedIndexes and every board index to excludedIndexes; the payout
					// branch reads these sets as the played-card flags.
					if ((restoreCandidatePlayerState != null) && (restoreCandidatePlayerState == ps)) {
						ps.skippedIndexes.clear();
						ps.excludedIndexes.clear();
						for (int i = 0; i < playerCards.size(); i++) {
							ps.skipIndex(i);
						}
						ArrayList tableCards = (ArrayList) allCardsMultiHolder.target;
						for (int i = 0; i < tableCards.size(); i++) {
							ps.excludeIndex(i);
						}
					}

					int currentSeatIndex = -1;
					int seat = ps.seat;
					int placeToMove = (seat + 1) % seats.seats.length;
					do {
						if (seats.seats[placeToMove].cards.size() != 0) {
							currentSeatIndex = placeToMove;
							break;
						}
						placeToMove = (placeToMove + 1) % seats.seats.length;
					} while (placeToMove != seat);

					seats.setCurrentSeat(currentSeatIndex);

					String nick = placeToShow.nick;
					PlayerState shownPlayer = placeToShow.player;
					ArrayList shownCards = shownPlayer != null ? shownPlayer.cards : null;
					String message = ((Context) notifier.context).getString(R.string.table_player_shows_format, nick);
					if (notifier.isEnabled() && (shownCards != null) && !shownCards.isEmpty()) {
						SpannableStringBuilder buffer = new SpannableStringBuilder(message);
						notifier.appendCards(shownCards, buffer);
						notifier.show(buffer);
					}

					notifyPlayerChanged(8, placeNum, null);
					return;
				}
			}
		} else if (requestType == 17) {
			// Only the phase changes; putActionButtons offers the phase-15 buttons.
			this.observer.setPhase(15);
		} else if (requestType == 3) {
			// Publishes pot amounts with split bets, without enabling rake first as type 9 does.
			TableContext.checkState(this.observer);
			Bundle b = new Bundle();
			putPotsData(b, true);
			notifyListeners(23, b);
		} else if (requestType == 20) {
			// Showdown payout. The values of the last pot's seat list are matched against place
			// numbers, the active players among them are collected, pots are awarded, and each
			// payout place gets played-card flags, a hand description and its winnings in the
			// Bundle.
			TableState tableState = this.observer;
			SeatRing seatRing = tableState.seats;
			PotSplitter potSplitter = tableState.potSplitter;

			PotData winnerPotData = potSplitter.getPot(potSplitter.potCount - 1);
			int[] arr = winnerPotData != null ? winnerPotData.getSeatIndexes() : null;

			int activeCount = 0;
			// Two passes over the same list: the first counts active players to size the array,
			// the second fills it.
			for (int i = 0; i < arr.length; i++) {
				PlayerState player = null;
				for (PlayerState seat : seatRing.seats) {
					if (seat.placeNum == arr[i]) {
						player = seat;
						break;
					}
				}
				if (player.isActive()) {
					activeCount++;
				}
			}
			int[] playersSeats = new int[activeCount];
			int k = 0;
			for (int i = 0; i < arr.length; i++) {
				int pn = arr[i];
				PlayerState player = null;
				for (PlayerState seat : seatRing.seats) {
					if (seat.placeNum == pn) {
						player = seat;
						break;
					}
				}
				if (player.isActive()) {
					playersSeats[k] = pn;
					k++;
				}
			}

			potSplitter.awardPots(tableState);

			Bundle b = new Bundle();
			PotSplitter awardedPotSplitter = this.observer.potSplitter;
			int[] winnerSeats = awardedPotSplitter.getPayoutSeats();
			ArrayList<Integer> winners = new ArrayList<Integer>();
			// Payout seats are used as place numbers in getPlace, and each must have a seated
			// player.
			for (int winnerSeat : winnerSeats) {
				PlayerSeat winnerSlot = getPlace(winnerSeat);
				PlayerState winner = winnerSlot.player;
				int placeNumber = winner.placeNum;
				winners.add(Integer.valueOf(placeNumber));
				boolean[] usedHandCards = new boolean[2];
				boolean[] usedTableCards = new boolean[5];
				// Two hole-card flags and five board flags, read from the index sets filled when
				// the player showed cards.
				for (int j = 0; j < 2; j++) {
					usedHandCards[j] = winner.skippedIndexes.contains(new Integer(j));
				}
				for (int j = 0; j < 5; j++) {
					usedTableCards[j] = winner.excludedIndexes.contains(new Integer(j));
				}
				b.putBooleanArray("isHandCardPlayed" + placeNumber, usedHandCards);
				b.putBooleanArray("isTableCardPlayed" + placeNumber, usedTableCards);
				long winningCash = awardedPotSplitter.getPayout(winnerSeat);
				String winningsDescription;
				switch (winner.handType) {
				case 2:
				case 3:
				case 4:
				case 5:
				// For hand types 2, 3, 4, 5 and 9, any other active player in the pot with the
				// same type and the same ranks counts as tied on rank: type 4 compares lowIndex
				// and highIndex, the others compare lowIndex. Reaching the end of the labelled
				// block adds the player, while continue skips them.
				case 9: {
					ArrayList<PlayerState> splitedPlayers = new ArrayList<PlayerState>();
					for (int j = 0; j < activeCount; j++) {
						int otherPlaceNum = playersSeats[j];
						if (otherPlaceNum != winner.placeNum) {
							PlayerSeat playerSlot = getPlace(otherPlaceNum);
							PlayerState player1 = (playerSlot != null) ? playerSlot.player : null;
							if (winner != player1) {
								int handType = winner.handType;
								if (handType == player1.handType) {
									sameRank: {
										if ((handType != 2) && (handType != 3)) {
											if (handType == 4) {
												if ((winner.lowIndex == player1.lowIndex) && (winner.highIndex == player1.highIndex)) {
													break sameRank;
												}
												continue;
											}
											if ((handType != 5) && (handType != 9)) {
												continue;
											}
										}
										if (winner.lowIndex != player1.lowIndex) {
											continue;
										}
									}
									splitedPlayers.add(player1);
								}
							}
						}
					}
					if (!splitedPlayers.isEmpty()) {
						// For each tied player, the used cards are compared position by position.
						// At the first difference, the winner's card is added as a kicker when it
						// ranks higher and its rank is not already listed. Ranks 14, 14, 13, 9, 5
						// against 14, 14, 13, 8, 6 add the 9. Both used-card lists must have the
						// same length and order.
						ArrayList winnerCards = winner.usedCards;
						ArrayList<Card> splitCards = new ArrayList<Card>();
						for (PlayerState player : splitedPlayers) {
							ArrayList playerCards = player.usedCards;
							for (int i = 0; i < winnerCards.size(); i++) {
								Card wc = (Card) winnerCards.get(i);
								Card pc = (Card) playerCards.get(i);
								int rankDifference = wc.rank - pc.rank;
								if (rankDifference == 0) {
									continue;
								}
								if (rankDifference > 0) {
									boolean exists = false;
									for (Card s : splitCards) {
										if (s.rank == wc.rank) {
											exists = true;
											break;
										}
									}
									if (!exists) {
										splitCards.add(wc);
									}
								}
								break;
							}
						}
						if (!splitCards.isEmpty()) {
							// The kicker count selects both the format entry (index count - 1) and
							// the singular or plural kicker string.
							Collections.sort(splitCards, CARD_RANK_COMPARATOR);
							int cardsCount = splitCards.size();
							String format = getStringItem(2130903051, cardsCount - 1);
							String[] formatArgs = new String[cardsCount];
							for (int i = 0; i < cardsCount; i++) {
								formatArgs[i] = Card.rankToString(splitCards.get(i).rank);
							}
							int resourceId = (cardsCount == 1) ? R.string.table_hand_with_kicker_format : R.string.table_hand_with_kickers_format;
							winningsDescription = context.getResources().getString(resourceId, formatCombination(winner),
									String.format(format, formatArgs));
							break;
						}
						winningsDescription = formatCombination(winner);
						break;
					}
					winningsDescription = formatCombination(winner);
					break;
				}
				case 6:
				case 7:
				case 8:
				case 10:
				case 11:
					winningsDescription = formatCombination(winner);
					break;
				// Other hand types produce no description and no winner notice, but their winnings
				// are still written.
				default:
					winningsDescription = null;
					break;
				}
				if (winningsDescription != null) {
					b.putString("winningCombination" + placeNumber, winningsDescription);
					notifier.showWinner(winnerSlot, winningsDescription, winningCash);
				}
				b.putLong("winningCash" + placeNumber, winningCash);
			}
			// potIndex is the pot count after the award.
			b.putInt("potIndex", awardedPotSplitter.potCount);
			b.putIntegerArrayList("winnersPlaceNumbersList", winners);
			b.putIntArray("potActualPlayers", playersSeats);
			notifyListeners(20, b);
		} else if (requestType == 21) {
			notifyListeners(21, null);
		} else if (requestType == 22) {
			TableState tst = this.observer;
			// Cancels the outstanding call and publishes the updated pots.
			tst.potSplitter.cancelCall(tst);
			Bundle b = new Bundle();
			putPotsData(b, true);
			notifyListeners(19, b);
		} else if (requestType == 23) {
			TableState tst = this.observer;
			// Only the first payout seat is reported, as the single winner of the awarded pot.
			tst.potSplitter.awardPots(tst);
			PotSplitter potSplitter = this.observer.potSplitter;
			int winCont = potSplitter.getPayoutSeats()[0];
			long totalAmount = potSplitter.getPayout(winCont);
			notifier.showWinner(getPlace(winCont), null, totalAmount);

			Bundle b = new Bundle();
			b.putInt("winnerPlaceNumber", winCont);
			b.putLong("winningCash", totalAmount);
			notifyListeners(22, b);
		} else if (requestType == 27) {
			// Returns uncalled chips and sends an empty Bundle.
			PotSplitter.refundUncalled(this.observer);
			notifyListeners(24, new Bundle());
		} else if (requestType == 26) {
			TableState tst = this.observer;
			// Awards the pots, then refunds uncalled chips, and reports the first payout seat with
			// the resulting payout.
			tst.potSplitter.awardPots(tst);
			PotSplitter.refundUncalled(tst);

			Bundle uncalledContestData = new Bundle();
			PotSplitter potSplitters = this.observer.potSplitter;
			int winCont = potSplitters.getPayoutSeats()[0];
			uncalledContestData.putInt("winnerPlaceNumber", winCont);
			uncalledContestData.putInt("potIndex", potSplitters.potCount);
			uncalledContestData.putLong("winningCash", potSplitters.getPayout(winCont));
			notifyListeners(25, uncalledContestData);
		}
	}

	/**
	 * Clears per-hand data after a hand: bets go back into cash (90 cash with a bet of 10 becomes
	 * 100), cards and pots are emptied and chip tallies are zeroed. Each seat's state is then set
	 * for the next hand, and observer is finally dropped. It needs a loaded hand.
	 */
	@Override
	public final void resetGame() {
		TableState ts = this.observer;
		PotSplitter ps = ts.potSplitter;
		SeatRing o = ts.seats;
		for (int i = 0; i < o.seats.length; i++) {
			o.seats[i].lastBet = -1;
		}
		((ArrayList) ((MultiTypeHolder2) ts.tableCards).target).clear();

		PlayerState[] players = o.seats;
		for (int i = 0; i < players.length; i++) {
			players[i].cards.clear();
			PlayerState player = players[i];
			player.handType = -1;
			player.cash += player.bet;
			player.bet = 0L;
		}

		ps.pots.clear();
		ps.potCount = 0;
		if (ps.lostChips != null) {
			for (int i = 0; i < ps.lostChips.length; i++) {
				ps.lostChips[i] = 0L;
			}
		}
		for (int i = 0; i < ps.earnedChips.length; i++) {
			ps.earnedChips[i] = 0L;
		}

		for (int i = 0; i < o.seats.length; i++) {
			PlayerState player = o.seats[i];
			// Every seat not sitting out (state 5) regains the right to post missed blinds.
			if (player.state != 5) {
				player.canPostMissedBlinds = true;
			}
		}

		// The active count is taken once before the loop, so state changes inside the loop do not
		// move the threshold.
		int playersInGameCount = o.countActivePlayers();
		for (int i = 0; i < o.seats.length; i++) {
			PlayerState player = o.seats[i];
			int state = player.state;
			// State 3 is kept. State 4 rejoins with state 1 when at most two players are active or
			// the big blind was not missed. Any other state except 5 rejoins only with cash above
			// zero.
			if (state != 3) {
				if (state != 4) {
					if ((state != 5) && (player.cash > 0L)) {
						player.state = 1;
					}
				} else if ((playersInGameCount <= 2) || !player.missBigBlind) {
					player.state = 1;
					player.askBB = false;
				}
			}
		}

		// Don't keep this reference, because it contains the reference to the previous players set
		this.observer = null;

		// The local preselection type is cleared together with the hand.
		lastAutoMoveType = -1;
	}

	/**
	 * Shows the hand-start notice, loads the server's hand snapshot, clears the turn and, when an
	 * ante is set, enters phase 40 with the dealer to act. It then pushes a full table update to
	 * every listener, dropping any RemoteException.
	 */
	@Override
	public final void onGameStart(Document tableSettings) {
		long partyId = this.partyId;
		MetadataSource notifier = this.notifier;
		if (notifier.isEnabled()) {
			Object[] args = {partyId};
			notifier.show(((Context) notifier.context).getString(R.string.table_hand_started_format, args));
		}
		applyTableSettings(tableSettings.settings);

		if (this.observer != null) {
			this.observer.seats.setCurrentSeat(-1);
		}

		TableState tableState = this.observer;
		if ((tableState != null) && (tableState.settings.ante > 0L)) {
			tableState.setPhase(40);
			SeatRing seatRing = tableState.seats;
			seatRing.setCurrentSeat(seatRing.dealer);
		}

		Bundle b = createTableBundle();
		ArrayList sb = createBundleListForPlaces();
		for (GameActionsListener l : gameActionListeners) {
			try {
				l.onTableUpdate(b, sb);
			} catch (RemoteException e) {
			}
		}
	}

	@Override
	public final PlayerSeat createPlace(int placeNo) {
		return new PlayerSeat(placeNo);
	}

	/**
	 * restorePlayers must run first, because it sets the seat count and supplies the players that
	 * restoreGameState installs. Any exception is logged. A failure before restoreGameState
	 * assigns observer leaves the previous value in place; no settings clears it.
	 */
	public final void applyTableSettings(BinaryRecord settings) {
		if (settings != null) {
			try {
				PlayerState[] players = restorePlayers(settings.items);
				restoreGameState(settings.first, players);
			} catch (Exception e) {
				Log.e("TPTable", "Can't restore the game state", e);
			}
		} else {
			this.observer = null;
		}
	}

	/**
	 * Handles a button press from the interface. A betAction of 0 sends a preselection from the
	 * parcelable autoMove entry. A betAction of 1 with sitOutFlag sends a 1007 move, but only when
	 * the local player has the turn in phase 1, 2 or 24. Any other value sends nothing.
	 */
	@Override
	public final void handleGameAction(int actionCode, Bundle params) {
		int betAction = ArrayUtils.ordinal(actionCode >= 0 && actionCode < ArrayUtils.values(2).length
				? ArrayUtils.values(2)[actionCode] : 0);
		AppService as = this.service;
		long amount = 0L;
		if (betAction != 0) {
			if ((betAction == 1) && params.getBoolean("sitOutFlag")) {
				PlayerState player = getCurrentPlayer();
				if (player != null) {
					TableState ts = this.observer;
					if (ts != null) {
						int phase = ts.phase;
						if (((phase == 1) || (phase == 2) || (phase == 24))
								&& (ts.seats.getCurrentSeat() == player)) {
							// Type 1 carries an immediate move, with the current move count as the
							// client parameter.
							MoveRequest move = new MoveRequest();
							move.hasType = true;
							move.type = 1;
							move.hasAmount = true;
							move.amount = 0L;
							move.hasActionCode = true;
							move.actionCode = 1007;
							int moveCount = this.observer.moveCount;
							move.hasClientParam = true;
							move.clientParam = moveCount;
							byte[] bytes = move.toByteArray();
							try {
								((GameService) as.getGameService().getService()).sendGameData(this.tableId, bytes, this.partyId);
							} catch (RemoteException e) {
							}
						}
					}
				}
			}
		} else {
			HumanMove hm = (HumanMove) params.getParcelable("autoMove");
			long moveCost = hm.amount;
			int moveType = hm.moveType;
			// An unselected entry sends action code -1 with amount 0 and clears the remembered
			// type; a selected one sends its type and amount.
			if (!hm.selected) {
				moveType = -1;
				lastAutoMoveType = -1;
			} else {
				lastAutoMoveType = moveType;
				amount = moveCost;
			}

			MoveRequest move = new MoveRequest();
			move.hasType = true;
			move.type = 2;
			move.hasAmount = true;
			move.amount = amount;
			move.hasActionCode = true;
			move.actionCode = moveType;
			// The move count and party id come from the values putActionButtons stamped on the
			// entry.
			int moveCount = hm.actionCode;
			move.hasClientParam = true;
			move.clientParam = moveCount;
			try {
				// The local mirror is updated before sending, so a RemoteException still leaves
				// lastIndex and lastTimestamp changed; processMove compares lastTimestamp with the
				// current call.
				PlayerState localPlayer = getCurrentPlayer();
				if (localPlayer != null) {
					localPlayer.lastIndex = moveType;
					localPlayer.lastTimestamp = amount;
				}
				((GameService) as.getGameService().getService()).sendGameData(this.tableId, move.toByteArray(), hm.updatedAt);
			} catch (RemoteException e) {
			}
		}
	}

	/**
	 * Only the table id is written to the parcel.
	 */
	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(tableId);
	}

	/**
	 * Applies a stored place action by name: the three preference flags notify events 14, 15 and
	 * 16, timeOuted updates the player, shows a notice and notifies event 17, and requestRebuy and
	 * stack update the place and dispatch events 25 and 26. Unknown names are ignored.
	 */
	@Override
	public final void onPlaceActionStored(int placeNum, String actionName) {
		Map placeActionParameterMap;
		// Only the lookup in placeActions is synchronized; reading the parameter afterwards is
		// not.
		synchronized (placeActions) {
			placeActionParameterMap = (Map) placeActions.get(placeNum, null);
		}
		ParameterMessage2 pm = (placeActionParameterMap == null) ? null : (ParameterMessage2) placeActionParameterMap.get(actionName);
		if (actionName.equals("autoBlind")) {
			this.autoBlind = pm.details.boolValue;
			getCurrentPlayer();
			Bundle b = new Bundle();
			b.putBoolean("autoBlind", this.autoBlind);
			notifyListeners(14, b);
		} else if (actionName.equals("timeOuted")) {
			boolean timeOuted = pm.details.boolValue;
			PlayerSeat place = getPlace(placeNum);
			if (place != null) {
				PlayerState player = place.player;
				if (player != null) {
					player.timeOuted = timeOuted;
				}
				MetadataSource notifier = this.notifier;
				if (notifier.isEnabled()) {
					int resId = timeOuted ? R.string.table_player_timed_out_format : R.string.table_player_sitting_out_format;
					Object[] args = {place.nick};
					notifier.show(((Context) notifier.context).getString(resId, args));
				}
				Bundle bundle = new Bundle();
				bundle.putBoolean("timeOuted", timeOuted);
				notifyPlayerChanged(17, placeNum, bundle);
			}
		} else if (actionName.equals("autoMuck")) {
			this.autoMuck = pm.details.boolValue;
			// autoMuck is also copied to the local player's waiting flag, which putActionButtons
			// checks in phase 15.
			PlayerState player = getCurrentPlayer();
			if (player != null) {
				player.isWaiting = this.autoMuck;
			}
			Bundle b = new Bundle();
			b.putBoolean("autoMuck", this.autoMuck);
			notifyListeners(15, b);
		} else if (actionName.equals("autoBuyin")) {
			this.autoBuyin = pm.details.boolValue;
			Bundle b = new Bundle();
			b.putBoolean("autoBuyin", this.autoBuyin);
			notifyListeners(16, b);
		} else if ("requestRebuy".equals(actionName)) {
			PlayerSeat place = getPlace(placeNum);
			if (place != null) {
				place.requestRebuy = pm.details.boolValue;
				dispatchPlaceEvent(25, placeNum, null);
			}
		} else if ("stack".equals(actionName)) {
			PlayerSeat place = getPlace(placeNum);
			if (place != null) {
				place.stack = pm.details.numberValue;
				dispatchPlaceEvent(26, placeNum, null);
			}
		}
	}

	/**
	 * After the base handling, each requestRebuy entry in the buy-in settings sets the place flag,
	 * so the last such entry wins.
	 */
	@Override
	public final void applyBuyInSettings(PlayerSeat place, SettingsMessage3 gss) {
		super.applyBuyInSettings(place, gss);
		for (ParameterMessage2 p : (List<ParameterMessage2>) gss.items) {
			if ("requestRebuy".equals(p.name)) {
				place.requestRebuy = p.details.boolValue;
			}
		}
	}

	/**
	 * After the base handling, a game event of type 25 announces the seat to act with event 11.
	 * When that seat belongs to the local player, the stored preselection is reset and, if the
	 * preference allows (it defaults to on), the device vibrates for 250 ms. Whenever a local
	 * player exists, fresh buttons are sent with event 13. It needs a loaded hand.
	 */
	@Override
	public final void handleGameEvent(TableEvent ev) {
		super.handleGameEvent(ev);
		EventType eType = ev.type;
		if ((eType == EventType.GAME_EVENT) && (((Document) ev.data).eventType == 25)) {
			Objects.toString(getCurrentPlayer());
			PlayerState nextPi = this.observer.seats.getCurrentSeat();
			if (nextPi != null) {
				notifyPlayerChanged(11, nextPi.placeNum, null);
			}

			PlayerState pi = getCurrentPlayer();
			if (pi != null) {
				if ((nextPi != null) && (pi.placeNum == nextPi.placeNum)) {
					pi.reset();
					AppService as = this.service;
					if (((BaseApplication) as.getApplication()).preferences.getBoolean("key_settings_vibrate_on_move", true)) {
						Time time = AppUtils.time;
						Vibrator vibrator = (Vibrator) as.getSystemService("vibrator");
						if (vibrator.hasVibrator()) {
							vibrator.vibrate(250L);
						}
					}
				}

				Bundle b = new Bundle();
				putActionButtons(b);
				notifyListeners(13, b);
			}
		}
		Objects.toString(eType);
	}

}
