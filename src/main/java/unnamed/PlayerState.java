/*
 * Holds one player's table state (seat, chips, blind flags, timing) together with an evaluator
 * over the player's own cards and a shared board. evaluate must run first: it counts suits and
 * ranks, detects five cards of one suit and five consecutive ranks, assigns handType and calls
 * computeKickers. chooseCards then uses handType, the counts and kickerSlots to pick the cards
 * forming the hand, recording picked own-card positions in skippedIndexes and board positions in
 * excludedIndexes. Ranks run 2 to 14 and map to index rank - 2; suits index 0 to 3.
 */
package unnamed;

import java.util.ArrayList;

public final class PlayerState {
	public boolean isFolded;
	public boolean isWaiting;
	public final int placeNum;

	public int seat;							// seat number
	public int lastBet;
	public int lastAction;
	public boolean askBB;

	public int lastIndex;
	public long lastTimestamp;
	public long cash;							// chips in front of the player
	public long bet;  						// chips committed in the current round

	public final ArrayList cards;
	public final ArrayList usedCards;
	public final ArrayList selectedCards;		// cards chosen for the current hand

	// States
	public boolean canPostMissedBlinds = false;
	public boolean missBigBlind = false;			// flag when player missed big blind
	public boolean missSmallBlind = false;			// ... and small blind
	public boolean firstBlind = true;			// first blind in game

	public int state;

	public boolean timeOuted;

	/**
	 * Current hand
	 */
	public int handType;
	public int majorRank;				// suit of the flush
	public int[] kickerSlots; 			// rank indexes of the kicker cards
	public boolean hasTriple; 			// flag that flush exists in current set
	public boolean isFlush; 				// flag that straight exists in current set
	public int topRank; 				// top rank index of the straight
	public final int[] suitCounts = new int[4];
	public final int[] rankCounts = new int[13];
	public boolean[] rankPresent = new boolean[13];
	public boolean isStraight; 			// flag that straight flush exists
	public int highIndex; 				// index of the rank with the second most cards
	public int lowIndex; 				// index of the rank with the most cards


	/**
	 * Starts in state 3, so isActive is false, with lastBet -1 and isWaiting set; reset then
	 * clears the timing fields.
	 */
	public PlayerState(int placeNum, int seat) {
		this.placeNum = placeNum;
		this.seat = seat;

		cards = new ArrayList();
		usedCards = new ArrayList();
		selectedCards = new ArrayList();
		skippedIndexes = new ArrayList();
		excludedIndexes = new ArrayList();
		state = 3;
		lastBet = -1;
		askBB = false;
		canPostMissedBlinds = false;
		missBigBlind = false;
		missSmallBlind = false;
		isWaiting = true;
		firstBlind = true;
		reset();
	}

	public final ArrayList skippedIndexes;
	public final ArrayList excludedIndexes;

	/**
	 * Inserts at the front and ignores a card already selected (by equals), so the last card added
	 * ends up first.
	 */
	public final void addToSelection(Card card) {

		if (selectedCards.contains(card) == false)
			selectedCards.add(0, card);
	}

	/**
	 * Needs a prior evaluate with the same board, since it reads handType, rankCounts,
	 * rankPresent, majorRank and kickerSlots; when handType is -1 or unlisted nothing is selected.
	 */
	public final void chooseCards(ArrayList boardCards) throws Exception {
		selectedCards.clear();
		excludedIndexes.clear();
		skippedIndexes.clear();
		
		switch (handType) {
		// Cases 2 to 5 and 9 pick cards from rank groups of size 1, 2, 3 or 4, capped by highko in
		// selectCards, and markUsedCards then records the kicker cards.
		case 2: 
			selectCards(boardCards, 1);
			markUsedCards(boardCards);
			break;
		case 3: 
		case 4: 
			selectCards(boardCards, 2);
			markUsedCards(boardCards);
			break;
		case 5: 
			selectCards(boardCards, 3);
			markUsedCards(boardCards);
			break;
		// Types 6, 10 and 11 are runs of five ranks; the group size passed is ignored because
		// selectCards sets fitFlush for them.
		case 6:
		case 10: 
		case 11: 
			selectCards(boardCards, 1);
			break;
		// Type 7 walks suit majorRank from the highest present rank, building up to five Card.of
		// values and marking every matching board and own-card position.
		case 7:
			Card card;
			int t = this.majorRank;
			for (int v = this.rankPresent.length - 1; v >= 0; v--) {
				if (this.rankPresent[v]) {
					if (this.selectedCards.size() >= 5) break;

					int valIndex = v + 2;
					card = Card.of(t, valIndex);
					addToSelection(card);
					for (int j = 0; j < boardCards.size(); j++) {
						card = (Card) boardCards.get(j);
						if ((card.suit == t) && (card.rank == valIndex)) {
							excludeIndex(j);
						}
					}
					for (int j = 0; j < this.cards.size(); j++) {
						card = (Card) this.cards.get(j);
						if ((card.suit == t) && (card.rank == valIndex)) {
							skipIndex(j);
						}
					}
				}
			}
			break;
		// Type 8 takes the group of three first, then pairs fill the remaining slots of the five
		// highko allows.
		case 8: 
			selectCards(boardCards, 3);
			selectCards(boardCards, 2);
			break;
		case 9: 
			selectCards(boardCards, 4);
			markUsedCards(boardCards);
		}
	}

