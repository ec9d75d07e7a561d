/*
 * Lists a club's MTT or SNG tournaments, with the type chosen from the intent action in onCreate.
 * The nested fragment owns the list adapter and builds a TournamentLoader from the club id and
 * type that the activity sets on it. Tapping a row toggles its check in edit mode or otherwise
 * opens tournament info. The activity wires the footer buttons and switches selection mode, which
 * changes the adapter's edit mode, the footer and the check icon; onPostCreate starts in normal
 * mode, and onClubReady shows the management buttons only to a user that ClubUtils.canManageClub
 * accepts.
 */
package com.renlano.client.android.app.activities;

import android.content.Intent;
import android.content.Loader;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.facebook.R;
import com.renlano.client.android.fragments.AbstractEditableListFragment;

import java.util.List;

import unnamed.AppService2;
import unnamed.ClubTournamentsActionClickListener;
import unnamed.ClubUtils;
import unnamed.IntentFactory;
import unnamed.MultiTypeHolder2;
import unnamed.QuickJoinState;
import unnamed.EditableAdapter;
import unnamed.TournamentDataSource;
import unnamed.ClubTournamentItem;
import unnamed.TournamentListAdapter2;
import unnamed.TournamentLoader;
import unnamed.ClubTournamentType;
import unnamed.ViewUtils;

public class ClubTournamentsListActivity extends BaseClubActivity {
	/**
	 * clubId and tournamentType are assigned by the activity's onCreate after it finds this
	 * fragment in the layout, and the loader reads them when it is created.
	 */
	public static class ClubTournamentsListFragment extends AbstractEditableListFragment {
		public ClubTournamentType tournamentType;
		public TournamentListAdapter2 adapter;
		public TournamentDataSource dataSource;
		public long clubId;

		@Override
		public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			return inflater.inflate(R.layout.club_tournaments_fragment, container, false);
		}

		@Override
		public final void onActivityCreated(Bundle savedInstanceState) {
			super.onActivityCreated(savedInstanceState);
			setListAdapter(adapter);
			// The adapter already exists here because the fragment's onCreate runs before
			// onActivityCreated.
			adapter.progressDataListener = new EmptyCallback();
		}

