/*
 * Routes decoded server events to remote listener callbacks, with one instance per event family
 * chosen by kind. keyOf, extractId and canDispatch override AbstractIndexer hooks: keyOf gives
 * each listener a long key, extractId gives each event a long key, and canDispatch reports whether
 * a listener is subscribed. dispatch takes one event and a list of listeners and calls the same
 * callback on each in order. Kinds 0 to 3 expect ClubEvent messages and club listener types, while
 * any other kind expects EventRecord messages and TournamentEventsListener objects. countListeners
 * reads the inherited map under the instance lock.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.services.clubs.IClubMemberInfo;
import com.renlano.client.android.services.clubs.IClubNewsThread;
import com.renlano.client.android.services.clubs.IClubTableInfo;
import com.renlano.client.android.services.clubs.IClubTournamentInfo;
import com.renlano.client.android.services.gameservice.IParameter;
import com.renlano.client.android.services.tournaments.IMemberInfo;
import com.renlano.client.android.services.tournaments.IMemberRebuyInfo;
import com.renlano.client.android.services.tournaments.IShootOutProgress;
import com.renlano.client.android.services.tournaments.ITournamentInfo;
import com.renlano.client.android.services.tournaments.ITournamentPrizePlaceInfo;
import com.renlano.client.android.services.tournaments.ITournamentTableInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/* Dispatches club members (0), club news (1), club tables (2), club tournaments (3) or tournament (other) events to listeners */
public final class ListenerEventDispatcher extends AbstractIndexer {

    /**
     * Set once at construction and read by every overridden method to pick a branch. The values 0
     * to 3 pick a club branch, and any other value, such as 4 or -1, picks the tournament branch.
     * A listener or event whose class does not match the kind fails with ClassCastException at the
     * first cast.
     */
    public final int kind;

    /**
     * No range check is made on kind, so values outside 0 to 3 are accepted and handled as the
     * tournament family.
     */
    public ListenerEventDispatcher(int kind) {
        super(0);
        this.kind = kind;
    }

    /**
     * Returns the long a listener is keyed under: getId for kinds 0, 2 and 3, getLastNewsId for
     * kind 1, and getTournamentId for the tournament kind. A RemoteException from any of these
     * getters is passed to the caller.
     */
    @Override
    public final long keyOf(Object obj) throws RemoteException {
        switch (this.kind) {
            case 0:
                return ((ClubMemberListener) obj).getId();
            case 1:
                return ((ClubNewsService) obj).getLastNewsId();
            case 2:
                return ((ClubTableListener) obj).getId();
            case 3:
                return ((ClubTournamentListener) obj).getId();
            default:
                return ((TournamentEventsListener) obj).getTournamentId();
        }
    }

    /**
     * Synchronized on this instance, so the lookup does not run alongside other synchronized
     * members of the same object. The id is boxed to Long for the HashMap lookup, so it only
     * matches keys stored as Long.
     */
    public synchronized int countListeners(long id) {
        List listeners = (List) ((HashMap) map).get(id);
        // An id with no entry counts as 0, the same result as an entry whose list is empty.
        if (listeners == null) {
            return 0;
        }
        return listeners.size();
    }

    /**
     * Gives the key an event is addressed to. All four club kinds share the same lookup through
     * UserClubsEventHandler.getEventClubId. The tournament kind returns the record's time when
     * hasTime is set and 0 otherwise, which is the same value dispatch later passes to tournament
     * listeners as timestamp1.
     */
    @Override
    public final long extractId(ProtoMessage2 event) {
        long eventClubId;
        switch (kind) {
            case 0:
                ClubEvent event_A = (ClubEvent) event;
                eventClubId = UserClubsEventHandler.getEventClubId(event_A);
                return eventClubId;

            case 1:
                ClubEvent event_B = (ClubEvent) event;
                eventClubId = UserClubsEventHandler.getEventClubId(event_B);
                return eventClubId;

            case 2:
                ClubEvent event_C = (ClubEvent) event;
                eventClubId = UserClubsEventHandler.getEventClubId(event_C);
                return eventClubId;

            case 3:
                ClubEvent event_D = (ClubEvent) event;
                return UserClubsEventHandler.getEventClubId(event_D);

            default:
                EventRecord record = (EventRecord) event;
                // The stored time is ignored when the flag is clear. For example, hasTime false
                // with time 42 still returns 0, so every untimed record gets the same key.
                return record.hasTime ? record.time : 0L;
        }
    }

