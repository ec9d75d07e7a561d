/*
 * Holds fixed tables of card drawable ids, one full-size and one small, each with 52 entries in
 * the same order. Suits come in blocks of 13 (spades, clubs, diamonds, hearts), and each block
 * runs from 2 up to ace. CardView picks a table by its field name and indexes it by suit and rank.
 */
package com.renlano.client.android.app.utils;

import com.renlano.client.android.app.base.R;

/**
 * CardView finds these tables with Class.getField and reads them with field.get(null). That only
 * works if each table stays a public static int[] field, and renaming one breaks every layout that
 * names it in its cards attribute.
 */
public class ResourcesLists {
    /**
     * CardView uses this as its log tag when a table name cannot be resolved.
     */
    public static final String tag = "ResourcesLists";

    // Indexed by suit * 13 + (rank - 2).
    public static final int[] CARDS = new int[] {
        R.drawable.card_spades_2, R.drawable.card_spades_3, R.drawable.card_spades_4,
        R.drawable.card_spades_5, R.drawable.card_spades_6, R.drawable.card_spades_7,
        R.drawable.card_spades_8, R.drawable.card_spades_9, R.drawable.card_spades_10,
        R.drawable.card_spades_jack, R.drawable.card_spades_queen, R.drawable.card_spades_king,
        R.drawable.card_spades_ace,

        R.drawable.card_clubs_2, R.drawable.card_clubs_3, R.drawable.card_clubs_4,
        R.drawable.card_clubs_5, R.drawable.card_clubs_6, R.drawable.card_clubs_7,
        R.drawable.card_clubs_8, R.drawable.card_clubs_9, R.drawable.card_clubs_10,
        R.drawable.card_clubs_jack, R.drawable.card_clubs_queen, R.drawable.card_clubs_king,
        R.drawable.card_clubs_ace,

        R.drawable.card_diamonds_2, R.drawable.card_diamonds_3, R.drawable.card_diamonds_4,
        R.drawable.card_diamonds_5, R.drawable.card_diamonds_6, R.drawable.card_diamonds_7,
        R.drawable.card_diamonds_8, R.drawable.card_diamonds_9, R.drawable.card_diamonds_10,
        R.drawable.card_diamonds_jack, R.drawable.card_diamonds_queen, R.drawable.card_diamonds_king,
        R.drawable.card_diamonds_ace,

        R.drawable.card_hearts_2, R.drawable.card_hearts_3, R.drawable.card_hearts_4,
        R.drawable.card_hearts_5, R.drawable.card_hearts_6, R.drawable.card_hearts_7,
        R.drawable.card_hearts_8, R.drawable.card_hearts_9, R.drawable.card_hearts_10,
        R.drawable.card_hearts_jack, R.drawable.card_hearts_queen, R.drawable.card_hearts_king,
        R.drawable.card_hearts_ace
    };

    /**
     * Follows exactly the same order as CARDS, so one index selects the same card in either table.
     * For example, the queen of diamonds is 2 * 13 + (12 - 2) = 36 in both.
     */
    public static final int[] CARDS_SMALL = new int[] {
        R.drawable.card_small_spades_2, R.drawable.card_small_spades_3, R.drawable.card_small_spades_4,
        R.drawable.card_small_spades_5, R.drawable.card_small_spades_6, R.drawable.card_small_spades_7,
        R.drawable.card_small_spades_8, R.drawable.card_small_spades_9, R.drawable.card_small_spades_10,
        R.drawable.card_small_spades_jack, R.drawable.card_small_spades_queen, R.drawable.card_small_spades_king,
        R.drawable.card_small_spades_ace,

        R.drawable.card_small_clubs_2, R.drawable.card_small_clubs_3, R.drawable.card_small_clubs_4,
        R.drawable.card_small_clubs_5, R.drawable.card_small_clubs_6, R.drawable.card_small_clubs_7,
        R.drawable.card_small_clubs_8, R.drawable.card_small_clubs_9, R.drawable.card_small_clubs_10,
        R.drawable.card_small_clubs_jack, R.drawable.card_small_clubs_queen, R.drawable.card_small_clubs_king,
        R.drawable.card_small_clubs_ace,

        R.drawable.card_small_diamonds_2, R.drawable.card_small_diamonds_3, R.drawable.card_small_diamonds_4,
        R.drawable.card_small_diamonds_5, R.drawable.card_small_diamonds_6, R.drawable.card_small_diamonds_7,
        R.drawable.card_small_diamonds_8, R.drawable.card_small_diamonds_9, R.drawable.card_small_diamonds_10,
        R.drawable.card_small_diamonds_jack, R.drawable.card_small_diamonds_queen, R.drawable.card_small_diamonds_king,
        R.drawable.card_small_diamonds_ace,

        R.drawable.card_small_hearts_2, R.drawable.card_small_hearts_3, R.drawable.card_small_hearts_4,
        R.drawable.card_small_hearts_5, R.drawable.card_small_hearts_6, R.drawable.card_small_hearts_7,
        R.drawable.card_small_hearts_8, R.drawable.card_small_hearts_9, R.drawable.card_small_hearts_10,
        R.drawable.card_small_hearts_jack, R.drawable.card_small_hearts_queen, R.drawable.card_small_hearts_king,
        R.drawable.card_small_hearts_ace
    };
}
