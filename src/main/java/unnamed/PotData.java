package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * One pot: the chips each place put into it. A closed pot takes no more chips (an all-in player
 * could not cover more), so later bets start a new side pot.
 */
public final class PotData {

    /** Place number to the chips that place put into this pot. */
    public HashMap amounts = new HashMap();
    public boolean closed;

    public long getAmount(int placeNum) {
        Long amount = (Long) amounts.get(Integer.valueOf(placeNum));
        return amount != null ? amount.longValue() : 0L;
    }

    /** The sum over all places. */
    public long getTotal() {
        long total = 0L;
        for (Object value : amounts.values()) {
            total += ((Long) value).longValue();
        }
        return total;
    }

    /** The place numbers that have chips in this pot, in ascending order. */
    public int[] getSeatIndexes() {
        int[] result = new int[amounts.size()];
        int i = 0;
        for (Object key : amounts.keySet()) {
            result[i++] = ((Integer) key).intValue();
        }
        java.util.Arrays.sort(result);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Pot[");
        for (Map.Entry entry : (Iterable<Map.Entry>) amounts.entrySet()) {
            sb.append(entry.getKey()).append('=').append(entry.getValue()).append(' ');
        }
        return sb.append(closed ? "closed]" : "open]").toString();
    }
}
