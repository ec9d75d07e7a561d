/*
 * Holds many unrelated orderings in one Comparator, and the integer passed to the constructor
 * picks which one compare applies. Each branch casts both arguments to the class it expects, so a
 * SortOrder must only be given objects of that kind. Twelve named constants cover types 0 to 11;
 * types 12 to 28 and the default branch can only be reached by calling the public constructor
 * directly. Case 6 nests the BY_CHAIN_TIER and BY_CHAIN_TIER_DESC constants inside itself, and the
 * static helpers getChainTier and getGameTypeOrder feed case 13 and the default branch.
 */
package unnamed;

import android.text.format.Time;
import android.view.View;

import com.google.android.gms.common.api.Scope;
import com.renlano.client.android.services.statistics.IUserTopEarnersPlaceNotification;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.WeakHashMap;

public final class SortOrder implements Comparator {

    public static final SortOrder BY_CHAIN = new SortOrder(6);
    public static final SortOrder BY_CHAIN_TIER = new SortOrder(8);
    public static final SortOrder BY_CHAIN_TIER_DESC = new SortOrder(9);
    public static final SortOrder BY_FB_RANK = new SortOrder(2);
    public static final SortOrder BY_FIRST_LIST_ITEM = new SortOrder(7);
    public static final SortOrder BY_FLOAT_VALUE = new SortOrder(11);
    public static final SortOrder BY_LIST_ORDER = new SortOrder(1);
    public static final SortOrder BY_MAX_LIST = new SortOrder(5);
    public static final SortOrder BY_NONE = new SortOrder(4);
    public static final SortOrder BY_NULLABLE_INT = new SortOrder(3);
    public static final SortOrder BY_SCOPE_NAME = new SortOrder(0);
    public static final SortOrder BY_VALUE = new SortOrder(10);
    /**
     * Selects the branch of compare; any value other than 0 to 28 falls through to the default
     * game-type ordering.
     */
    public final int type;

    public SortOrder(int i) {
        this.type = i;
    }

    /**
     * Puts a table into tiers 0 to 6, lowest first: running MTTs (featured 0, others 1),
     * non-running MTTs 2, running cash games (featured 3, others 4), non-running cash games 5, and
     * anything else 6.
     */
    public static int getChainTier(TableInfo tableInfo) {
        if (tableInfo.isMtt()) {
            if (tableInfo.isRunning()) {
                return tableInfo.featured ? 0 : 1;
            }
            return 2;
        }
        if (tableInfo.isCashGame()) {
            if (tableInfo.isRunning()) {
                return tableInfo.featured ? 3 : 4;
            }
            return 5;
        }
        return 6;
    }

