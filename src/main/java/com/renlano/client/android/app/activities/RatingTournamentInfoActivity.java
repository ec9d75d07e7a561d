/*
 * Shows a rating tournament's standings list and, on request, a dialog with the tournament's
 * rating points distribution. The activity inflates a layout that holds the list fragment and
 * passes it the tournament id from the launching intent. Each fragment stores the bound service in
 * appService when onServiceBound runs and starts its loader from there, because onCreateLoader
 * reads that field. The list fragment's loader, a RatingTableLoader built with 1, refills the
 * table adapter. The button opens the dialog fragment with the intent extras as arguments. Its
 * loader, built with 0, appends the points rows and two summary rows, then hides the progress
 * view.
 */
package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.LoaderManager;
import android.content.Loader;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ListView;

import com.facebook.R;
import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.tournaments.IRatingPointsTableResponse;
import com.renlano.client.android.services.tournaments.IRatingTournamentTableRec;

import java.util.List;

import unnamed.AppService2;
import unnamed.ImageService;
import unnamed.ItemBatch;
import unnamed.RatingTableAdapter;
import unnamed.RatingTableLoader;
import unnamed.RatingTableRecord;
import unnamed.RowListAdapter;
import unnamed.TotalRow;
import unnamed.TournamentManager;
import unnamed.ViewUtils;

/**
 * Shows info about rating tournament.
 */
public class RatingTournamentInfoActivity extends BaseAppServiceActivity {

	/**
	 * Fragment showing list of rating table records for some rating tournament.
	 */
	public static class RatingTableListFragment extends AppServiceListFragment implements LoaderManager.LoaderCallbacks<List<IRatingTournamentTableRec>> {
		/**
		 * Either the activity assigns this directly or onCreate reads it from arguments; only
		 * onCreateLoader reads it.
		 */
		public long tournamentId;
		public RatingTableAdapter adapter;

		public RatingTableListFragment() {
		}

		@Override
		public final void onServiceBound(AppService2 service) {
			// This relies on onActivityCreated having already built the adapter. If
			// getImageService throws RemoteException, the adapter simply gets no image service and
			// loading still starts.
			this.appService = service;
			try {
				ImageService imageService = service.getImageService();
				adapter.imageService = imageService;
			} catch (RemoteException e) {
			}
			// When a loader with id 0 already exists, initLoader reuses it instead of creating
			// one, so binding the service again does not restart the query.
			getLoaderManager().initLoader(0, null, this);
		}

		@Override
		public final void onServiceUnbound() {
			appService = null;
			// Drops the adapter's image service together with the service reference.
			adapter.imageService = null;
		}

		@Override
		public final void onActivityCreated(Bundle savedInstanceState) {
			super.onActivityCreated(savedInstanceState);
			Activity activity = getActivity();
			long userId = getUserId();
			// The adapter is built here, before any load can finish, and is given the current
			// user's id.
			adapter = new RatingTableAdapter(activity, R.layout.rating_table_row);
			adapter.userId = userId;
			setListAdapter(adapter);
			// Hides the list until the first load finishes.
			setListShown(false, true);
		}

		@Override
		public final void onCreate(Bundle savedInstanceState) {
			Bundle args = getArguments();
			if (args != null) {
				// This runs before super.onCreate. Bundle.getLong returns 0 for a missing key, and
				// with no arguments at all the field keeps its current value.
				this.tournamentId = args.getLong("tournamentId");
			}
			super.onCreate(savedInstanceState);
		}

		@Override
		public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			return inflater.inflate(R.layout.rating_tables_fragment, container, false);
		}

		@Override
		public final Loader<List<IRatingTournamentTableRec>> onCreateLoader(int id, Bundle args) {
			Activity activity = getActivity();
			AppService2 service = appService;
			// This runs only after onServiceBound has set appService. If getTournamentService
			// throws, tournamentsService stays unset on the loader.
			RatingTableLoader loader = new RatingTableLoader(activity, 1);
			loader.tournamentId = this.tournamentId;
			try {
				loader.tournamentsService = service.getTournamentService();
			} catch (RemoteException e) {
			}
			// The raw cast turns RatingTableLoader into the generic Loader type this callback
			// expects, so the element type goes unchecked at compile time.
			return (Loader) loader;
		}

		@Override
		public final void onLoadFinished(Loader<List<IRatingTournamentTableRec>> loader, List<IRatingTournamentTableRec> data) {
			// A null result keeps the rows already shown. Otherwise the adapter is cleared and
			// rebuilt, with each record unwrapped from its ProtoParcelable message and cast to
			// RatingTableRecord.
			if (data != null) {
				adapter.clear();
				for (IRatingTournamentTableRec tournamentRec : data) {
					adapter.add((RatingTableRecord) ((ProtoParcelable) tournamentRec).message);
				}
				adapter.notifyDataSetChanged();
			}
			// The list is shown in both cases, and only the second flag depends on whether the
			// fragment is resumed.
			if (isResumed()) {
				setListShown(true, true);
			} else {
				setListShown(true, false);
			}
		}

