/*
 * Stand-in's hand evaluator, part of the plain game server in GameServer.java (used by
 * Dealer.java at the showdown). It ranks the best five of a player's seven cards by the standard
 * hand ranks: straight flush, four of a kind, full house, flush, straight, three of a kind, two
 * pairs, a pair, high card; within a rank by the ranks of its groups, then the kickers. The ace
 * plays low in the straight A-2-3-4-5. Cards are {suit, rank} with ranks 2 to 14.
 */
package standin;

import java.util.ArrayList;
import java.util.List;

final class HandRank {
    private HandRank() {
    }

    /** The value of the best five of seven cards (two own, five on the board): higher beats lower, equal splits. */
    static long best(List<int[]> seven) {
        long best = -1;
        for (int a = 0; a < seven.size(); a++) {
            for (int b = a + 1; b < seven.size(); b++) {
                List<int[]> five = new ArrayList<>(seven);
                five.remove(b);
                five.remove(a);
                best = Math.max(best, five(five));
            }
        }
        return best;
    }

    /** The value of exactly five cards: the rank's number, then the ranks in the order they count. */
    static long five(List<int[]> cards) {
        int[] counts = new int[15];
        boolean flush = true;
        for (int[] card : cards) {
            counts[card[1]]++;
            flush &= card[0] == cards.get(0)[0];
        }
        // the ranks ordered by how often they occur, then by rank, both high first
        List<Integer> order = new ArrayList<>();
        for (int times = 4; times >= 1; times--) {
            for (int rank = 14; rank >= 2; rank--) {
                if (counts[rank] == times) {
                    order.add(rank);
                }
            }
        }
        int straightHigh = 0;
        if (order.size() == 5 && order.get(0) - order.get(4) == 4) {
            straightHigh = order.get(0);
        } else if (order.size() == 5 && order.get(0) == 14 && order.get(1) == 5) {
            straightHigh = 5; // A-2-3-4-5
        }
        int top = counts[order.get(0)], second = order.size() > 1 ? counts[order.get(1)] : 0;
        int category;
        if (straightHigh > 0 && flush) {
            category = 8;
        } else if (top == 4) {
            category = 7;
        } else if (top == 3 && second == 2) {
            category = 6;
        } else if (flush) {
            category = 5;
        } else if (straightHigh > 0) {
            category = 4;
        } else if (top == 3) {
            category = 3;
        } else if (top == 2 && second == 2) {
            category = 2;
        } else if (top == 2) {
            category = 1;
        } else {
            category = 0;
        }
        long value = category;
        for (int i = 0; i < 5; i++) {
            int rank = straightHigh > 0 ? (i == 0 ? straightHigh : 0) : (i < order.size() ? order.get(i) : 0);
            value = value * 16 + rank;
        }
        return value;
    }
}
