/*
 * Shows the shootout tournament rules and prizes from a list of tournaments passed in the intent,
 * keyed by each one's "shootoutround" parameter. The header prints the round-3 prize pool, with
 * the "@" and "$" markers replaced by chip and coin images. Place and header texts get an accent
 * appearance. The prize list has one row per place, up to the largest prize-place count among the
 * rounds.
 */
package com.renlano.client.android.app.activities;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.TextAppearanceSpan;
import android.util.SparseArray;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.tournaments.ITournamentInfo;

import java.util.List;

import unnamed.ImageClickListener;
import unnamed.StringUtils;
import unnamed.TournamentAwardAdapter;
import unnamed.TournamentData;
import unnamed.TournamentUtils;

public class ShootOutRulesActivity extends BaseActivity {

    /**
     * Maps round number to tournament; a repeated round number replaces the earlier entry.
     */
    public SparseArray shootoutRounds;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shootout_rules_dlg);
		View decorView = getWindow().getDecorView();

		shootoutRounds = new SparseArray<>();
		List<ITournamentInfo> activeShootoutsList = getIntent().getParcelableArrayListExtra("shootoutsList");
		for (ITournamentInfo tournament : activeShootoutsList) {
			shootoutRounds.put(TournamentUtils.getIntParameter(tournament, "shootoutround"), tournament);
		}

		TextView txt = (TextView) findViewById(R.id.byPlacesHeader);
		// The header's pool figure always comes from the round-3 tournament's message.
		long prizeTotal = ((TournamentData) ((ITournamentInfo) shootoutRounds.get(3)).message).moneyPrizePool;
		ImageClickListener chipsClickListener = new ImageClickListener(this, R.drawable.chip_gold, 1);
		ImageClickListener currencyClickListener = new ImageClickListener(this, R.drawable.jm_coin, 1);
		String format = getString(R.string.shootout_rulesdlg_prizepool_header, prizeTotal);
		SpannableStringBuilder sb = new SpannableStringBuilder(format);
		StringUtils.replaceWithSpan(sb, "@", chipsClickListener);
		StringUtils.replaceWithSpan(sb, "$", currencyClickListener);
		txt.setText(sb);

		TextAppearanceSpan textAppearanceSpan = new TextAppearanceSpan(this, R.style.ListTextViewAccentStyle);

		StringUtils.applyTextAppearance(decorView, R.id.thirdRoundPlace, textAppearanceSpan);
		StringUtils.applyTextAppearance(decorView, R.id.secondRoundPlace, textAppearanceSpan);
		StringUtils.applyTextAppearance(decorView, R.id.byPlacesHeader, textAppearanceSpan);

		ListView listView = (ListView) findViewById(R.id.prizesList);
		SparseArray tournamentData = shootoutRounds;
		TournamentAwardAdapter prizeAdapter = new TournamentAwardAdapter(this, R.layout.tournament_prize_info_list_item, 2);
		prizeAdapter.data = tournamentData;
		int columnsNum = 0;
		// Row count is the largest prize-place list; for example, rounds with 3, 5 and 2 places
		// give 5 rows, with indices 0 to 4.
		for (int i = 0; i < tournamentData.size(); i++) {
			ITournamentInfo tournamentInfo = (ITournamentInfo) tournamentData.valueAt(i);
			columnsNum = Math.max(columnsNum, tournamentInfo.prizePlaces.size());
		}
		for (int i = 0; i < columnsNum; i++) {
			prizeAdapter.addItem(i);
		}
		// The adapter gets the same chip and coin image listeners used in the header.
		prizeAdapter.dateFormat = new ImageClickListener(this, R.drawable.chip_gold, 1);
		prizeAdapter.date = new ImageClickListener(this, R.drawable.jm_coin, 1);
		listView.setAdapter(prizeAdapter);
	}

	@Override
	public void onBackButtonPressed(View v) {
		finish();
	}

}
