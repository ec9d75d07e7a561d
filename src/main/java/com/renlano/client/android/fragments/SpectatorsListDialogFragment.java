/*
 * Lists the spectators of one table in a dialog sized to at least 70% of the display height. After
 * the app service binds, a loader is started that pairs a binder listener holding the table id,
 * the adapter and a main-thread Handler with the game service. The listener updates the shared
 * adapter, and the adapter's callback re-titles the dialog with the current count. Tapping a row
 * opens that user's profile.
 */
package com.renlano.client.android.fragments;

import android.app.LoaderManager;
import android.content.Intent;
import android.content.Loader;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.renlano.client.android.app.activities.AppServiceDialogFragment;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.gameservice.IPlayerInfo;

import unnamed.AppService2;
import unnamed.ClubMembersCallback;
import unnamed.IntentFactory;
import unnamed.MixedItemAdapter;
import unnamed.PayloadMessage2;
import unnamed.RemoteLoader;
import unnamed.SpectatorsListStub;
import unnamed.ViewUtils;

public class SpectatorsListDialogFragment extends AppServiceDialogFragment
		implements AdapterView.OnItemClickListener, LoaderManager.LoaderCallbacks<Void>, ClubMembersCallback {

	public static final int loaderId = 0;

	public long tableId;
	public MixedItemAdapter adapter;
	public SpectatorsListStub spectatorsListener;

	public ListView contactsList;
	public View progressView;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		setStyle(STYLE_NORMAL, R.style.Theme_Dialog);
		// The fragment needs a "tableId" argument; without arguments getArguments returns null and
		// this line throws.
		tableId = getArguments().getLong("tableId");
		adapter = new MixedItemAdapter(getActivity(),
				R.layout.pick_contact_item, 1);
		adapter.callback = this;
		super.onCreate(savedInstanceState);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View result = inflater.inflate(R.layout.spectators_list_dialog,
				container);
		contactsList = (ListView) result.findViewById(R.id.contacts);
		contactsList.setOnItemClickListener(this);
		contactsList.setAdapter(adapter);
		contactsList.setEmptyView(result.findViewById(android.R.id.empty));
		progressView = result.findViewById(android.R.id.progress);
		// The progress view is shown at once while the first load is pending.
		ViewUtils.setVisible(progressView, true, false);
		getDialog().setTitle(R.string.spectators_list_dialog_title);
		// The minimum height is 70% of the display height; on a 1920-pixel display that gives
		// 1344.0, cast to 1344.
		@SuppressWarnings("deprecation")
		float dialogHeight = getDialog().getWindow().getWindowManager()
				.getDefaultDisplay().getHeight() * 0.7f;
		getDialog().getWindow().getDecorView()
				.setMinimumHeight((int)dialogHeight);
		return result;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = IntentFactory.createIntent("ACTION_USER_PROFILE");
		// Each list item is expected to be an IPlayerInfo whose message is a PayloadMessage2; its
		// id becomes the profile's userId extra.
		intent.putExtra("userId",
				((PayloadMessage2)((IPlayerInfo)parent.getItemAtPosition(position)).message).id);
		startActivity(intent);
	}

	@Override
	public final void onServiceBound(AppService2 service) {
		appService = service;
		try {
			adapter.owner = service.getImageService();
			service.getGameService();
			// The loader is started only after the service is bound, because onCreateLoader reads
			// appService.
			getLoaderManager().initLoader(0, null, this);
		} catch (RemoteException e) {
		}
	}

	@Override
	public final void onServiceUnbound() {
		appService = null;
		adapter.owner = null;
	}

	@Override
	public final Loader<Void> onCreateLoader(int arg0, Bundle arg1) {
		// The listener is created once and kept, so a re-created loader attaches the same stub and
		// adapter.
		if (spectatorsListener == null) {
			// Binder stub that receives spectator list updates for this table
			SpectatorsListStub listener = new SpectatorsListStub();
			listener.attachInterface(listener,
					"com.renlano.client.android.services.gameservice.aidl.SpectatorsListListener");
			listener.tableId = tableId;
			listener.adapter = adapter;
			// The Handler is created on the thread that calls onCreateLoader, which ties it to
			// that thread's looper.
			listener.handler = new Handler();
			spectatorsListener = listener;
		}
		RemoteLoader loader = new RemoteLoader(getActivity(), 4);
		loader.first = spectatorsListener;
		try {
			// If the game service cannot be fetched the exception is dropped and second stays
			// unset.
			loader.second = appService.getGameService();
		} catch (Exception e) {
		}
		return (Loader) loader;
	}

	@Override
	public final void onLoadFinished(Loader<Void> arg0, Void arg1) {
		// Fading the progress view is only worthwhile when the fragment is visible; otherwise it
		// is hidden without animation.
		if (isResumed()) {
			ViewUtils.setVisible(progressView, false, true);
		} else {
			ViewUtils.setVisible(progressView, false, false);
		}
	}

	@Override
	public final void onLoaderReset(Loader<Void> arg0) {
	}

	@Override
	public final void onDataChanged() {
		// The adapter may report changes after the fragment has detached, when getString and the
		// dialog are no longer usable.
		if (getActivity() != null) {
			getDialog().setTitle(getString(R.string.spectators_list_dialog_title_with_amount, adapter.items.size()));
		}
	}
}