	// true while the state is 1 or 2
	public final boolean isActive() {
		return state == 2 || state == 1;
	}

	/**
	 * Automatic select used cards in current state.
	 */
	public final void selectCards(ArrayList boardCards, int countsFitBy) {
		// count is the starting rank index and highko the number of cards to select; for example,
		// handType 3 stops at two cards.
		int count = this.rankCounts.length - 1;
		boolean fitFlush = false;
		boolean fitStraight = false;
		int flushSuit = -1;
		int highko = 1;
		switch (this.handType) {
		case 0:
		case 1:
		case 2: break;
		case 3: 
			highko = 2;
			break;
		case 5: 
			highko = 3;
			break;
		case 4: 
		case 9: 
			highko = 4;
			break;
		case 6:
		case 10: 
		case 11: 
			highko = 5;
			fitFlush = true;
			// Types 10 and 11 limit picks to suit majorRank; type 6 accepts any suit.
			if ((this.handType == 10) || (this.handType == 11)) flushSuit = this.majorRank;
			// topRank 3 marks the run 3, 2, 1, 0 completed by index 12, so the scan wraps from 0
			// to 12 below.
			if (this.topRank == 3) fitStraight = true;
			count = this.topRank;
			break;
		case 8: 
			highko = 5;
			break;
		default: 
			break;
		}
		int ptr = count;
		Card card;
		while ((ptr >= 0) && (this.selectedCards.size() < highko)) {
			// In run mode every rank qualifies regardless of its count.
			if ((this.rankCounts[ptr] == countsFitBy) || (fitFlush)) {
				boolean fitted = false;
				int valIndex = ptr + 2;
				for (int i = 0; (i < this.cards.size()) && (this.selectedCards.size() < highko); i++) {
					card = (Card) this.cards.get(i);
					if ((card.rank == valIndex) && ((flushSuit == -1) || (flushSuit == card.suit))) {
						addToSelection(card);
						skipIndex(i);
						fitted = true;
						if (fitFlush) break;
					}
				}
				// In run mode at most one card per rank is taken, from the player's own cards
				// first and from the board only if none matched.
				if (!fitFlush || !fitted) {
					for (int i = 0; (i < boardCards.size()) && (this.selectedCards.size() < highko); i++) {
						card = (Card) boardCards.get(i);
						if ((card.rank == valIndex) && ((flushSuit == -1) || (flushSuit == card.suit))) {
							addToSelection(card);
							excludeIndex(i);
							if (fitFlush) break;
						}
					}
				}
			}
			ptr--;
			if ((ptr < 0) && (fitStraight)) ptr = 12;
		}
	}

	/**
	 * For each kicker rank index, takes the first board card of that rank, or failing that the
	 * first own card, adds it once to usedCards and records its position.
	 */
	public final void markUsedCards(ArrayList boardCards) {
		Card card;
		for (int j = 0; j < this.kickerSlots.length; j++) {
			boolean found = false;
			for (int i = 0; i < boardCards.size(); i++) {
				card = (Card) boardCards.get(i);
				if (card.rank == this.kickerSlots[j] + 2) {
					found = true;
					if (!this.usedCards.contains(card)) {
						this.usedCards.add(card);
					}
					excludeIndex(i);
					break;
				}
			}
			if (!found) {
				for (int i = 0; i < this.cards.size(); i++) {
					card = (Card) this.cards.get(i);
					if (card.rank == this.kickerSlots[j] + 2) {
						if (!this.usedCards.contains(card)) {
							this.usedCards.add(card);
						}
						skipIndex(i);
						break;
					}
				}
			}
		}
	}