		@Override
		public final void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			adapter = new TournamentListAdapter2(getActivity(), R.layout.club_tournaments_row, 1);
		}

		@Override
		public final void onStart() {
			super.onStart();
			// Any type other than POKER_MTT, null included, shows the SNG empty text.
			int emptyMessageId = tournamentType == ClubTournamentType.POKER_MTT ?
				R.string.club_mtt_list_empty : R.string.club_sng_list_empty;
			View v = getView();
			TextView emptyTextView = (TextView) v.findViewById(android.R.id.empty);
			if (emptyTextView != null) {
				emptyTextView.setText(v.getContext().getText(emptyMessageId));
			}
		}

		@Override
		public final void onItemClick(AdapterView l, View v, int position, long id) {
			ClubTournamentItem item = (ClubTournamentItem) l.getItemAtPosition(position);
			// In edit mode a tap flips the row's check state and does not navigate.
			if (adapter.editMode) {
				adapter.setItemChecked(item, !adapter.isItemChecked(item));
				return;
			}
			Intent intent = IntentFactory.createIntent("ACTION_TOURNAMENT_INFO");
			intent.putExtra("tournamentId", item.tournamentId);
			startActivity(intent);
		}

		@Override
		public final Loader onCreateLoader(int id, Bundle args) {
			// The data source is made once and reused by later loaders, bound to the clubId set at
			// the first load.
			if (dataSource == null) {
				dataSource = new TournamentDataSource(clubId, adapter);
			}
			TournamentLoader loader = new TournamentLoader(getActivity(), 0);
			loader.service = appService;
			loader.dataSource = dataSource;
			loader.tournamentType = tournamentType;
			return loader;
		}

		@Override
		public final void onLoadFinished(Loader loader, Object data) {
			List tournaments = (List) data;
			super.onLoadFinished(loader, tournaments);
			adapter.refresh();
			if (tournaments != null) {
				throw new RuntimeException();
			}
		}

		@Override
		public final void onLoaderReset(Loader loader) {
			adapter.refresh();
		}

		@Override
		public final void onServiceBound(AppService2 service) {
			try {
				service.getClubService();
			} catch (RemoteException e) { }
			super.onServiceBound(service);
		}

		@Override
		public final void onServiceUnbound() {
			appService = null;
		}
	}

	public ClubTournamentsListFragment listFragment;
	public Button firstButton;
	public Button secondButton;
	public View selectionPanel;
	public ClubTournamentType tournamentType;
	public int titleRid;
	public String emptyText;
	public ToggleButton toggleButton;
	public View footerView;
	public MultiTypeHolder2 presenter;
	public View actionButton;

	@Override
	public final void onClubReady() {
		// Before the club loads, both buttons keep the visibility given by the layout.
		if (clubInfo != null) {
			boolean enabled = ClubUtils.canManageClub(clubInfo, getRequestState().userId);
			ViewUtils.setVisible(firstButton, enabled);
			ViewUtils.setVisible(actionButton, enabled);
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.club_tournaments);

		listFragment = (ClubTournamentsListFragment) getFragmentManager().findFragmentById(R.id.club_tournaments_fragment);
		listFragment.clubId = clubId;

		// The same QuickJoinState instance listens to both the editable adapter and the fragment.
		QuickJoinState callback = new QuickJoinState(this, 10);
		if (listFragment.editableAdapter != null) {
			((EditableAdapter) listFragment.editableAdapter).setDataListener(callback);
		}
		listFragment.dataListener = callback;

		selectionPanel = findViewById(R.id.club_tournaments_selection_panel);
		firstButton = (Button) findViewById(R.id.btn_footer_top);
		firstButton.setOnClickListener(new ClubTournamentsActionClickListener(this, 0));

		secondButton = (Button) findViewById(R.id.btn_footer_middle);
		secondButton.setOnClickListener(new ClubTournamentsActionClickListener(this, 1));

		String action = getIntent().getAction();

		// устанавливаем тип турниров и заголовок окна
		if (action.endsWith("ACTION_SHOW_CLUB_MTT_TOURNAMENTS")) {
			tournamentType = ClubTournamentType.POKER_MTT;
			titleRid = R.string.club_mtt_title;
			emptyText = getString(R.string.club_mtt_empty_hint);

			// In MTT mode both footer buttons get the delete-tournaments text; in SNG mode they
			// keep the layout text.
			firstButton.setText(R.string.club_btn_delete_tournaments);
			secondButton.setText(R.string.club_btn_delete_tournaments);
		} else if (action.endsWith("ACTION_SHOW_CLUB_SNG_TOURNAMENTS")) {
			tournamentType = ClubTournamentType.POKER_SNG;
			titleRid = R.string.club_sng_title;
			emptyText = getString(R.string.club_sng_empty_hint);
		} else {
			// An unmatched action leaves the type null, titleRid at 0, emptyText null and the
			// header unchanged.
			tournamentType = null;
		}

		int headerTextId = -1;
		if (tournamentType == ClubTournamentType.POKER_SNG) {
			headerTextId = R.string.club_sng_header;
		} else if (tournamentType == ClubTournamentType.POKER_MTT) {
			headerTextId = R.string.club_mtt_header;
		}
		// -1 means no type matched, so the layout's title text stays.
		if (headerTextId != -1) {
			((TextView) findViewById(R.id.title)).setText(headerTextId);
		}

		listFragment.tournamentType = tournamentType;

		// The create-MTT button is shown only for MTT lists.
		ViewUtils.setChildVisible(selectionPanel, R.id.btn_create_mtt, tournamentType == ClubTournamentType.POKER_MTT);
		findViewById(R.id.btn_footer_close).setOnClickListener(new ClubTournamentsClearClickListener(this));
		toggleButton = (ToggleButton) findViewById(R.id.footer_toggle);
		toggleButton.setOnClickListener(new ClubTournamentsFilterClickListener(this));

		// The presenter becomes the fragment's adapter listener only while selection mode is on.
		presenter = new MultiTypeHolder2((Object) this, 10);
		footerView = findViewById(R.id.footer_panel);

		actionButton = findViewById(R.id.club_tournaments_action_button);
		actionButton.setOnClickListener(new ClubTournamentsActionClickListener(this, 2));
	}

	@Override
	public final void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Runs after onCreate has wired the fragment and footer, so every list starts out of
		// selection mode.
		setSelectionMode(false);
	}

	/**
	 * 0 and 8 are View.VISIBLE and View.GONE, passed in opposite orders for the two modes; the
	 * panel's check icon follows the same flag.
	 */
	public final void setSelectionMode(boolean enabled) {
		listFragment.editableAdapter.setEditMode(enabled);
		if (enabled) {
			listFragment.setAdapterListener(presenter);
			ViewUtils.switchVisibility(footerView, 0, 8);
		} else {
			listFragment.setAdapterListener(null);
			ViewUtils.switchVisibility(footerView, 8, 0);
		}

		View checkIcon = selectionPanel.findViewById(R.id.checkbox);
		checkIcon.setVisibility(enabled ? View.VISIBLE : View.GONE);
	}
}
