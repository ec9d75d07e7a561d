/*
 * Applies one game event, named by action, to a single seat presenter. The constructor chosen by
 * argument order sets the mode. Mode 0 updates party, buy-in, hole-card and played-card state
 * straight from the bundle. Mode 1 first parses the bundle with EventParser and mostly acts only
 * when the event's place number matches the presenter's seat. In both modes the action is first
 * tried as a kind via LevelEnum.parseKind, and a zero result means it is read as an action type
 * instead.
 */
package unnamed;

import android.os.Bundle;

import com.renlano.client.android.services.gameservice.entities.HandDescriptor;

import java.util.ArrayList;

public final class HandEventTask implements Runnable {
    /**
     * 0 from the (table, action, data) constructor, 1 from (table, data, action); run treats any
     * nonzero value like 1.
     */
    public final int mode;
    public final TableSeatPresenter table;
    public final Bundle data;
    public final String action;

    public HandEventTask(TableSeatPresenter table, String action, Bundle data) {
        mode = 0;
        this.table = table;
        this.action = action;
        this.data = data;
    }

    public HandEventTask(TableSeatPresenter table, Bundle data, String action) {
        mode = 1;
        this.table = table;
        this.data = data;
        this.action = action;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                String eventName = action;
                int errorCode = LevelEnum.parseKind(eventName);
                // A nonzero kind is mapped through ArrayUtils.ordinal; only the listed ordinals
                // change state, and any other is ignored.
                if (errorCode != 0) {
                    int state = ArrayUtils.ordinal(errorCode);
                    if (state == 5) {
                        table.setStateFlag(HandState.HAND_FOLDED, false);
                        table.setStateFlag(HandState.IS_PARTY_STARTED, true);
                    } else if (state == 6) {
                        table.setStateFlag(HandState.IS_PARTY_STARTED, false);
                        table.setHoleCards(null);
                    } else if (state == 21) {
                        table.setStateFlag(HandState.BUYIN_REQUESTED, true);
                    } else if (state == 22) {
                        table.setStateFlag(HandState.BUYIN_REQUESTED, false);
                    }
                } else {
                    int move = ArrayUtils.ordinal(LevelEnum.parseActionType(eventName));
                    if (move == 0) {
                        // Deal the hole cards of the hand sitting at this place
                        for (HandDescriptor handDescriptor : data.<HandDescriptor>getParcelableArrayList("gettingCardsHands")) {
                            // Only the first descriptor whose dealerIndex equals this seat is
                            // used; when none matches, the hole cards stay as they were.
                            if (handDescriptor.dealerIndex == table.seatIndex) {
                                ArrayList holeCards = new ArrayList<>(2);
                                holeCards.add(handDescriptor.handA);
                                holeCards.add(handDescriptor.handB);
                                table.setHoleCards(holeCards);
                                return;
                            }
                        }
                        return;
                    }
                    if (move == 9) {
                        for (Integer winner : data.getIntegerArrayList("winnersPlaceNumbersList")) {
                            int winnerPlaceNumber = winner.intValue();
                            if (winnerPlaceNumber == table.seatIndex) {
                                // The key carries the seat number, e.g. seat 3 reads
                                // isHandCardPlayed3; the array needs at least two values, one per
                                // card view.
                                boolean[] cardsPlayed = data.getBooleanArray("isHandCardPlayed" + winnerPlaceNumber);
                                table.firstCardView.setCardPlayed(cardsPlayed[0]);
                                table.secondCardView.setCardPlayed(cardsPlayed[1]);
                                return;
                            }
                        }
                    }
                }
                return;
            }
            default: {
                MultiTypeHolder event = EventParser.parse(data);
                // Most branches below act only for this seat; ordinals 19 and 20 update the seat
                // index for any place.
                boolean isOwnPlace = event.getPlaceNumber() == table.seatIndex;
                String eventName = action;
                int errorCode = LevelEnum.parseKind(eventName);
                if (errorCode != 0) {
                    int state = ArrayUtils.ordinal(errorCode);
                    if (state == 7) {
                        if (isOwnPlace && (GameEventType) data.getSerializable("timerType") == GameEventType.MOVE) {
                            int duration = (int) event.getTimerDuration();
                            // Elapsed time is duration minus time left, e.g. 15000 ms with 12000
                            // ms left starts the timer at 3000; both values are narrowed to int.
                            int elapsed = (int) (duration - event.getTimerMillisUntilFinished());
                            table.observers.startTimer(0, elapsed, duration);
                        }
                    } else if (state == 8) {
                        if (isOwnPlace && (GameEventType) data.getSerializable("timerType") == GameEventType.MOVE) {
                            ListenerCountDownTimer listenerCountDownTimer = (ListenerCountDownTimer) table.observers.timers.get(0, null);
                            if (listenerCountDownTimer != null) {
                                // Messages with what 1 are removed before onFinish is called
                                // directly, so none still queued is handled after the finish.
                                listenerCountDownTimer.handler.removeMessages(1);
                                listenerCountDownTimer.onFinish();
                            }
                        }
                    } else if (state == 16) {
                        if (isOwnPlace) {
                            table.setSeatIndex(event.getPlaceNumber());
                        }
                    } else if (state == 17) {
                        if (isOwnPlace) {
                            table.setSeatIndex(-1);
                        }
                    } else if (state == 19) {
                        table.setSeatIndex(event.getPlaceNumber());
                    } else if (state == 20) {
                        table.setSeatIndex(-1);
                    } else if (state == 23 && isOwnPlace) {
                        // Sitting out drops the hole cards; SIT_OUT then takes the same isSitOut
                        // value, so a false value clears it.
                        if (((Bundle) event.payload).getBoolean("isSitOut")) {
                            table.setHoleCards(null);
                        }
                        table.setStateFlag(HandState.SIT_OUT, ((Bundle) event.payload).getBoolean("isSitOut"));
                    }
                } else {
                    int move = ArrayUtils.ordinal(LevelEnum.parseActionType(eventName));
                    if (move == 11) {
                        if (isOwnPlace) {
                            int moveType = ((Bundle) event.payload).getInt("move_type");
                            // Only move types 1005 and 1009 set HAND_FOLDED; other moves leave the
                            // flag unchanged.
                            if (moveType == 1005 || moveType == 1009) {
                                table.setStateFlag(HandState.HAND_FOLDED, true);
                            }
                        }
                    } else if (move == 16 && isOwnPlace) {
                        // Read from the raw bundle, not the parsed payload; a missing key yields
                        // false and clears HAND_TIMEOUTED.
                        boolean timeOuted = data.getBoolean("timeOuted");
                        table.setStateFlag(HandState.HAND_TIMEOUTED, timeOuted);
                    }
                }
                return;
            }
        }
    }
}
