/*
 * Shows a player's statistics in a five-card hand row and four text views. showStatistics takes
 * the ProtoRecord30 from the first list entry and falls back to an empty record. Raw counts go
 * into text as they are, per-100 values are divided by field1, and field14 is split into five
 * cards that are shown face-up or face-down.
 */
package com.renlano.client.android.app.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renlano.client.android.app.R;
import com.renlano.client.android.app.views.CardView;
import com.renlano.client.android.app.views.HandLayout;
import com.renlano.client.android.fragments.UserProfileStatisticsFragment;
import com.renlano.client.android.services.ProtoParcelable;

import java.util.ArrayList;
import java.util.List;

import unnamed.Card;
import unnamed.ViewUtils;
import unnamed.GameDataEntry;
import unnamed.ProtoRecord30;

public class TPUserProfileStatisticsFragment extends UserProfileStatisticsFragment
{
    public HandLayout handLayout;
    public TextView totalView;
    public TextView percentView;
    public TextView statsLeftView;
    public TextView statsRightView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.user_profile_statistics_fragment, container, false);

        handLayout = (HandLayout) view.findViewById(R.id.handLayout);
        totalView = (TextView) view.findViewById(R.id.totalView);

        percentView = (TextView)view.findViewById(R.id.percentView);
        statsLeftView = (TextView)view.findViewById(R.id.leftView);
        statsRightView = (TextView)view.findViewById(R.id.rightView);

        return view;
    }

    @Override
    public void showStatistics(List statisticsList)
    {
        // The first entry carries the statistics message
        ProtoParcelable payload;
        ProtoRecord30 statistics = null;
        // Only the first entry is read. A null list or null payload leaves statistics null, which
        // becomes a default record below.
        if (statisticsList != null && (payload = ((GameDataEntry) statisticsList.get(0)).payload) != null) {
            statistics = (ProtoRecord30) payload.message;
        }
        if (statistics == null) {
            statistics = new ProtoRecord30();
        }

        // The record's fields: 1 hands played, 2 hands won, 3-5 big blinds won in all, hold'em and
        // PLO5, 6-7 hold'em hands played and won, 8-9 PLO5 hands played and won, 14 the best hand.
        int total = statistics.field1;
        // Clamped to 1 so that zero hands does not divide by zero. With total 0, each value below
        // shows its raw field times 100.
        int divider = Math.max(total, 1);

        int rating = statistics.field2;
        ViewUtils.setStatText(totalView, R.string.stat_format, total, rating);

        // Uses integer math, truncated. For example, field3 250 and total 50 give 25000 / 50 =
        // 500; field3 7 and total 3 give 700 / 3 = 233.
        int bbPer100 = statistics.field3 * 100 / divider;
        int holdemBbPer100 = statistics.field4 * 100 / divider;
        int plo5BbPer100 = statistics.field5 * 100 / divider;
        ViewUtils.setStatText(percentView, R.string.stat_format_percent, bbPer100, holdemBbPer100, plo5BbPer100);

        ViewUtils.setStatText(statsLeftView, R.string.stat_format, statistics.field6, statistics.field7);

        ViewUtils.setStatText(statsRightView, R.string.stat_format, statistics.field8, statistics.field9);

        // Top hands
        List<Card> topHand = null;
        if (statistics.hasField14) {
            String top1 = statistics.field14;
            topHand = new ArrayList<Card>();
            // Four semicolons give five tokens; any other count rejects the whole string.
            String[] tokens = top1.split(";");
            if (tokens.length == 5) {
                for (int j = 0; j < tokens.length; j++) {
                    topHand.add(CardView.parseCard(tokens[j]));
                }
            } else {
                // The wrong string is logged and the hand dropped, so all five slots below are
                // shown closed.
                Log.w("TPUserProfileStatisticsFragment", "Wrong hand: " + top1 + " | " + tokens.length);
                topHand = null;
            }
        }
        if (topHand == null) {
            topHand = new ArrayList<Card>();
        }

        // Always fills five slots, so handLayout must have at least five CardView children.
        for (int i = 0; i < 5; i++) {
            Card card = null;
            if (i < topHand.size()) {
                card = topHand.get(i);
            }
            CardView cardView = (CardView)handLayout.getChildAt(i);
            // Missing or CLOSED cards are turned face-down and made visible; opened cards keep
            // whatever visibility they already had.
            if (card == null || Card.CLOSED.equals(card)) {
                cardView.setOpened(false);
                cardView.setVisibility(View.VISIBLE);
            } else {
                cardView.setOpened(true);
            }
            // Called even when card is null, so a slot with no card is cleared, not left showing
            // an older card.
            cardView.setCard(card);
        }
    }
}
