/*
 * Tracks chips through a hand. capContribution takes chips from a player's cash and can mark an
 * all-in, and isSettled decides from the phase, seat states, live bets and removedSeats whether
 * betting can stop. cancelCall hands back unmatched excess and then moves bets into the pot list,
 * and awardPots pays out one pot per call. The pots list and potCount are shared: cancelCall
 * appends pots and raises potCount, while awardPots reads the pot at potCount - 1 and then lowers
 * potCount without removing that pot from the list. The seat-indexed arrays lostChips and
 * earnedChips are never reset here, while placeBets and splitBetDataByPlace are cleared by the
 * method that refills them.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

/**
 * Moves table bets into pots layer by layer, awards the newest pot to its best hands, and keeps
 * per-place placeBets and per-seat rake totals.
 */
public final class PotSplitter {

    /**
     * Only its logTag is read, for the error logs in awardPots; every other use just dereferences
     * it.
     */
    public SeatPool rules;
    public TableState state;
    /**
     * Integer seat numbers: capContribution removes a seat in phase 5, and isSettled clears the
     * list once the last active player has matched in phase 5.
     */
    public ArrayList removedSeats;
    public long totalPot;
    /**
     * PotData entries in creation order; awarded pots stay in the list, so sumContributions still
     * counts them.
     */
    public ArrayList pots;
    /**
     * Number of pots not yet awarded; getPot(potCount - 1) is the pot cancelCall adds to and
     * awardPots pays next.
     */
    public int potCount;
    /**
     * Place number to a net Long for the pot last awarded: the share plus any leftover chips,
     * minus rake.
     */
    public HashMap placeBets;
    public boolean rakeEnabled;
    /**
     * Place number to a list of SplitBetData, one per refund or pot layer recorded by the last
     * cancelCall.
     */
    public HashMap splitBetDataByPlace;
    /**
     * Indexed by seat: the rake taken from each winner, summed over every award.
     */
    public long[] lostChips;
    /**
     * Indexed by seat: the rake credited to each contributor in proportion to what they put in,
     * summed over every award.
     */
    public long[] earnedChips;
    /** The least a raise must add in this round, and what a call costs at the start of it. */
    public long previousRaise;
    public long callAmount;

    /**
     * Has no effect besides dereferencing rules, which throws NullPointerException when it is
     * null.
     */
    public final void ignore() {
        rules.getClass();
    }

    /**
     * Appends to the list for placeNum, creating the list on first use; equal entries are kept
     * side by side.
     */
    public final void addContribution(SplitBetData splitBetData, int placeNum) {
        Integer key = new Integer(placeNum);
        ArrayList list = (ArrayList) this.splitBetDataByPlace.get(key);
        if (list == null) {
            list = new ArrayList();
        }

        list.add(splitBetData);
        this.splitBetDataByPlace.put(key, list);
    }

    /**
     * Adds amount to the running Long for placeNum; negative amounts lower it, so a 500 share
     * followed by -25 of rake stores 475.
     */
    public final void addPayout(int placeNum, long amount) {
        Integer key = new Integer(placeNum);
        Long previous = (Long) this.placeBets.get(key);
        long total = previous != null ? amount + previous.longValue() : amount;
        this.placeBets.put(key, new Long(total));
    }

    /**
     * Commits up to maxAmount from cash and returns what was actually committed. A stack
     * equal to maxAmount also counts as all-in. Example: stack 300 with maxAmount 500 gives 300,
     * cash 0 and state 2.
     */
    public final long capContribution(long maxAmount, PlayerState player, TableState table) {
        long stack = player.cash;
        if (stack <= maxAmount) {
            // the player cannot cover the amount and goes all-in
            player.addElapsed(stack);
            player.cash = 0;
            // State 2 is the all-in state that isSettled and cancelCall look for.
            player.lastBet = 1008;
            player.state = 2;
            maxAmount = stack;
        }
        else {
            player.cash = stack - maxAmount;
            player.addElapsed(maxAmount);
        }

        // A seat that commits chips in phase 5 stops holding back isSettled, which in phase 5
        // returns false while removedSeats is non-empty, unless only one player is active.
        if (table.phase == 5) {
            // new Integer selects remove(Object), so the seat number is removed as a value rather
            // than used as a list index.
            this.removedSeats.remove(new Integer(player.seat));
        }

        return maxAmount;
    }