	/**
	 * excludedIndexes holds board positions and skippedIndexes positions in cards; both stay free
	 * of duplicates through boxed Integer equality.
	 */
	public final void excludeIndex(int i) {
		if (!this.excludedIndexes.contains(new Integer(i))) {
			this.excludedIndexes.add(new Integer(i));
		}
	}

	public final void skipIndex(int i) {
		if (!this.skippedIndexes.contains(new Integer(i))) {
			this.skippedIndexes.add(new Integer(i));
		}
	}

	/**
	 * Recomputes from scratch. With fewer than three board cards, no own cards, or an own card
	 * with suit or rank -1, it returns with handType -1 and kickerSlots left as before.
	 */
	public final void evaluate(ArrayList boardCards) {
		this.isFlush = false;
		this.isStraight = false;
		this.hasTriple = false;
		for(int i = 0; i < this.rankPresent.length; i++) this.rankPresent[i]=false;
		this.majorRank = -1;
		
		this.usedCards.clear();
		this.selectedCards.clear();// не трогать
		this.excludedIndexes.clear();// не трогать
		this.skippedIndexes.clear();// не трогать
		
		this.lowIndex = -1;
		for(int i = 0; i < this.rankCounts.length; i++) this.rankCounts[i]=0;
		this.highIndex = -1;
		this.topRank = -1;
		this.handType = -1;
		for(int i = 0; i < this.suitCounts.length; i++) this.suitCounts[i]=0;

		if ((boardCards == null) || (boardCards.size() < 3)) return;
		if (this.cards.size() <= 0) return;

		Card card;
		int surrenderAmount;

		for (int ki = 0; ki < this.cards.size(); ki++) {
			card = (Card) this.cards.get(ki);
			surrenderAmount = card.suit;
			if (surrenderAmount == -1) return;
			int cardRank = card.rank;
			if (cardRank == -1) return;
			this.suitCounts[surrenderAmount] += 1;
			// Every rank must lie in 2 to 14 and every suit in 0 to 3, as these values index the
			// count arrays directly.
			this.rankCounts[(cardRank - 2)] += 1;
		}
		int i = 0;
		for (i = 0; i < boardCards.size(); i++) {
			card = (Card) boardCards.get(i);
			this.suitCounts[card.suit] += 1;
			this.rankCounts[(card.rank - 2)] += 1;
		}
		
		for (i = 0; i < this.suitCounts.length; i++) {
			// hasTriple marks five or more cards of one suit, and majorRank records the lowest
			// such suit index.
			if (this.suitCounts[i] >= 5) {
				this.hasTriple = true;
				this.majorRank = i;
				break;
			}
		}

		int j;
		int L;
		if (this.hasTriple) {
			this.rankPresent = new boolean[this.rankCounts.length];
			for (j = 0; j < this.rankPresent.length; j++) this.rankPresent[j]=false;
			for (j = 0; j < this.cards.size(); j++) {
				card = (Card) this.cards.get(j);
				if (card.suit == this.majorRank) this.rankPresent[(card.rank - 2)] = true;
			}
			for (j = 0; j < boardCards.size(); j++) {
				card = (Card) boardCards.get(j);
				if (card.suit == this.majorRank) this.rankPresent[(card.rank - 2)] = true;
			}
			L = 0;
			// Counts a run of suited ranks from high to low; at the fifth consecutive rank topRank
			// is the run's top, so a run completed at index 6 gives topRank 10.
			for (int rankIndex = this.rankPresent.length - 1; rankIndex >= 0; rankIndex--) {
				if (this.rankPresent[rankIndex] != false) {
					L++;
					if (L == 5) {
						this.topRank = rankIndex + 4;
						this.isStraight = true;
						break;
					}
				} else {
					L = 0;
				}
			}
			if (!this.isStraight) {
				// A four-long run ending at index 0 plus index 12 is the low run with topRank 3.
				if ((L == 4) && (this.rankPresent[12])) {
					this.topRank = 3;
					this.isStraight = true;
				} else {
					this.isStraight = false;
				}
			}
			if (this.isStraight) {
				this.handType = 10;
				if (this.topRank == 12) this.handType = 11;
				computeKickers();
				return;
			}
		}
		// lowIndex ends as the index with the most cards and highIndex the next; >= lets higher
		// indices win ties, so counts of 2 at indices 4 and 9 give lowIndex 9 and highIndex 4.
		this.lowIndex = (this.highIndex = -1);
		for (j = 0; j < this.rankCounts.length; j++) {
			if ((this.lowIndex == -1) || (this.rankCounts[j] >= this.rankCounts[this.lowIndex])) {
				this.highIndex = this.lowIndex;
				this.lowIndex = j;
			} else if ((this.highIndex == -1) || (this.rankCounts[j] >= this.rankCounts[this.highIndex])) {
				this.highIndex = j;
			}
		}
		L = 0;
		// Same run scan over all ranks regardless of suit, here setting isFlush.
		surrenderAmount = this.rankCounts.length - 1;
		while (surrenderAmount >= 0) {
			if (this.rankCounts[surrenderAmount] > 0) {
				L++;
				if (L == 5) {
					this.topRank = surrenderAmount + 4;
					this.isFlush = true;
					break;
				}
			} else {
				L = 0;
			}
			surrenderAmount--;
		}
		if (!this.isFlush) {
			if ((L == 4) && (this.rankCounts[12] > 0)) {
				this.topRank = 3;
				this.isFlush = true;
			} else {
				this.isFlush = false;
			}
		}
		// Order decides precedence: 9, 8, 7, 6, 5, then 4 or 3, then 2. For example, counts 3 and
		// 2 give 8 even when hasTriple is set.
		if (this.rankCounts[this.lowIndex] == 4) this.handType = 9;
		else if ((this.rankCounts[this.lowIndex] == 3) && (this.rankCounts[this.highIndex] >= 2)) this.handType = 8;
		else if (this.hasTriple) this.handType = 7;
		else if (this.isFlush) this.handType = 6;
		else if (this.rankCounts[this.lowIndex] == 3) this.handType = 5;
		else if (this.rankCounts[this.lowIndex] == 2) {
			if (this.rankCounts[this.highIndex] == 2) this.handType = 4;
			else this.handType = 3;
		} else this.handType = 2;
		
		computeKickers();
	}