    /**
     * Returns whether the event type was recognized for this kind. Listeners are called in list
     * order. The first RemoteException ends the loop, so later listeners miss that event, and the
     * exception is logged under the tag "j0" instead of being thrown. Payload wrappers are built
     * once per event before the loop, so all listeners receive the same wrapper object.
     */
    @Override
    public final boolean dispatch(ProtoMessage2 event, List list) {
        // handled is set only when a known type matches. processed starts true, so in the club
        // branches a RemoteException that skips the later assignment leaves the return value true.
        boolean handled = false;
        boolean processed = true;

        switch (kind) {
            case 0: {
                // The club member branch reads fields according to the enum ordinal of the event
                // type. Ordinals other than 4, 5, 8 and 9 match no case, leave handled false and
                // make this branch return false.
                ClubEvent handler = (ClubEvent) event;
                try {
                    switch (handler.type.ordinal()) {
                        case 4: {
                            handled = true;
                            // One IClubMemberInfo is built from target before the loop, and that
                            // single instance is handed to every member listener.
                            IClubMemberInfo clubMemberInfo = new IClubMemberInfo(handler.target);
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                ((ClubMemberListener) it.next()).onMemberInfo(clubMemberInfo);
                            }
                            break;
                        }
                        case 5: {
                            handled = true;
                            // The count is copied into a local once, so every listener sees the
                            // same value.
                            long size = handler.size;
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                ((ClubMemberListener) it.next()).onMemberCount(size);
                            }
                            break;
                        }
                        case 8: {
                            handled = true;
                            OptionsMessage optionsMessage = handler.target;
                            long timestamp = optionsMessage.timestamp;
                            // The mode is used only when hasMode is set; otherwise null goes to
                            // AppUtils.numberOrZero to produce the int. The timestamp on the line
                            // above is read without any such flag check.
                            int mode = AppUtils.numberOrZero(optionsMessage.hasMode ? optionsMessage.mode : null);
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                ((ClubMemberListener) it.next()).onMemberMode(mode, timestamp);
                            }
                            break;
                        }
                        case 9: {
                            handled = true;
                            long size = handler.size;
                            // Arguments reach onMemberFlag as the flag first and the size second,
                            // the reverse of the order in which they are read here.
                            boolean flag = handler.flag;
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                ((ClubMemberListener) it.next()).onMemberFlag(flag, size);
                            }
                            break;
                        }
                    }
                    // Reached only when no listener threw. For example, ordinal 6 matches no case,
                    // so processed becomes false and the method returns false.
                    processed = handled;
                } catch (RemoteException e) {
                    // When any member listener throws, this assignment is skipped and processed
                    // keeps its initial true. The caller then sees the event as processed even
                    // though later listeners were skipped.
                    Log.w("j0", "Error during handling club members list event: " + AppUtils.numberOrZero(handler.type), e);
                }
                return processed;
            }

            case 1: {
                // The news branch recognizes only ordinals 11 and 12. Each one builds or reads its
                // value once and hands it to every ClubNewsService in the list.
                ClubEvent outer = (ClubEvent) event;
                try {
                    switch (outer.type.ordinal()) {
                        case 11: {
                            handled = true;
                            // The thread wrapper is built from the detail field, not from target
                            // as in the member branch.
                            IClubNewsThread clubNewsThread = new IClubNewsThread(outer.detail);
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                ((ClubNewsService) it.next()).registerThread(clubNewsThread);
                            }
                            break;
                        }
                        case 12: {
                            handled = true;
                            // The count field goes to setLastNewsId, while keyOf uses
                            // getLastNewsId as the key for this kind.
                            long count = outer.count;
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                ((ClubNewsService) it.next()).setLastNewsId(count);
                            }
                            break;
                        }
                    }
                    // Any other news ordinal reaches this line with handled false and returns
                    // false. After a RemoteException, the branch returns true.
                    processed = handled;
                } catch (RemoteException e) {
                    Log.w("j0", "Error during handling club news event: " + AppUtils.numberOrZero(outer.type), e);
                }
                return processed;
            }

            case 2: {
                // In the table branch, ordinals 13 and 15 both wrap the meta field and differ only
                // in whether listeners get onTableAdded or onTableUpdated. Ordinal 14 passes only
                // the id held in extra.
                ClubEvent param = (ClubEvent) event;
                try {
                    switch (param.type.ordinal()) {
                        case 13: {
                            handled = true;
                            IClubTableInfo clubTableInfo = new IClubTableInfo(param.meta);
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                ((ClubTableListener) it.next()).onTableAdded(clubTableInfo);
                            }
                            break;
                        }
                        case 14: {
                            handled = true;
                            long tableId = param.extra;
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                ((ClubTableListener) it.next()).onTableRemoved(tableId);
                            }
                            break;
                        }
                        case 15: {
                            handled = true;
                            // A new wrapper is built for the update case, separate from the one
                            // made for ordinal 13, because only one case runs per event.
                            IClubTableInfo clubTableInfo = new IClubTableInfo(param.meta);
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                ((ClubTableListener) it.next()).onTableUpdated(clubTableInfo);
                            }
                            break;
                        }
                    }
                    // Ordinals other than 13, 14 and 15 return false from this branch. A
                    // listener's RemoteException leaves it returning true.
                    processed = handled;
                } catch (RemoteException e) {
                    Log.w("j0", "Error during handling club tables list event: " + AppUtils.numberOrZero(param.type), e);
                }
                return processed;
            }

            case 3: {
                    // Same layout as the table branch: ordinals 16 and 18 wrap the payload field
                    // for add and update, and 17 passes the id held in stamp for removal.
                    ClubEvent eventX = (ClubEvent) event;
                    try {
                        switch (eventX.type.ordinal()) {
                            case 16: {
                                handled = true;
                                IClubTournamentInfo iClubTournamentInfo = new IClubTournamentInfo(eventX.payload);
                                Iterator it = list.iterator();
                                while (it.hasNext()) {
                                    ((ClubTournamentListener) it.next()).onTournamentAdded(iClubTournamentInfo);
                                }
                                break;
                            }
                            case 17: {
                                handled = true;
                                long tournamentId = eventX.stamp;
                                Iterator it = list.iterator();
                                while (it.hasNext()) {
                                    ((ClubTournamentListener) it.next()).onTournamentRemoved(tournamentId);
                                }
                                break;
                            }
                            case 18: {
                                handled = true;
                                IClubTournamentInfo iClubTournamentInfo = new IClubTournamentInfo(eventX.payload);
                                Iterator it = list.iterator();
                                while (it.hasNext()) {
                                    ((ClubTournamentListener) it.next()).onTournamentUpdated(iClubTournamentInfo);
                                }
                                break;
                            }
                        }
                        // Only a matched ordinal from 16 to 18 makes this true. Unmatched ordinals
                        // return false, and a RemoteException skips this line and returns true.
                        processed = handled;
                    } catch (RemoteException e) {
                        Log.w("j0", "Error during handling club tournaments list event: " + AppUtils.numberOrZero(eventX.type), e);
                    }
                    return processed;
            }

            default: {
                // Every kind other than 0 to 3 lands here, and the event must be an EventRecord or
                // the cast throws.
                EventRecord tournamentCase = (EventRecord) event;
                int num = tournamentCase.type;
                // Computed once with the same hasTime rule as extractId and passed to most
                // tournament callbacks. Ordinals 10, 14 and 38 do not pass it.
                long timestamp1 = tournamentCase.hasTime ? tournamentCase.time : 0L;
                try {
                    // The switch uses the ordinal that ArrayUtils gives for the raw type. Ordinals
                    // 0 to 23 return from inside their case, while 24 and above break and return
                    // handled after the try; either way a matched case yields true. Ordinals 25,
                    // 31 and any value past 38 have no case, so they reach the default branch,
                    // which logs the record and returns false.
                    switch (ArrayUtils.ordinal(num)) {
                        case 0: {
                            handled = true;
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                ((TournamentEventsListener) it.next()).onTournamentStarted(timestamp1);
                            }
                            return handled;
                        }
                        case 1: {
                            handled = true;
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                ((TournamentEventsListener) it.next()).onTournamentFinished(timestamp1);
                            }
                            return handled;
                        }
                        case 2: {
                            handled = true;
                            // The third argument is the duration only when hasDuration is set,
                            // else 0. For example, hasDuration false gives onPlayerMoved(mode,
                            // timestamp1, 0).
                            int mode = AppUtils.numberOrZero(tournamentCase.mode);
                            long startTime = tournamentCase.hasDuration ? tournamentCase.duration : 0L;
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                ((TournamentEventsListener) it.next()).onPlayerMoved(mode, timestamp1, startTime);
                            }
                            return handled;
                        }
                        case 3: {
                            handled = true;
                            // The status field is converted through AppUtils.numberOrZero in the
                            // same way as the mode in ordinal 2.
                            int state = AppUtils.numberOrZero(tournamentCase.status);
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                ((TournamentEventsListener) it.next()).onRoundChanged(state, timestamp1);
                            }
                            return handled;
                        }
                        case 4: {
                            handled = true;
                            // The fields are reordered for the callback: eventId first, then rank,
                            // then the timestamp, and the win value last.
                            long offset = tournamentCase.win;
                            int index = tournamentCase.eventId;
                            int rank = tournamentCase.rank;
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                ((TournamentEventsListener) it.next()).onBlindsUpdated(index, rank, timestamp1, offset);
                            }
                            return handled;
                        }
                        case 5: {
                            handled = true;
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                ((TournamentEventsListener) it.next()).onTournamentPaused(timestamp1);
                            }
                            return handled;
                        }
                        case 6: {
                            handled = true;
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                ((TournamentEventsListener) it.next()).onTournamentResumed(timestamp1);
                            }
                            return handled;
                        }
                        case 7: {
                            handled = true;
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                ((TournamentEventsListener) it.next()).onTournamentCancelled(timestamp1);
                            }
                            return handled;
                        }
                        case 8: {
                            handled = true;
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                ((TournamentEventsListener) it.next()).onTournamentEnded(timestamp1);
                            }
                            return handled;
                        }
                        case 9: {
                            handled = true;
                            // Here the duration is read directly, with no hasDuration flag applied
                            // as in ordinal 2.
                            long duration = tournamentCase.duration;
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                ((TournamentEventsListener) it.next()).onPrizeAwarded(timestamp1, duration);
                            }
                            return handled;
                        }
                        case 10: {
                            handled = true;
                            // The callback for this ordinal gets the message text, the flag and
                            // the duration, but no timestamp.
                            String name = tournamentCase.message;
                            boolean enabled = tournamentCase.flag;
                            long duration = tournamentCase.duration;
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                ((TournamentEventsListener) it.next()).onMessageReceived(name, enabled, duration);
                            }
                            return handled;
                        }
                        case 11: {
                            handled = true;
                            // level and eventSeq are read inside the loop, once per listener,
                            // instead of being copied into locals as the other cases do.
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                ((TournamentEventsListener) it.next()).onScoreChanged(tournamentCase.level, tournamentCase.eventSeq, timestamp1);
                            }
                            return handled;
                        }
                        case 12: {
                            handled = true;
                            // This local named kind shadows the field of the same name for the
                            // rest of this case block. It holds the converted reason field.
                            int kind = AppUtils.numberOrZero(tournamentCase.reason);
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                ((TournamentEventsListener) it.next()).onLevelChanged(kind, timestamp1);
                            }
                            return handled;
                        }
                        case 13: {
                            handled = true;
                            // The amount field is passed as the second argument after the
                            // timestamp. Ordinals 27, 28, 29 and 36 read the same field.
                            long startTime = tournamentCase.amount;
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                ((TournamentEventsListener) it.next()).onPlayerJoined(timestamp1, startTime);
                            }
                            return handled;
                        }
                        case 14: {
                            handled = true;
                            // total and text are passed together with one ITournamentInfo wrapping
                            // the tournament field. This callback takes no timestamp.
                            long marker = tournamentCase.total;
                            String label = tournamentCase.text;
                            ITournamentInfo iTournamentInfo = new ITournamentInfo(tournamentCase.tournament);
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                ((TournamentEventsListener) it.next()).onTournamentUpdated(marker, label, iTournamentInfo);
                            }
                            return handled;
                        }
                        case 15: {
                            handled = true;
                            String label = tournamentCase.text;
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                ((TournamentEventsListener) it.next()).onNameChanged(timestamp1, label);
                            }
                            return handled;
                        }
                        case 16: {
                            handled = true;
                            // text and message are both passed, in that order, after the
                            // timestamp.
                            String label = tournamentCase.text;
                            String name = tournamentCase.message;
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                ((TournamentEventsListener) it.next()).onNotification(timestamp1, label, name);
                            }
                            return handled;
                        }
                        case 17: {
                            handled = true;
                            long duration = tournamentCase.duration;
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                ((TournamentEventsListener) it.next()).onPlayerLeft(timestamp1, duration);
                            }
                            return handled;
                        }
                        case 18: {
                            handled = true;
                            long duration = tournamentCase.duration;
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                ((TournamentEventsListener) it.next()).onRebuyCompleted(timestamp1, duration);
                            }
                            return handled;
                        }
                        case 19: {
                            handled = true;
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                ((TournamentEventsListener) it.next()).onRegistrationOpened(timestamp1);
                            }
                            return handled;
                        }
                        case 20: {
                            handled = true;
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                ((TournamentEventsListener) it.next()).onRegistrationClosed(timestamp1);
                            }
                            return handled;
                        }
                        case 21: {
                            handled = true;
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                ((TournamentEventsListener) it.next()).onPlayerEliminated(timestamp1);
                            }
                            return handled;
                        }
                        case 22: {
                            handled = true;
                            // One list of IParameter wrappers, one per entry in the same order, is
                            // built before any listener runs. The same list object goes to every
                            // listener. An empty entries collection still yields an empty list
                            // that is delivered.
                            ArrayList arrayList = new ArrayList();
                            Iterator recordIt = tournamentCase.entries.iterator();
                            while (recordIt.hasNext()) {
                                // Each entry is cast to ProtoMessage2 first. A ClassCastException
                                // is not caught by the RemoteException handler and leaves
                                // dispatch.
                                arrayList.add(new IParameter((ProtoMessage2) recordIt.next()));
                            }
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                ((TournamentEventsListener) it.next()).onParametersChanged(timestamp1, arrayList);
                            }
                            return handled;
                        }
                        case 23: {
                            handled = true;
                            // The rebuy wrapper is built from the stats field once for all
                            // listeners.
                            IMemberRebuyInfo iMemberRebuyInfo = new IMemberRebuyInfo(tournamentCase.stats);
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                ((TournamentEventsListener) it.next()).onMemberRebuy(timestamp1, iMemberRebuyInfo);
                            }
                            return handled;
                        }
                        case 24: {
                            handled = true;
                            // From this ordinal onward each case breaks instead of returning.
                            // handled is already true, so the shared return after the try gives
                            // the same result. Ordinals 24, 32 and 34 all wrap the extra field in
                            // IMemberInfo.
                            IMemberInfo iMemberInfo = new IMemberInfo(tournamentCase.extra);
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                ((TournamentEventsListener) it.next()).onMemberAdded(timestamp1, iMemberInfo);
                            }
                            break;
                        }
                        case 26: {
                            handled = true;
                            // Ordinals 26 and 30 both wrap the source field in
                            // ITournamentTableInfo, for added and updated tables respectively.
                            ITournamentTableInfo iTournamentTableInfo = new ITournamentTableInfo(tournamentCase.source);
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                ((TournamentEventsListener) it.next()).onTableAdded(timestamp1, iTournamentTableInfo);
                            }
                            break;
                        }
                        case 27: {
                            handled = true;
                            long startTime = tournamentCase.amount;
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                ((TournamentEventsListener) it.next()).onSeatChanged(timestamp1, startTime);
                            }
                            break;
                        }
                        case 28: {
                            handled = true;
                            long startTime = tournamentCase.amount;
                            // amount and endTime follow the timestamp in that order.
                            long endTime = tournamentCase.endTime;
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                ((TournamentEventsListener) it.next()).onChipsUpdated(timestamp1, startTime, endTime);
                            }
                            break;
                        }
                        case 29: {
                            handled = true;
                            long startTime = tournamentCase.amount;
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                ((TournamentEventsListener) it.next()).onBalanceChanged(timestamp1, startTime);
                            }
                            break;
                        }
                        case 30: {
                            handled = true;
                            ITournamentTableInfo iTournamentTableInfo = new ITournamentTableInfo(tournamentCase.source);
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                ((TournamentEventsListener) it.next()).onTableUpdated(timestamp1, iTournamentTableInfo);
                            }
                            break;
                        }
                        case 32: {
                            handled = true;
                            IMemberInfo iMemberInfo = new IMemberInfo(tournamentCase.extra);
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                ((TournamentEventsListener) it.next()).onMemberUpdated(timestamp1, iMemberInfo);
                            }
                            break;
                        }
                        case 33: {
                            handled = true;
                            // The total field is passed as the second argument, as it is in
                            // ordinals 14, 35 and 36.
                            long marker = tournamentCase.total;
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                ((TournamentEventsListener) it.next()).onRankChanged(timestamp1, marker);
                            }
                            break;
                        }
                        case 34: {
                            handled = true;
                            IMemberInfo iMemberInfo = new IMemberInfo(tournamentCase.extra);
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                ((TournamentEventsListener) it.next()).onMemberRemoved(timestamp1, iMemberInfo);
                            }
                            break;
                        }
                        case 35: {
                            handled = true;
                            long marker = tournamentCase.total;
                            // expireTime reaches onTimeUpdated as the third argument, after total.
                            long sequence = tournamentCase.expireTime;
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                ((TournamentEventsListener) it.next()).onTimeUpdated(timestamp1, marker, sequence);
                            }
                            break;
                        }
                        case 36: {
                            handled = true;
                            long marker = tournamentCase.total;
                            // total comes before amount in the callback arguments.
                            long startTime = tournamentCase.amount;
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                ((TournamentEventsListener) it.next()).onStakeChanged(timestamp1, marker, startTime);
                            }
                            break;
                        }
                        case 37: {
                            handled = true;
                            ArrayList arrayList = new ArrayList();
                            Iterator itemIt = tournamentCase.items.iterator();
                            while (itemIt.hasNext()) {
                                // Each item is cast to TelemetryEvent before it is wrapped. An
                                // item of another class throws ClassCastException, which the
                                // RemoteException handler does not catch.
                                arrayList.add(new ITournamentPrizePlaceInfo((TelemetryEvent) itemIt.next()));
                            }
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                ((TournamentEventsListener) it.next()).onPrizePlacesUpdated(timestamp1, arrayList);
                            }
                            break;
                        }
                        case 38: {
                            handled = true;
                            // The shoot-out wrapper is built from the target field, and its
                            // callback takes no timestamp.
                            IShootOutProgress iShootOutProgress = new IShootOutProgress(tournamentCase.target);
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                ((TournamentEventsListener) it.next()).onShootOutProgress(iShootOutProgress);
                            }
                            break;
                        }
                        default:
                            // EventDumper.dump renders the whole record into the log message.
                            // handled stays false here, so an unrecognized type returns false.
                            Log.w("j0", "Tournament event is not handled (unknown):\n" + EventDumper.dump(tournamentCase));
                            break;
                    }
                } catch (RemoteException e) {
                    // Every case sets handled before calling any listener, so a RemoteException
                    // raised by a listener returns true. For example, if the second of three
                    // listeners fails on ordinal 5, the third never gets the callback and dispatch
                    // still returns true.
                    Log.w("j0", "Error during handling TOURNAMENT event:\n" + EventDumper.dump(tournamentCase), e);
                }
                return handled;
            }
        }
    }

    /**
     * Casts the listener by kind in the same way as keyOf and asks whether it is subscribed.
     * Unlike in dispatch, a RemoteException from isSubscribed is passed to the caller instead of
     * being logged.
     */
    @Override
    public final boolean canDispatch(Object obj) throws RemoteException {
        switch (this.kind) {
            case 0:
                return ((ClubMemberListener) obj).isSubscribed();
            case 1:
                return ((ClubNewsService) obj).isSubscribed();
            case 2:
                return ((ClubTableListener) obj).isSubscribed();
            case 3:
                return ((ClubTournamentListener) obj).isSubscribed();
            default:
                return ((TournamentEventsListener) obj).isSubscribed();
        }
    }
}