    /**
     * The big blind; getMaxLiveBet uses it as the floor for a non-zero maximum in phase 5.
     */
    public final long getPotLimit() {
        return this.state.settings.bigBlind;
    }

    /**
     * Returns the highest bet among seats whose state is not 0, 3, 4 or 5. In phase 5 a
     * non-zero maximum is raised to at least getPotLimit(), for example 40 with a limit of 100
     * gives 100. Zero stays zero.
     */
    public final long getMaxLiveBet() {
        TableState table = this.state;
        PlayerState[] seats = table.seats.seats;
        boolean limited = table.phase == 5;
        long maxBet = 0;
        for (int i = 0; i < seats.length; ++i) {
            PlayerState player = seats[i];
            int playerState = player.state;
            // Bets of seats in states 0, 3, 4 and 5 never set the maximum; every other state
            // counts, including the all-in state 2.
            if (playerState != 0 && playerState != 3 && playerState != 4 && playerState != 5) {
                long bet = player.bet;
                if (maxBet < bet) {
                    maxBet = bet;
                }
            }
        }

        return limited && maxBet > 0 ? Math.max(maxBet, this.getPotLimit()) : maxBet;
    }

    /**
     * Sums what placeNum holds in every pot in the list, awarded or not.
     */
    public final long sumContributions(int placeNum) {
        long total = 0;
        for (int i = 0; i < this.pots.size(); ++i) {
            total += ((PotData) this.pots.get(i)).getAmount(placeNum);
        }

        return total;
    }

    public final PotData getPot(int index) {
        ArrayList list = this.pots;
        // Out-of-range indexes, such as -1 when potCount is 0, give null, which makes cancelCall
        // open a new pot and awardPots log that no pots remain.
        return ((index < 0) || (index >= list.size())) ? null : ((PotData) list.get(index));
    }

    /**
     * Integer division truncates: a total of 1050 at rakeRate 5 gives 5250 / 100 = 52.
     */
    public final long rakeFor(PotData potData) {
        return this.rakeEnabled && potData != null
                ? potData.getTotal() * this.state.settings.rakeRate / 100L
                : 0L;
    }

    public final long getPayout(int placeNum) {
        // A place with no entry for this award reads as 0.
        Long amount = (Long) this.placeBets.get(new Integer(placeNum));
        return amount != null ? amount.longValue() : 0L;
    }

    public final int[] getPayoutSeats() {
        // Keys are place numbers, not seat indexes, in HashMap iteration order, which is
        // unspecified.
        Integer[] keys = (Integer[]) this.placeBets.keySet().toArray(new Integer[this.placeBets.size()]);
        int[] seats = new int[keys.length];
        for (int i = 0; i < keys.length; ++i) {
            seats[i] = keys[i];
        }

        return seats;
    }

    /**
     * Without a current seat nobody can call. Otherwise a maximum live bet of 200 against this
     * player's 50 gives true, and in phase 5 the big-blind floor applies.
     */
    public final boolean canCall(PlayerState player) {
        if (this.state.seats.getCurrentSeat() == null) {
            return false;
        }

        long bet = player.bet;
        return this.getMaxLiveBet() - bet > 0;
    }

