package com.renlano.client.android.app.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renlano.client.android.services.tournaments.ITournamentInfo;

import unnamed.ParameterMessage2;

/**
 * The game's tournament screen (ACTION_TOURNAMENT_INFO). Its properties block lists the
 * tournament's labelled parameters (the label is the value as shown), one "caption: value" line
 * each, the caption by the parameter's name (string tournament_detail_NAME).
 */
public class TPTournamentInfoActivity extends TournamentInfoActivity {

    @Override
    public View createInfoView(ITournamentInfo tournamentInfo) {
        LinearLayout panel = new LinearLayout(this);
        panel.setOrientation(LinearLayout.VERTICAL);
        if (tournamentInfo == null || tournamentInfo.pointsRecords == null) {
            return panel;
        }
        // in the order of their names
        java.util.TreeMap<String, Object> parameters = new java.util.TreeMap<>(tournamentInfo.pointsRecords);
        for (Object value : parameters.values()) {
            ParameterMessage2 parameter = (ParameterMessage2) value;
            // Parameters without a label are internal settings and are not shown.
            if (!parameter.hasLabel || parameter.label.length() == 0) {
                continue;
            }
            int caption = getResources().getIdentifier("tournament_detail_" + parameter.name, "string", getPackageName());
            TextView line = new TextView(this);
            line.setText(caption != 0 ? getString(caption, parameter.label) : parameter.label);
            panel.addView(line);
        }
        return panel;
    }
}
