package com.renlano.client.android.app.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renlano.client.android.services.tournaments.ITournamentInfo;

import unnamed.ParameterMessage2;

/**
 * The game's tournament screen (ACTION_TOURNAMENT_INFO). Its properties block lists the
 * tournament's labelled parameters, one "label: value" line each.
 */
public class TPTournamentInfoActivity extends TournamentInfoActivity {

    @Override
    public View createInfoView(ITournamentInfo tournamentInfo) {
        LinearLayout panel = new LinearLayout(this);
        panel.setOrientation(LinearLayout.VERTICAL);
        if (tournamentInfo == null || tournamentInfo.pointsRecords == null) {
            return panel;
        }
        for (Object value : tournamentInfo.pointsRecords.values()) {
            ParameterMessage2 parameter = (ParameterMessage2) value;
            // Parameters without a label are internal settings and are not shown.
            if (!parameter.hasLabel || parameter.label.length() == 0) {
                continue;
            }
            String text = parameter.hasDescription ? parameter.description
                    : parameter.hasDetails ? String.valueOf(parameter.details.value) : "";
            TextView line = new TextView(this);
            line.setText(parameter.label + ": " + text);
            panel.addView(line);
        }
        return panel;
    }
}
