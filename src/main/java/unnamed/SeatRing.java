/*
 * Tracks the seats around a card table and moves the turn and the dealer mark between them. Each
 * seat's numeric state and lastAction drive every search. The three find methods walk the ring
 * from the seat after a given one and return -1 after a full lap. advanceTurn and moveDealerButton
 * combine those searches, treating the seat with lastAction 3 as dealer, and report outcomes by
 * dispatching codes on the TableState. Every turn change goes through setCurrentSeat, which also
 * notifies the timer listener's table.
 */
package unnamed;

import com.renlano.client.android.services.gameservice.entities.TPTable;

import java.util.ArrayList;

public final class SeatRing {
    public PlayerState[] seats;
    public SeatPool rules;
    public DelegatingAdapter random;
    public TimerInfo timerInfo;

    public int dealer;
    public int lastRaiserSeat;
    /**
     * Copy of currentSeat taken right after code 3 is dispatched and before the turn is cleared to
     * -1.
     */
    public int lastSeat;
    public int firstMoveSeat;
    /**
     * Index of the seat to act, or -1 for none; getCurrentSeat turns any out-of-range value into
     * null.
     */
    public int currentSeat;
    public int seatCount;

    public final void deliverToSeats(TableState state) {
        // The table's cards are taken from the holder's target list and handed to every seat.
        ArrayList recipients = (ArrayList) ((MultiTypeHolder2)state.tableCards).target;

        for(int i = 0; i < this.seats.length; ++i) {
            PlayerState player = this.seats[i];
            player.evaluate(recipients);

            // A failing chooseCards is printed and skipped so the remaining seats still get the
            // cards; evaluate is not guarded.
            try {
                player.chooseCards(recipients);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final boolean endIfTooFewPlayers(TableState state) {
        // With fewer than two counted players, the TableState's own ring loses its current seat
        // and code 11 is dispatched.
        if(this.countActivePlayers() < 2) {
            state.seats.setCurrentSeat(-1);
            state.dispatch(11);
            return true;
        } else {
            return false;
        }
    }

    public final void validateSeats() {
        // only fails fast on an empty seat
        for(int i = 0; i < this.seats.length; ++i) {
            this.seats[i].getClass();
            this.seats[i].getClass();
        }

    }

    public final void resetSeats() {
        for(int i = 0; i < this.seats.length; ++i) {
            PlayerState player = this.seats[i];
            player.reset();
            if(player.state == 1) {
                player.lastBet = -1; // a new round: his check of the last one counts no more
            }
        }

    }

    public final PlayerState getCurrentSeat() {
        return this.currentSeat >= 0 && this.currentSeat < this.seats.length?this.seats[this.currentSeat]:null;
    }

    /**
     * Walks the ring from the seat after from and returns the first seat whose state is none of 0,
     * 1, 2, 3 or 5 and that has both askBB and canPostMissedBlinds set. A from of -1 picks a
     * random start, and from must otherwise be a valid index. The seat from itself is tested only
     * in a one-seat ring; with six seats and from 4, the order is 5, 0, 1, 2, 3 and then -1.
     */
    public final int findNextActiveSeat(int from) {
        if(from == -1) {
            from = this.random.nextRandomInt(this.seats.length - 1);
        }

        int startSeat = from + 1;
        int i = startSeat % this.seats.length;
        int state = this.seats[i].state;

        while(true) {

            switch(state) {
                case 0:
                case 2:
                case 3:
                case 5:
                case 1:
                    break;
                default:
                    PlayerState player = this.seats[i];
                    if(player.askBB && player.canPostMissedBlinds) {
                        return i;
                    }
            }

            ++i;
            i %= this.seats.length;
            if(i == from) {
                return -1;
            }

            state = this.seats[i].state;
        }
    }

    /**
     * Same circular walk, but returns the first seat whose state is not 0, 2, 3, 4 or 5, with no
     * flag checks.
     */
    public final int findNextSeatWithState(int from) {
        if(from == -1) {
            from = this.random.nextRandomInt(this.seats.length - 1);
        }

        int startSeat = from + 1;
        int i = startSeat % this.seats.length;
        int state = this.seats[i].state;

        while(true) {
            switch(state) {
                case 0:
                case 2:
                case 3:
                case 5:
                case 4:
                    ++i;
                    i %= this.seats.length;
                    if(i == from) {
                        return -1;
                    }

                    state = this.seats[i].state;
                    break;
                default:
                    return i;
            }
        }
    }

    /**
     * Like findNextSeatWithState, except that state 2 also matches, so only states 0, 3, 4 and 5
     * are skipped.
     */
    public final int findNextSeatSkipping(int from) {
        if(from == -1) {
            from = this.random.nextRandomInt(this.seats.length - 1);
        }

        int startSeat = from + 1;
        int i = startSeat % this.seats.length;
        int state = this.seats[i].state;

        while(true) {
            switch(state) {
                case 0:
                case 3:
                case 5:
                case 4:
                    ++i;
                    i %= this.seats.length;
                    if(i == from) {
                        return -1;
                    }

                    state = this.seats[i].state;
                    break;
                default:
                    return i;
            }
        }
    }

    /**
     * Counts seats outside states 3 and 5, and counts state 4 only with canPostMissedBlinds;
     * states 1, 3, 4 without the flag, 4 with it, 5 and 0 give a count of 3.
     */
    public final int countActivePlayers() {
        int count = 0;

        for(int i = 0; i < this.seats.length; ++i) {
            PlayerState player = this.seats[i];
            if(player.state != 3 && (player.state != 4 || player.canPostMissedBlinds) && player.state != 5) {
                ++count;
            }
        }

        return count;
    }
    public final void advanceTurn(TableState state) {
        // Fails fast with NullPointerException when no rules object is set.
        this.rules.getClass();
        int dealer = -1;

        // The dealer is the first seat whose lastAction is 3; with no dealer or no current seat,
        // the turn does not move.
        for(int i = 0; i < this.seats.length && dealer == -1; ++i) {
            if(this.seats[i].lastAction == 3) {
                dealer = i;
            }
        }
        if(dealer == -1) {
            return;
        }
        if(this.currentSeat == -1) {
            return;
        }

        PlayerState current = this.seats[this.currentSeat];
        switch(current.state) {
            // Clears askBB first. If findNextActiveSeat finds nothing, the first match after the
            // dealer becomes current only long enough for code 3 to be dispatched and lastSeat to
            // be recorded; if there is no match either, code 11 is dispatched.
            case 4:
                current.askBB = false;
                int next = this.findNextActiveSeat(this.currentSeat);
                if(next < 0 || next >= this.seats.length) {
                    next = this.findNextSeatWithState(dealer);
                    if(next < 0 || next >= this.seats.length) {
                        state.dispatch(11);
                        return;
                    }

                    this.setCurrentSeat(next);
                    state.dispatch(3);
                    this.lastSeat = this.currentSeat;
                    this.setCurrentSeat(-1);
                    return;
                }

                this.setCurrentSeat(next);
                return;
            // Follows the same path as state 4 but leaves askBB untouched.
            case 5:
                next = this.findNextActiveSeat(this.currentSeat);
                if(next >= 0 && next < this.seats.length) {
                    this.setCurrentSeat(next);
                    return;
                }

                next = this.findNextSeatWithState(dealer);
                if(next >= 0 && next < this.seats.length) {
                    this.setCurrentSeat(next);
                    state.dispatch(3);
                    this.lastSeat = this.currentSeat;
                    this.setCurrentSeat(-1);
                    return;
                }

                state.dispatch(11);
                return;
            // Here a failed fallback search still dispatches 3, and lastSeat then records the seat
            // that already had the turn.
            default:
                next = this.findNextActiveSeat(this.currentSeat);
                if(next < 0 || next >= this.seats.length) {
                    next = this.findNextSeatWithState(dealer);
                    if(next >= 0 && next < this.seats.length) {
                        this.setCurrentSeat(next);
                    }

                    state.dispatch(3);
                    this.lastSeat = this.currentSeat;
                    this.setCurrentSeat(-1);
                    return;
                }

                this.setCurrentSeat(next);
        }
    }


    /**
     * If the dealer's state is neither 3 nor 5, the turn moves on from the dealer and code 24 is
     * dispatched, with the same code 3 fallback as advanceTurn. Otherwise the dealer mark is
     * cleared and handed to a later seat, and skipped seats in state 5 get missBigBlind.
     */
    public final void moveDealerButton(TableState state) {
        this.rules.getClass();
        int dealer = -1;

        for(int i = 0; i < this.seats.length && dealer == -1; ++i) {
            if(this.seats[i].lastAction == 3) {
                dealer = i;
            }
        }

        if(dealer == -1) {
            return;
        }

        int dealerState = this.seats[dealer].state;
        if (dealerState != 3 && dealerState != 5) {
            int next = this.findNextActiveSeat(dealer);
            if (next >= 0 && next < this.seats.length) {
                this.setCurrentSeat(next);
                state.dispatch(24);
                return;
            }

            next = this.findNextSeatWithState(dealer);
            if (next >= 0 && next < this.seats.length) {
                this.setCurrentSeat(next);
            }

            state.dispatch(3);
            this.lastSeat = this.currentSeat;
            this.setCurrentSeat(-1);
            return;
        }

        // setSeatFlag always accepts flag 0 for a valid index, so the old dealer loses its mark
        // even in state 3 or 5.
        this.setSeatFlag(dealer, 0);
        DelegatingAdapter random = this.random;
        int from = dealer;
        if (dealer == -1) {
            from = random.nextRandomInt(this.seats.length - 1);
        }

        // reads every seat without using the values
        for(int i = 0; i < this.seats.length; ++i) {
            PlayerState seat = this.seats[i];
            int seatState = seat.state;
            int seatAction = seat.lastAction;
        }

        int between = from + 1;
        int candidate = between % this.seats.length;
        int newDealer = -1;

        // needs at least one eligible seat after the old dealer
        while(true) {
            PlayerState seat = this.seats[candidate];
            int seatState = seat.state;
            int seatAction = seat.lastAction;
            // An eligible candidate is outside states 3 and 5, has a lastAction other than 2 or 3,
            // and can post missed blinds; a candidate in state 4 is moved to state 1 with askBB
            // cleared.
            if (seatState != 3 && seatState != 5 && seatAction != 2 && seatAction != 3 && seat.canPostMissedBlinds) {
                if (candidate >= 0 && candidate < this.seats.length && seatState == 4) {
                    seat.state = 1;
                    seat.askBB = false;
                }

                // The new dealer is searched for again from the old dealer, needing a state
                // outside 0, 2, 3, 4 and 5 and a lastAction other than 2 or 3, so the candidate
                // just moved to state 1 can qualify.
                int start = from == -1 ? random.nextRandomInt(this.seats.length - 1) : from;
                int next = (start + 1) % this.seats.length;
                while(true) {
                    PlayerState nextSeat = this.seats[next];
                    int nextState = nextSeat.state;
                    int nextAction = nextSeat.lastAction;
                    if (nextState != 0 && nextState != 2 && nextState != 3 && nextState != 5 && nextState != 4
                            && nextAction != 2 && nextAction != 3) {
                        break;
                    }

                    ++next;
                    next %= this.seats.length;
                    if (next == start) {
                        next = -1;
                        break;
                    }
                }

                // Seats in state 5 strictly between the old and new dealer, going round the ring,
                // get missBigBlind. With six seats, from 1 and next 4 marks seats 2 and 3; from 4
                // and next 1 marks seats 5 and 0.
                if (next >= 0 && next < this.seats.length) {
                    if (next > from) {
                        for(; between < next; ++between) {
                            PlayerState skipped = this.seats[between];
                            if (skipped.state == 5) {
                                skipped.missBigBlind = true;
                            }
                        }
                    }

                    if (next < from) {
                        for(int i = next - 1; i >= 0; --i) {
                            PlayerState skipped = this.seats[i];
                            if (skipped.state == 5) {
                                skipped.missBigBlind = true;
                            }
                        }

                        for(int i = this.seats.length - 1; i > from; --i) {
                            PlayerState skipped = this.seats[i];
                            if (skipped.state == 5) {
                                skipped.missBigBlind = true;
                            }
                        }
                    }

                    this.setSeatFlag(from, 0);
                    // The search above already excludes states 3 and 5, the only states that
                    // refuse flag 3.
                    this.setSeatFlag(next, 3);
                    newDealer = next;
                }
                // The scan stops at the first eligible candidate, whether or not a new dealer was
                // found.
                break;
            }

            ++candidate;
            candidate %= this.seats.length;
            if (candidate == from) {
                break;
            }
        }

        if (newDealer >= 0 && newDealer < this.seats.length) {
            this.setCurrentSeat(newDealer);
            return;
        }

        // With no new dealer, the code 3 fallback runs, searching from the old dealer.
        int next = this.findNextSeatWithState(dealer);
        if (next >= 0 && next < this.seats.length) {
            this.setCurrentSeat(next);
        }

        state.dispatch(3);
        this.lastSeat = this.currentSeat;
        this.setCurrentSeat(-1);
    }
    /**
     * Stores the seat, then, when a timer listener is attached, finds the table's current player
     * in the observer's ring by identity. That player is reset when it has lastIndex 0, holds that
     * ring's current seat, the pot splitter is not settled, and the player cannot call.
     */
    public final void setCurrentSeat(int seat) {
        this.currentSeat = seat;
        TimerInfo listener = this.timerInfo;
        if(listener != null) {
            TPTable table = (TPTable)listener.table;
            SeatRing ring = table.observer.seats;
            PlayerState player = table.getCurrentPlayer();
            if(player != null && player.lastIndex == 0) {
                PotSplitter splitter = table.observer.potSplitter;
                int current = ring.currentSeat;

                int index = -1;
                for(int i = 0; i < ring.seats.length; ++i) {
                    if(ring.seats[i] == player) {
                        index = i;
                        break;
                    }
                }

                if(current == index && !splitter.isSettled(table.observer) && !splitter.canCall(player)) {
                    player.reset();
                }
                return;
            }

        }
    }

    /**
     * Ignores indexes outside the ring, -1 included. Seats in state 3 or 5 accept only flag 0, so
     * they can lose the dealer flag but never gain a nonzero flag; other seats take any flag.
     */
    public final void setSeatFlag(int seat, int flag) {
        if(seat >= 0 && seat < this.seats.length) {
            PlayerState player = this.seats[seat];
            if(player.state == 3 || player.state == 5) {
                if(flag != 0) {
                    return;
                }

                player.lastAction = flag;
                return;
            }

            player.lastAction = flag;
        }

    }
}