    /**
     * The checks run in a fixed order and the first that applies decides: phase 40, phase 24, no
     * active seat, phase 5 with one active seat, phase 5 with removedSeats, live bets, then the
     * cases with no bets.
     */
    public final boolean isSettled(TableState table) {
        SeatRing seatRing = table.seats;
        PlayerState[] seats = seatRing.seats;
        int phase = table.phase;
        rules.getClass();
        boolean settled = false;
        int activeCount = 0;
        // activeCount is the number of seats in state 1 and steers every check below.
        for (int i = 0; i < seatRing.seats.length; i++) {
            if (seatRing.seats[i].state == 1) {
                activeCount++;
            }
        }

        Objects.toString(removedSeats);
        Objects.toString(removedSeats);
        if (phase == 40) {
            // settled once every seat has something in front of it
            int i = 0;
            while (true) {
                if (i >= seats.length) {
                    settled = true;
                    break;
                }
                if (seats[i].bet == 0L) {
                    break;
                }
                i++;
            }
            this.ignore();
            return settled;
        }

        // Phase 24 is settled before any seat state is looked at.
        if (phase == 24) {
            this.ignore();
            return true;
        }

        // With no seat in state 1, every phase other than 40 settles.
        if (activeCount == 0) {
            this.ignore();
            return true;
        }

        if (phase == 5 && activeCount == 1) {
            // the last active player has to match the highest all-in
            PlayerState lastActive = null;
            long highestAllIn = 0L;
            for (int i = 0; i < seats.length; i++) {
                PlayerState player = seats[i];
                int playerState = player.state;
                if (playerState == 2) {
                    long bet = player.bet;
                    if (bet > highestAllIn) {
                        highestAllIn = bet;
                    }
                }
                else if (playerState == 1) {
                    lastActive = player;
                }
            }

            // lastActive is non-null because activeCount is 1. Example: all-ins of 300 and 500
            // settle with the active bet at 500, but not at 400.
            if (lastActive.bet >= highestAllIn) {
                settled = true;
            }

            if (settled) {
                // A settled round also frees every seat held in removedSeats.
                this.removedSeats.clear();
            }

            return settled;
        }

        // Here phase 5 means at least two active players, and any seat still in removedSeats keeps
        // the round open.
        if (phase == 5 && this.removedSeats.size() > 0) {
            this.ignore();
            return false;
        }

        // With a live bet, the round settles only when no state-1 seat is below it. In phase 5 a
        // top bet of 40 is lifted to a 100 big blind, so a state-1 seat at 40 is still behind.
        long maxBet = this.getMaxLiveBet();
        if (maxBet != 0L) {
            int behind = -1;
            for (int i = 0; i < seats.length; i++) {
                PlayerState player = seats[i];
                if (player.state == 1 && player.bet < maxBet) {
                    behind = i;
                    break;
                }
            }

            if (behind == -1) {
                this.ignore();
                return true;
            }

            int placeNum = seats[behind].placeNum;
            this.ignore();
            return false;
        }

        // No live bets: state-4 seats are counted for the single-active case below.
        int idleCount = 0;
        for (int i = 0; i < seatRing.seats.length; i++) {
            if (seatRing.seats[i].state == 4) {
                idleCount++;
            }
        }

        // With several active players and no bets, each one must have lastBet 1004 for the round
        // to end.
        if (activeCount > 1) {
            int pending = -1;
            for (int i = 0; i < seats.length; i++) {
                PlayerState player = seats[i];
                if (player.state == 1 && player.lastBet != 1004) {
                    pending = i;
                    break;
                }
            }

            if (pending == -1) {
                this.ignore();
                return true;
            }

            int placeNum = seats[pending].placeNum;
            this.ignore();
            return false;
        }

        // Exactly one seat is in state 1 here, and the round stays open when more than one seat is
        // in state 4.
        if ((long) idleCount > 1L) {
            return false;
        }

        this.ignore();
        return true;
    }

