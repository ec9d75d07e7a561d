/*
 * Shows the privileges of one VIP level as a list with two headers: a summary of the player's
 * points range for that level, and a title naming the level. Once the app service is bound, a
 * loader fetches the level's privilege records and rebuilds the adapter from them. The shared
 * request state supplies the current VIP status at creation and reports later changes through
 * onPropertyChanged, which refreshes the summary. Tapping a privilege row opens the screen tied to
 * that privilege's key.
 */
package com.renlano.client.android.app.fragments.vip;

import android.app.LoaderManager;
import android.content.Context;
import android.content.Intent;
import android.content.Loader;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.renlano.client.android.app.R;
import com.renlano.client.android.app.activities.AppServiceListFragment;
import com.renlano.client.android.services.vip.IVipStatusPrivilegeRec;

import java.util.List;

import unnamed.AppService2;
import unnamed.HandHistoryEntry;
import unnamed.IntentFactory;
import unnamed.PrivilegeRow;
import unnamed.RequestState;
import unnamed.StringUtils;
import unnamed.UserAchievementsAdapter;
import unnamed.ViewUtils;
import unnamed.VipLevel;
import unnamed.VipPrivilegesLoader;
import unnamed.VipStatusListener;

public class VipPrivilegesFragment extends AppServiceListFragment implements LoaderManager.LoaderCallbacks<List<IVipStatusPrivilegeRec>>, AdapterView.OnItemClickListener, VipStatusListener {

    public UserAchievementsAdapter adapter;
    public TextView summaryView;
    public int vipLevel;
    public HandHistoryEntry vipStatus;

    /**
     * initLoader reuses an existing loader with id 0 if there is one, and forceLoad makes it start
     * a load now. The loader needs appService, which is why it is stored first.
     */
    @Override
    public void onServiceBound(AppService2 appService) {
        this.appService = appService;
        getLoaderManager().initLoader(0, null, this).forceLoad();
    }

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Both headers are added before setListAdapter because a ListView wraps its adapter for
		// headers when the adapter is set. Headers added with isSelectable false are not
		// clickable, so onItemClick only ever sees privilege rows.
		ensureList();
		ListView list = listView;
		Context context = list.getContext();
		summaryView = (TextView) ViewUtils.inflate(context, R.layout.list_item_image_with_text, list);
		// summaryView is set by now, so this call fills it with the status already taken in
		// onCreate.
		updateSummary();
		list.addHeaderView(summaryView, null, false);
		TextView header2 = (TextView) ViewUtils.inflate(context, R.layout.list_item_image_with_text, list);
		header2.setText(getString(R.string.privilegesForLevelTitle, vipLevel));
		list.addHeaderView(header2, null, false);

		adapter = new UserAchievementsAdapter(this, getActivity());
		setListAdapter(adapter);
		// The list stays hidden until onLoadFinished shows it.
		setListShown(false, true);