		@Override
		public final void onLoaderReset(Loader<List<IRatingTournamentTableRec>> arg0) {
		}
	}

	/**
	 * Special dialog used for show points distribution for given tournament.
	 */
	public static class RatingPointsDistributionDialogFragment extends AppServiceDialogFragment
			implements LoaderManager.LoaderCallbacks<IRatingPointsTableResponse> {
		public long tournamentId;
		public RowListAdapter pointsAdapter;
		public View progressView;
		/**
		 * Holds the last response added to the adapter. The adapter is only ever appended to, so a
		 * response delivered again, such as after a rebind, would otherwise repeat every row.
		 */
		private IRatingPointsTableResponse shownData;

		public RatingPointsDistributionDialogFragment() {
		}

		@Override
		public final void onServiceBound(AppService2 service) {
			this.appService = service;
			getLoaderManager().initLoader(0, null, this);
		}

		@Override
		public final void onServiceUnbound() {
			appService = null;
		}

		@Override
		public final void onCreate(Bundle savedInstanceState) {
			setStyle(STYLE_NORMAL, R.style.Theme_Dialog_Light);
			// Unlike the list fragment, this one requires arguments; onClick supplies the
			// activity's intent extras.
			tournamentId = getArguments().getLong("tournamentId");
			// The adapter is created here so that onCreateView can attach it to the list.
			pointsAdapter = new RowListAdapter(getActivity(), R.layout.rating_points_row, 4);
			super.onCreate(savedInstanceState);
		}

		@Override
		public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			View root = inflater.inflate(R.layout.rating_tournament_info_dialog, container);
			ListView listView = (ListView) root.findViewById(R.id.rating_points_list);
			listView.setAdapter(pointsAdapter);
			progressView = root.findViewById(android.R.id.progress);
			// The progress view shows until onLoadFinished hides it.
			ViewUtils.setVisible(progressView, true, false);
			getDialog().setTitle(R.string.rating_points_distribution_title);
			WindowManager wm = getDialog().getWindow().getWindowManager();
			Display d = wm.getDefaultDisplay();
			// The dialog's minimum height is 70% of the display height, so a 1280-pixel-high
			// display gives 1280 * 0.7 = 896.
			float h = d.getHeight() * 0.7f;
			getDialog().getWindow().getDecorView().setMinimumHeight((int) h);
			getDialog().setCanceledOnTouchOutside(true);
			return root;
		}

		@Override
		public final Loader<IRatingPointsTableResponse> onCreateLoader(int id, Bundle args) {
			Activity activity = getActivity();
			AppService2 service = appService;
			// Built with 0, this loader yields a single IRatingPointsTableResponse instead of a
			// list of records.
			RatingTableLoader loader = new RatingTableLoader(activity, 0);
			loader.tournamentId = tournamentId;
			try {
				loader.tournamentsService = service.getTournamentService();
			} catch (RemoteException e) {
			}
			return (Loader) loader;
		}

		@Override
		public final void onLoadFinished(Loader<IRatingPointsTableResponse> loader, IRatingPointsTableResponse data) {
			// This compares by reference, so only a newly delivered response object gets added.
			if (data != null && data != shownData) {
				shownData = data;
				ItemBatch rates = (ItemBatch) ((ProtoParcelable) data).message;
				// If the payload does not pass isSuccess, no rows are added, but the progress view
				// is still hidden below.
				if (TournamentManager.isSuccess(rates.payload)) {
					for (TotalRow pr : rates.items) {
						pointsAdapter.addItem(pr);
					}
					// summary rows use the negative types -1 and -2
					TotalRow totalitem = new TotalRow();
					// Both summary rows go after the points rows, so the list ends with
					// rates.count and then rates.timestamp, each stored in field.
					totalitem.hasType = true;
					totalitem.type = -1;
					totalitem.hasField = true;
					totalitem.field = rates.count;
					pointsAdapter.addItem(totalitem);
					TotalRow stimestapitem = new TotalRow();
					stimestapitem.hasType = true;
					stimestapitem.type = -2;
					stimestapitem.hasField = true;
					stimestapitem.field = rates.timestamp;
					pointsAdapter.addItem(stimestapitem);
					pointsAdapter.notifyDataSetChanged();
				}
			}
			// The progress view is hidden whether or not any rows were added.
			if (isResumed()) {
				ViewUtils.setVisible(progressView, false, true);
			} else {
				ViewUtils.setVisible(progressView, false, false);
			}
		}

		@Override
		public final void onLoaderReset(Loader<IRatingPointsTableResponse> loader) {
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.btn_rating_points_distribution) {
			// Each press creates a new dialog, and its arguments are the same extras that hold
			// tournamentId.
			RatingPointsDistributionDialogFragment addFunds = new RatingPointsDistributionDialogFragment();
			addFunds.setArguments(getIntent().getExtras());
			addFunds.show(getFragmentManager(), "rating_points_distribution_dialog");
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rating_tournament_info);
		View titleView = findViewById(R.id.title);
		titleView.setSelected(true);
		findClickableView(R.id.btn_rating_points_distribution);
		FragmentManager fm = getFragmentManager();
		// This assumes the layout declares the list fragment under this id; otherwise the
		// assignment below fails.
		RatingTableListFragment ratingTableListFragment = (RatingTableListFragment) fm.findFragmentById(R.id.rating_table_list_fragment);
		// A missing extra gives -1, which then goes to the list fragment's loader.
		long tournamentId = getIntent().getLongExtra("tournamentId", -1);
		ratingTableListFragment.tournamentId = tournamentId;
	}
}