    /**
     * splitBetDataByPlace is cleared first, so afterwards it holds only what this call returned or
     * moved.
     */
    public final void cancelCall(TableState table) {
        this.splitBetDataByPlace.clear();
        PlayerState[] seats = table.seats.seats;
        // return the part of each bet that no other player can match
        for (int i = 0; i < seats.length; ++i) {
            PlayerState player = seats[i];
            // Another player's reach is their earlier pot splitBetDataByPlace plus their current bet.
            long highestOther = 0L;
            PlayerState[] others = table.seats.seats;
            for (int j = 0; j < others.length; j++) {
                PlayerState other = others[j];
                // Every other seat counts, whatever its state.
                if (player != other) {
                    long bet = other.bet;
                    long total = this.sumContributions(other.placeNum) + bet;
                    if (total > highestOther) {
                        highestOther = total;
                    }
                }
            }

            // Anything above what the highest other player can reach is handed back to cash.
            // Example: bets 500 and 200 with no earlier pots give a limit of 200, so 300 is
            // returned.
            long limit = highestOther - this.sumContributions(player.placeNum);
            long bet = player.bet;
            if (bet > limit) {
                long excess = bet - limit;
                player.addElapsed(-excess);
                player.cash += excess;
                // The refund is logged under the place as a SplitBetData built from the excess
                // alone, unlike the two-argument layer records below.
                this.addContribution(new SplitBetData(excess), player.placeNum);
            }
        }

        // move bets into pots, one layer of the smallest live bet at a time
        boolean more;
        // Each pass takes the smallest positive bet among isActive() seats as the layer; when
        // there is none, the loop ends, which also covers all bets being zero.
        do {
            long smallest = Long.MAX_VALUE;
            for (int i = 0; i < seats.length; i++) {
                PlayerState player = seats[i];
                if (player.isActive()) {
                    long bet = player.bet;
                    if (bet > 0L && bet < smallest) {
                        smallest = bet;
                    }
                }
            }

            if (smallest != Long.MAX_VALUE) {
                boolean closePot = false;
                more = false;
                // Every seat with a positive bet pays into the layer, capped at the layer size,
                // whether or not isActive() holds for it.
                for (int i = 0; i < seats.length; i++) {
                    PlayerState player = seats[i];
                    long bet = player.bet;
                    if (bet > 0L) {
                        long amount = Math.min(smallest, bet);
                        player.addElapsed(-amount);
                        PotData pot = this.getPot(this.potCount - 1);
                        // A new pot is opened when none exists at potCount - 1 or the newest is
                        // closed; it starts empty and potCount then points at it.
                        if (pot == null || pot.closed) {
                            ArrayList list = this.pots;
                            list.size();
                            rules.getClass();
                            pot = new PotData();
                            pot.amounts = new HashMap();
                            pot.closed = false;
                            list.add(pot);
                            this.potCount++;
                        }

                        boolean closed = pot.closed;
                        int placeNum = player.placeNum;
                        // The pot is open at this point, whether found or just created, so the
                        // amount is added to the place's total.
                        if (!closed) {
                            long current = pot.getAmount(placeNum);
                            pot.amounts.put(new Integer(placeNum), new Long(current + amount));
                        }

                        // Each layer is recorded under the place number with the pot index and the
                        // amount.
                        this.addContribution(new SplitBetData(this.potCount - 1, amount), placeNum);
                        // A bet larger than the layer leaves a remainder, so another pass runs.
                        // Example: bets of 300, 500 and 500 on active seats with no earlier pots
                        // move 300 from each and leave 200 on two seats.
                        if (bet > smallest) {
                            more = true;
                        }

                        // An all-in seat emptied by this layer closes the pot, so the next layer
                        // opens a pot in which the all-in player has no share.
                        if (player.bet == 0L && player.state == 2) {
                            closePot = true;
                        }
                    }
                }

                // Closing waits until every seat has paid this layer, so all of them land in the
                // same pot.
                if (closePot) {
                    this.getPot(this.potCount - 1).closed = true;
                }
            }
            else {
                more = false;
            }
        } while (more);
    }

    /**
     * Linear search by placeNum that returns the first match, or null.
     */
    public static PlayerState findSeat(PlayerState[] seats, int placeNum) {
        for (int i = 0; i < seats.length; i++) {
            PlayerState p = seats[i];
            if (p.placeNum == placeNum) {
                return p;
            }
        }
        return null;
    }