		ensureList();
		listView.setOnItemClickListener(this);
	}

	/**
	 * Must tolerate a null summaryView, because onCreate and status events can run before the view
	 * exists. Levels are one-based, so vipLevel 3 reads levels.get(2). With no status the summary
	 * is cleared, and with no level list both bounds are empty strings.
	 */
	public void updateSummary() {
	    if (summaryView == null)
	        return;

	    CharSequence summary = null;
	    if (vipStatus != null) {
	        TextAppearanceSpan span = new TextAppearanceSpan(getActivity(), R.style.TextAppearance_PrimaryText);
	        List levels = vipStatus.players;
	        String from = levels != null
	                ? StringUtils.numberFormat.format(((VipLevel) levels.get(vipLevel - 1)).lowerBound) : "";
	        String to = levels != null
	                ? StringUtils.numberFormat.format(((VipLevel) levels.get(vipLevel - 1)).upperBound) : "";
	        summary = StringUtils.applySpan(getString(R.string.vip_summary, from, to), null, true, span);
	    }
	    ViewUtils.setText(summaryView, summary);
	}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.list_view_without_margins, container, false);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
	    // vipLevel is read before super.onCreate and before the first updateSummary, which indexes
	    // by it.
	    Bundle args = getArguments();
	    if (args != null) {
	        vipLevel = args.getInt("vipLevel");
	    }

	    RequestState vipStatusRequest = getBaseApplication().getRequestState();
	    // Registration here is paired with removeListener in onDestroy.
	    vipStatusRequest.addListener(this);
	    vipStatus = vipStatusRequest.vipStatus;
	    updateSummary();

		super.onCreate(savedInstanceState);
	}

	@Override
	public void onDestroy() {
	    getBaseApplication().getRequestState().removeListener(this);
	    super.onDestroy();
	}

    @Override
    public Loader<List<IVipStatusPrivilegeRec>> onCreateLoader(int id, Bundle args) {
        VipPrivilegesLoader loader = new VipPrivilegesLoader(getActivity());
        loader.vipLevel = vipLevel;
        // If getVipService throws RemoteException, the loader is still returned, but without a
        // service.
        try {
            loader.vipService = appService.getVipService();
        } catch (RemoteException e) {
        }
        return loader;
    }

    @Override
    public void onLoadFinished(Loader<List<IVipStatusPrivilegeRec>> loader, List<IVipStatusPrivilegeRec> data) {
        // Rows replace those of any earlier load. The list is shown even when data is null.
        if (data != null) {
            adapter = new UserAchievementsAdapter(this, getActivity());
            setListAdapter(adapter);
            for (IVipStatusPrivilegeRec vipRec: data) {
                // Each record's message is cast to PrivilegeRow, which is the type onItemClick
                // reads back.
                PrivilegeRow row = (PrivilegeRow) vipRec.message;
                adapter.addItem(row);
            }
            adapter.notifyDataSetChanged();
        }

        // Passes true as the second argument only while the fragment is resumed.
        if (isResumed()) {
            setListShown(true, true);
        } else {
            setListShown(true, false);
        }
    }

    @Override
    public void onLoaderReset(Loader<List<IVipStatusPrivilegeRec>> loader) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // getItemAtPosition already accounts for the two header rows. A key that matches none of
        // the four branches does nothing.
        PrivilegeRow row = (PrivilegeRow) parent.getItemAtPosition(position);
        String key = row.key;
        if ("VIP_TOURNAMENT_ACCESS".equals(key)) {
            Intent intent = IntentFactory.createIntent("ACTION_TOURNAMENTS_LIST");
            intent.putExtra("tournamentKind", "mtt");
            intent.putExtra("showVipTournaments", true);
            startActivity(intent);
        } else if ("TOURNAMENT_TICKETS".equals(key)) {
            startActivity(IntentFactory.createIntent("ACTION_SHOW_MY_TICKETS"));
        } else if ("EXCLUSIVE_GIFTS".equals(key)) {
            Intent intent;
            intent = IntentFactory.createIntent("ACTION_SHOW_GIFTS_STORE");
            // The store is opened with the current user as its only recipient.
            intent.putExtra("recipientsIds", new long[] { getUserId() });
            intent.putExtra("category", "vip");
            startActivity(intent);
        } else if ("exclusiveProperty".equals(key)) {
            Intent intent;
            intent = IntentFactory.createIntent("ACTION_SHOW_PROPERTIES_STORE");
            intent.putExtra("recipientsIds", new long[] { getUserId() });
            intent.putExtra("category", "vip");
            startActivity(intent);
        }
    }

    @Override
    public void onPropertyChanged(final Object newValue, String event) {
        if ("vipStatus".equals(event)) {
            // The event may arrive off the UI thread. Both the field write and the view update are
            // posted to the UI thread so they happen in order there.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    vipStatus = (HandHistoryEntry) newValue;
                    updateSummary();
                }
            });
        }
    }
}