	public final void reset() {
		lastIndex = -1;
		lastTimestamp = 0L;
	}

	/**
	 * Fills kickerSlots with rank indexes outside the main group. Type 4 gets the single highest
	 * other rank, and types 6, 7, 8, 10 and 11 get none. The rest get 5 minus the main group's
	 * count, filled from the highest ranks down: a count of 2 leaves three slots, and unfilled
	 * slots keep 0.
	 */
	public final void computeKickers() { // after calculation states
		int numSlotsUsed;
		if (this.handType == 4) {
			this.kickerSlots = new int[1];
			for (int i = this.rankCounts.length - 1; i >= 0; i--) {
				if ((i != this.lowIndex) && (i != this.highIndex)) {
					if (this.rankCounts[i] > 0) {
						this.kickerSlots[0] = i;
						break;
					}
				}
			}
		} else if ((this.handType == 6) || (this.handType == 7) || (this.handType == 8) || (this.handType == 10) || (this.handType == 11)) {
			this.kickerSlots = new int[0];
		} else {
			this.kickerSlots = new int[5 - this.rankCounts[this.lowIndex]];
			int slotIndex = 0;
			numSlotsUsed = 0;
			for (int i = this.rankCounts.length - 1; i >= 0; i--) {
				if ((i != this.lowIndex) && (this.rankCounts[i] > 0)) {
					this.kickerSlots[slotIndex] = i;
					numSlotsUsed++;
					if (numSlotsUsed == this.kickerSlots.length) return;
					slotIndex++;
				}
			}
		}
	}

	public final void addElapsed(long millis) {
		this.bet += millis;
	}

	@Override
	public final String toString() {
		return "Player:\n placeNum = " + this.placeNum + "\n canPostMissedBlinds = " + this.canPostMissedBlinds + "\n missBigBlind = " + this.missBigBlind + "\n missSmallBlind = " + this.missSmallBlind + "\n firstBlind = " + this.firstBlind + "\n askBB = " + this.askBB + "\n state = " + this.state + "\n";
	}
}