    /**
     * Each call settles only the newest pot and then decrements potCount, working back toward pot
     * 0. placeBets is cleared first, so it reflects this pot alone.
     */
    public final void awardPots(TableState table) {
        placeBets.clear();
        PotData pot = getPot(potCount - 1);
        if (pot != null) {
            PlayerState[] seats = table.seats.seats;
            pot.toString();
            rules.getClass();
            // The values are place numbers, matched against placeNum by findSeat.
            int[] seatIndices = pot.getSeatIndexes();
            ArrayList winners = new ArrayList();
            int index = 0;
            PlayerState best;
            // the first player still in the hand is the starting best hand
            while (true) {
                // If no contributor is active, best stays null and the comparison loop is skipped
                // because index + 1 exceeds the length. The winners list stays empty and the error
                // log below runs.
                if (index >= seatIndices.length) {
                    best = null;
                    break;
                }
                best = findSeat(seats, seatIndices[index]);
                if (best.isActive()) {
                    winners.add(best);
                    break;
                }
                index++;
            }
            // Each later active contributor is compared with the current best: a tie joins the
            // winners, and a stronger hand replaces them all.
            for (int i3 = index + 1; i3 < seatIndices.length; i3++) {
                PlayerState candidate = findSeat(seats, seatIndices[i3]);
                if (candidate.isActive()) {
                    // the stronger hand of the two, null on a tie
                    PlayerState better;
                    decided: {
                        int category = candidate.handType;
                        int bestCategory = best.handType;
                        // A higher handType wins outright; the field checks below run only when
                        // both hands share a handType.
                        if (category > bestCategory) {
                            better = candidate;
                            break decided;
                        }
                        if (category < bestCategory) {
                            better = best;
                            break decided;
                        }
                        switch (category) {
                            case 2:
                            case 3:
                            case 5:
                            case 9: {
                                // For handType 2, 3, 5 and 9, lowIndex decides first, then
                                // kickerSlots in order, and the first unequal slot decides.
                                if (candidate.lowIndex > best.lowIndex) {
                                    better = candidate;
                                    break decided;
                                }
                                if (candidate.lowIndex < best.lowIndex) {
                                    better = best;
                                    break decided;
                                }
                                // Both kicker arrays are read up to the candidate's length.
                                for (int k = 0; k < candidate.kickerSlots.length; k++) {
                                    int kicker = candidate.kickerSlots[k];
                                    int bestKicker = best.kickerSlots[k];
                                    if (kicker > bestKicker) {
                                        better = candidate;
                                        break decided;
                                    }
                                    if (kicker < bestKicker) {
                                        better = best;
                                        break decided;
                                    }
                                }
                                break;
                            }
                            case 4:
                            case 8: {
                                // For handType 4 and 8, lowIndex decides first, then highIndex,
                                // then the kickers.
                                if (candidate.lowIndex > best.lowIndex) {
                                    better = candidate;
                                    break decided;
                                }
                                if (candidate.lowIndex < best.lowIndex) {
                                    better = best;
                                    break decided;
                                }
                                if (candidate.highIndex > best.highIndex) {
                                    better = candidate;
                                    break decided;
                                }
                                if (candidate.highIndex < best.highIndex) {
                                    better = best;
                                    break decided;
                                }
                                for (int k = 0; k < candidate.kickerSlots.length; k++) {
                                    int kicker = candidate.kickerSlots[k];
                                    int bestKicker = best.kickerSlots[k];
                                    if (kicker > bestKicker) {
                                        better = candidate;
                                        break decided;
                                    }
                                    if (kicker < bestKicker) {
                                        better = best;
                                        break decided;
                                    }
                                }
                                break;
                            }
                            case 6:
                            case 10:
                            case 11: {
                                // For handType 6, 10 and 11 only topRank counts, and an equal
                                // topRank ties.
                                if (candidate.topRank > best.topRank) {
                                    better = candidate;
                                    break decided;
                                }
                                if (best.topRank > candidate.topRank) {
                                    better = best;
                                    break decided;
                                }
                                break;
                            }
                            case 7: {
                                // compare the five highest ranks held
                                int counted = 0;
                                // Ranks run from index 12 down, and the first rank held by only
                                // one hand decides. Counting stops after five ranks held by both,
                                // so lower ranks are ignored.
                                for (int rank = 12; rank >= 0; rank--) {
                                    if (candidate.rankPresent[rank]) {
                                        if (!best.rankPresent[rank]) {
                                            better = candidate;
                                            break decided;
                                        }
                                        if (++counted == 5) {
                                            break;
                                        }
                                    }
                                    else if (best.rankPresent[rank]) {
                                        better = best;
                                        break decided;
                                    }
                                }
                                break;
                            }
                            // Any other handType has no tie-breaker, so equal types tie.
                            default:
                                break;
                        }
                        // Reached only when the fields checked are all equal, so the two hands
                        // tie.
                        better = null;
                    }
                    // When best stays stronger, the candidate is dropped.
                    if (better == null) {
                        winners.add(candidate);
                    } else if (better == candidate) {
                        winners.clear();
                        winners.add(candidate);
                        best = candidate;
                    }
                }
            }
            for (int i4 = 0; i4 < winners.size(); i4++) {
                Objects.toString(winners.get(i4));
            }
            if (winners.size() > 0) {
                long total = pot.getTotal();
                // Each winner gets total / winners, and the remainder goes one chip at a time from
                // the first winner on. Example: 1001 among 3 gives 333 each, then one more to the
                // first two.
                long share = total / winners.size();
                int w;
                for (w = 0; w < winners.size(); w++) {
                    PlayerState winner = (PlayerState) winners.get(w);
                    winner.addElapsed(share);
                    total -= share;
                    addPayout(winner.placeNum, share);
                }
                w = 0;
                while (total > 0) {
                    if (w >= winners.size()) {
                        w = 0;
                    }
                    PlayerState winner = (PlayerState) winners.get(w);
                    winner.addElapsed(1);
                    total -= 1;
                    addPayout(winner.placeNum, 1);
                    w++;
                }
                // Rake is split the same way and taken back from the winners. It is recorded in
                // lostChips by seat and as negative placeBets.
                long rake = rakeFor(pot);
                // Example: a rake of 50 over 3 winners takes 16 from each and one more from the
                // first two, and every chip taken is also added to lostChips.
                long rakePerWinner = rake / winners.size();
                for (w = 0; w < winners.size(); w++) {
                    PlayerState winner = (PlayerState) winners.get(w);
                    winner.addElapsed(-rakePerWinner);
                    rake -= rakePerWinner;
                    lostChips[winner.seat] += rakePerWinner;
                    addPayout(winner.placeNum, -rakePerWinner);
                }
                w = 0;
                while (rake > 0) {
                    if (w >= winners.size()) {
                        w = 0;
                    }
                    PlayerState winner = (PlayerState) winners.get(w);
                    winner.addElapsed(-1);
                    rake -= 1;
                    lostChips[winner.seat] += 1;
                    addPayout(winner.placeNum, -1);
                    w++;
                }
                long postRake = pot.getTotal();
                if (postRake > 0) {
                    // spread the rake over the contributors in proportion to their share
                    long rakeTotal = rakeFor(pot);
                    long rakeRemaining = rakeTotal;
                    int[] seatIndices2 = pot.getSeatIndexes();
                    int sw;
                    for (sw = 0; sw < seatIndices2.length; sw++) {
                        long amount = pot.getAmount(seatIndices2[sw]);
                        PlayerState player = findSeat(seats, seatIndices2[sw]);
                        // Each contributor earns a truncated share: contributions of 600 and 400
                        // with a rake of 50 earn 30 and 20. The chips lost to truncation then go
                        // one per contributor in list order.
                        long earned = (amount * rakeTotal) / postRake;
                        earnedChips[player.seat] += earned;
                        rakeRemaining -= earned;
                    }
                    sw = 0;
                    while (rakeRemaining > 0) {
                        if (sw > seatIndices2.length) {
                            sw = 0;
                        }
                        PlayerState player = findSeat(seats, seatIndices2[sw]);
                        earnedChips[player.seat]++;
                        rakeRemaining--;
                        sw++;
                    }
                }

                for (int i6 = 0; i6 < winners.size(); i6++) {
                    Objects.toString((PlayerState) winners.get(i6));
                }
            } else {
                // Reached when no contributor is active; the pot is still passed over by the
                // decrement below.
                String msg = "No winners detected, pots is " + pots;
                Log.e(rules.logTag, msg);
            }
            // Moves the cursor to the next older pot, whether or not anyone was paid.
            potCount--;
        } else {
            // Also reached on every call once potCount has dropped to 0.
            Log.e(rules.logTag, "No more pots to split");
        }
    }

    /**
     * Returns every positive bet to cash without touching the pots.
     */
    public static void refundUncalled(TableState table) {
        // Static, so no PotSplitter field changes; every seat with a positive bet is refunded,
        // whatever its state.
        PlayerState[] seats = table.seats.seats;
        for (int i = 0; i < seats.length; i++) {
            PlayerState player = seats[i];
            long bet = player.bet;
            if (bet > 0) {
                player.addElapsed(-bet);
                player.cash += bet;
            }
        }
    }
}