    /**
     * Maps "mtt" to 0, "jackpot" to 1 and "sng" to 2; a null item or any other key gets
     * Integer.MAX_VALUE, so it sorts after the known keys and ties with other unknown keys.
     */
    public static int getGameTypeOrder(KeyedItem keyedItem) {
        Object obj;
        if (keyedItem != null) {
            obj = keyedItem.key;
            if ("mtt".equals(obj)) {
                return 0;
            }
            if ("jackpot".equals(obj)) {
                return 1;
            }
            if ("sng".equals(obj)) {
                return 2;
            }
        }
        return Integer.MAX_VALUE;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int i = 0;
        ChainFactory chainFactory = ResultChain.START;
        int i2 = -1;
        // A mismatched argument type raises ClassCastException at the cast inside the chosen
        // branch.
        switch (this.type) {
            case 0:
                return ((Scope) obj).b.compareTo(((Scope) obj2).b);
            case 1:
                List list = NameOrder.ORDER;
                // Orders strings by their position in NameOrder.ORDER, and indexOf gives -1 for
                // strings not in the list, so those sort before every listed one. For example,
                // indices 3 and 1 give 2, so the second string comes first.
                return list.indexOf((String) obj) - list.indexOf((String) obj2);
            case 2:
                // The arguments are swapped so a higher rank comes first: ranks 5 and 2 give 2 - 5
                // = -3, so the rank-5 item leads.
                return ((RankedItem) obj2).rank - ((RankedItem) obj).rank;
            case 3:
                Integer num = (Integer) obj;
                Integer num2 = (Integer) obj2;
                ItemOrdering ordering = ChainOrderings.NULLS_LAST;
                // Traced: first -1 and second 5 keeps the initial -1, so -1 sorts before any other
                // value; two -1 values give 0; otherwise the plain difference applies.
                if (num.intValue() != -1) {
                    if (num2.intValue() != -1) {
                        i2 = num.intValue() - num2.intValue();
                    } else {
                        i2 = 1;
                    }
                } else if (num2.intValue() == -1) {
                    i2 = 0;
                }
                return i2;
            case 4:
                Integer num3 = (Integer) obj;
                Integer num4 = (Integer) obj2;
                ItemOrdering ordering2 = ChainOrderings.NULLS_LAST;
                // Every pair counts as equal, so a stable sort keeps the input order.
                return 0;
            case 5:
                // Compares lists by their largest ChainEntry; Collections.max throws
                // NoSuchElementException on an empty list.
                return ((ChainEntry) Collections.max((List) obj)).compareTo((ChainEntry) Collections.max((List) obj2));
            case 6:
                List list2 = (List) obj;
                List list3 = (List) obj2;
                SortOrder sortOrder = BY_CHAIN_TIER;
                // Lists are compared first by their greatest element under BY_CHAIN_TIER, then by
                // size, then by their greatest element under BY_CHAIN_TIER_DESC.
                Object max = Collections.max(list2, sortOrder);
                Object max2 = Collections.max(list3, sortOrder);
                ResultChain fromResult = ChainFactory.fromResult(sortOrder.compare(max, max2));
                int size = list2.size();
                int size2 = list3.size();
                ResultChain thenCompareInt = fromResult.thenCompareInt(size, size2);
                SortOrder sortOrder2 = BY_CHAIN_TIER_DESC;
                return thenCompareInt.thenCompareWith((ChainItem) Collections.max(list2, sortOrder2), (ChainItem) Collections.max(list3, sortOrder2), sortOrder2).result();
            case 7:
                // Only the first element of each list is compared, so both lists must be
                // non-empty.
                return ((ChainStep) ((List) obj).get(0)).compareTo((ChainStep) ((List) obj2).get(0));
            case 8:
                ChainItem tournamentItem = (ChainItem) obj;
                ChainItem tournamentItem2 = (ChainItem) obj2;
                // Compares in this order: active, seat, finished and flagged, then chipCount with
                // NULLS_FIRST ordering, then bubble and chainLeader.
                ResultChain thenCompareInt2 = chainFactory.thenCompareBoolean(tournamentItem.active, tournamentItem2.active).thenCompareInt(tournamentItem.seat, tournamentItem2.seat).thenCompareBoolean(true, true).thenCompareBoolean(tournamentItem.finished, tournamentItem2.finished).thenCompareBoolean(tournamentItem.flagged, tournamentItem2.flagged);
                Integer num5 = tournamentItem.chipCount;
                Integer num6 = tournamentItem2.chipCount;
                NaturalOrder.INSTANCE.getClass();
                ResultChain thenCompareWith = thenCompareInt2.thenCompareWith(num5, num6, NaturalOrderings.NULLS_FIRST).thenCompareBoolean(tournamentItem.bubble, tournamentItem2.bubble).thenCompareBoolean(tournamentItem.chainLeader, tournamentItem2.chainLeader);
                // Priority is added as a last step only when the first argument is both bubble and
                // chainLeader; the second argument's flags are not checked here.
                if (tournamentItem.bubble && tournamentItem.chainLeader) {
                    return thenCompareWith.thenCompareInt(tournamentItem.priority, tournamentItem2.priority).result();
                }
                return thenCompareWith.result();
            case 9:
                ChainItem tournamentItem3 = (ChainItem) obj;
                ChainItem tournamentItem4 = (ChainItem) obj2;
                ItemOrdering ordering3;
                // Items that are finished and active are grouped apart from the rest. Within a
                // group, position and chain are compared forwards for finished and active items
                // and reversed otherwise.
                boolean finishedActive = tournamentItem3.finished && tournamentItem3.active;
                boolean finishedActive2 = tournamentItem4.finished && tournamentItem4.active;
                if (finishedActive) {
                    ordering3 = ChainOrderings.NULLS_LAST;
                } else {
                    ordering3 = ChainOrderings.NULLS_LAST.reverse();
                }
                int i3 = tournamentItem3.chain;
                Integer valueOf = Integer.valueOf(i3);
                Integer valueOf2 = Integer.valueOf(tournamentItem4.chain);
                // getClass throws NullPointerException when tableRef is null, so the first item
                // must have one.
                tournamentItem3.tableRef.getClass();
                // Steps in order: chain under DEFAULT_ORDER, then the finished-and-active flag,
                // then position and chain again under ordering3, which is chosen from the first
                // item alone.
                return chainFactory.thenCompareWith(valueOf, valueOf2, ChainOrderings.DEFAULT_ORDER).thenCompareBoolean(finishedActive, finishedActive2).thenCompareWith(tournamentItem3.position, tournamentItem4.position, ordering3).thenCompareWith(i3, tournamentItem4.chain, ordering3).result();
            case 10:
                return ((Score) obj).value - ((Score) obj2).value;
            case 11:
                // Float.compare gives a total order: NaN is greater than every other value, and
                // -0.0 sorts before 0.0.
                return Float.compare(((Score) obj).weight, ((Score) obj2).weight);
            case 12:
                // The arguments are swapped so more points come first.
                return AppUtils.compareLongs(((LeaderboardEntry) obj2).points, ((LeaderboardEntry) obj).points);
            case 13:
                TableInfo tableInfo = (TableInfo) obj;
                TableInfo tableInfo2 = (TableInfo) obj2;
                int compareInts = AppUtils.compareInts(getChainTier(tableInfo), getChainTier(tableInfo2));
                // Within one tier, names are compared ignoring case; for example, two running
                // non-featured MTTs named "b" and "A" put "A" first.
                return compareInts == 0 ? tableInfo.getName().compareToIgnoreCase(tableInfo2.getName()) : compareInts;
            case 14:
                String str = (String) obj;
                String str2 = (String) obj2;
                NullChecks.checkNotNullParameter(str, "a");
                NullChecks.checkNotNullParameter(str2, "b");
                int min = Math.min(str.length(), str2.length());
                // the first four characters are not compared
                int i4 = 4;
                while (true) {
                    // Characters from index 4 up to the shorter length are compared by char value
                    // until the first difference. For example, "abcdXz" and "efghXa" first differ
                    // at index 5, and 'z' > 'a' gives 1.
                    if (i4 < min) {
                        char charAt = str.charAt(i4);
                        char charAt2 = str2.charAt(i4);
                        if (charAt == charAt2) {
                            i4++;
                        } else if (Character.compare(charAt, charAt2) < 0) {
                            i = -1;
                            break;
                        } else {
                            i = 1;
                            break;
                        }
                    } else {
                        // Reached when every compared character matched, and the shorter string
                        // sorts first; when either string has four or fewer characters, this is
                        // reached straight away, so length alone decides.
                        int intValue = str.length();
                        int intValue2 = str2.length();
                        if (intValue == intValue2) {
                            i = 0;
                        } else if (intValue < intValue2) {
                            i = -1;
                        } else {
                            i = 1;
                        }
                        break;
                    }
                }
                return i;
            case 15:
                return AppUtils.compareLongs(((ClubNewsItem) obj2).timestamp, ((ClubNewsItem) obj).timestamp);
            case 16:
                View view = (View) obj;
                View view2 = (View) obj2;
                WeakHashMap weakHashMap = ViewRegistry.VIEWS;
                float elevation = ViewZOrder.getElevation(view);
                float elevation2 = ViewZOrder.getElevation(view2);
                // Higher elevation sorts first, so views are ordered from top to bottom.
                if (elevation > elevation2) {
                    return -1;
                }
                return elevation < elevation2 ? 1 : 0;
            case 17:
                return AppUtils.compareInts(((TableFragmentHolder) obj).tableIndex, ((TableFragmentHolder) obj2).tableIndex);
            case 18:
                PrefetchTask prefetchTask = (PrefetchTask) obj;
                PrefetchTask prefetchTask2 = (PrefetchTask) obj2;
                // Tasks with a recycler come first, then pinned tasks, then the larger position
                // (arguments swapped), then the smaller offset. For example, two unpinned tasks
                // with recyclers at positions 3 and 7 give 7 - 3 = 4, so the task at 7 leads.
                boolean z = prefetchTask.recycler != null;
                boolean z2 = prefetchTask2.recycler != null;
                if (z != z2) {
                    if (z) {
                        return -1;
                    }
                    return 1;
                }
                boolean z3 = prefetchTask.pinned;
                if (z3 != prefetchTask2.pinned) {
                    return z3 ? -1 : 1;
                }
                int i5 = prefetchTask2.position - prefetchTask.position;
                return !(i5 == 0) ? i5 : prefetchTask.offset - prefetchTask2.offset;
            case 19:
                return ((SeatEntry) obj).order - ((SeatEntry) obj2).order;
            case 20:
                Checks.checkNotNull(obj);
                Checks.checkNotNull(obj2);
                throw null;
            case 21:
                // Natural ordering; both arguments must be Comparable.
                return ((Comparable) obj).compareTo((Comparable) obj2);
            case 22:
                WinnerRow winnerEntry = (WinnerRow) obj;
                WinnerRow winnerEntry2 = (WinnerRow) obj2;
                TournamentWinner tournamentWinner = winnerEntry.member;
                TournamentWinner tournamentWinner2 = winnerEntry2.member;
                TelemetryEvent telemetryEvent = tournamentWinner.prize;
                // A winner's sequence counts only when both hasPrize and the prize's hasSequence
                // are set; otherwise it is null.
                Integer valueOf3 = (tournamentWinner.hasPrize && telemetryEvent.hasSequence) ? telemetryEvent.sequence : null;
                TelemetryEvent telemetryEvent2 = tournamentWinner2.prize;
                Integer valueOf4 = (tournamentWinner2.hasPrize && telemetryEvent2.hasSequence) ? telemetryEvent2.sequence : null;
                // Winners without a sequence come first, and those with sequences compare in
                // ascending order. Two winners without one sort by later timestamp first, and by
                // nick ignoring case when the timestamps are equal. For example, sequence 2
                // against no sequence gives 1, so the winner without one leads.
                return valueOf3 != null ? valueOf4 != null ? AppUtils.compareInts(valueOf3.intValue(), valueOf4.intValue()) : 1 : valueOf4 == null ? tournamentWinner.timestamp == tournamentWinner2.timestamp ? tournamentWinner.nick.compareToIgnoreCase(tournamentWinner2.nick) : AppUtils.compareLongs(tournamentWinner2.timestamp, tournamentWinner.timestamp) : -1;
            case 23:
                ContactItem contactItem = (ContactItem) obj;
                ContactItem contactItem2 = (ContactItem) obj2;
                String name = contactItem.getName();
                String name2 = contactItem2.getName();
                Time time = AppUtils.time;
                int compareToIgnoreCase = name.compareToIgnoreCase(name2);
                // Folds the case-insensitive difference to -1, 0 or 1.
                return compareToIgnoreCase < 0 ? -1 : compareToIgnoreCase > 0 ? 1 : 0;
            case 24:
                ContactItem contactItem3 = (ContactItem) obj;
                ContactItem contactItem4 = (ContactItem) obj2;
                // The favorite flags are read in swapped order so favorites lead: a favorite first
                // argument against a non-favorite gives Boolean.compare(false, true) = -1; ties
                // fall back to case-insensitive names.
                boolean favorite = contactItem4.isFavorite();
                boolean favorite2 = contactItem3.isFavorite();
                Time time2 = AppUtils.time;
                int compare = Boolean.compare(favorite, favorite2);
                if (compare == 0) {
                    String name3 = contactItem3.getName();
                    String name4 = contactItem4.getName();
                    int compareToIgnoreCase2 = name3.compareToIgnoreCase(name4);
                    return compareToIgnoreCase2 < 0 ? -1 : compareToIgnoreCase2 > 0 ? 1 : 0;
                }
                return compare;
            case 25:
                // Ascending by the instanceCount of the place inside each notification's message.
                return AppUtils.compareInts(((UserTopEarnersPlaceNotificationProto) ((IUserTopEarnersPlaceNotification) obj).message).place.instanceCount, ((UserTopEarnersPlaceNotificationProto) ((IUserTopEarnersPlaceNotification) obj2).message).place.instanceCount);
            case 26:
                return ((IndexedVariable) obj).index - ((IndexedVariable) obj2).index;
            case 27:
                KeyedItem keyedItem = (KeyedItem) obj;
                KeyedItem keyedItem2 = (KeyedItem) obj2;
                int i6 = Integer.MAX_VALUE;
                // "chips" ranks 0 and "jm" ranks 1; a null item or any other key gets
                // Integer.MAX_VALUE, as in getGameTypeOrder.
                int order1 = keyedItem != null ? "chips".equals(keyedItem.key) ? 0 : "jm".equals(keyedItem.key) ? 1 : Integer.MAX_VALUE : Integer.MAX_VALUE;
                if (keyedItem2 != null) {
                    i6 = "chips".equals(keyedItem2.key) ? 0 : "jm".equals(keyedItem2.key) ? 1 : Integer.MAX_VALUE;
                }
                return AppUtils.compareInts(order1, i6);
            case 28:
                Card card = (Card) obj;
                Card card2 = (Card) obj2;
                // The arguments are swapped so the higher card rank comes first.
                return AppUtils.compareInts(card2.rank, card.rank);
            default:
                KeyedItem keyedItem3 = (KeyedItem) obj;
                KeyedItem keyedItem4 = (KeyedItem) obj2;
                // For example, "sng" against "mtt" compares 2 with 0 and gives a positive result,
                // so "mtt" comes first.
                return AppUtils.compareInts(getGameTypeOrder(keyedItem3), getGameTypeOrder(keyedItem4));
        }
    }
}
