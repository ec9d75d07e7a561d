/*
 * Shows a buddy list in a ListView whose single adapter chains an empty-state view, the buddy
 * rows, a global-search header view and global-search results, in that order. onCreate builds the
 * adapters, onCreateView attaches them under a filter header, and the service callbacks wire
 * remote services into both adapters and later clear them. The fragment lifecycle runs onCreate
 * before onCreateView, which needs buddiesAdapter and concatAdapter to exist already. The buddy
 * listener is registered with the storage service only while the service is bound.
 */
package com.renlano.client.android.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.renlano.client.android.app.activities.AppServiceFragment;
import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.views.ClearableEditText;


import unnamed.AdapterSection;
import unnamed.AdapterSections;
import unnamed.AppService2;
import unnamed.BuddiesAdapter;
import unnamed.CallbackOwner;
import unnamed.BuddyListListener;
import unnamed.FilterTextWatcher;
import unnamed.GlobalSearchAdapter;
import unnamed.IStorageService;
import unnamed.ImageCache;
import unnamed.IndexedAction;
import unnamed.IndexedClickListener;
import unnamed.IndexedListener;
import unnamed.IndexedScrollListener;
import unnamed.IndexedTextWatcher;
import unnamed.SectionedAdapter;
import unnamed.StaticViewsAdapter;
import unnamed.TypedDelegate;

public class BuddiesFragment extends AppServiceFragment {

    public static final int defaultValue = 0;

    public ImageCache imageCache;
    public BuddiesAdapter buddiesAdapter;
    public SectionedAdapter concatAdapter;
    public View emptyView;
    /**
     * Last value passed to updateEmptyView, not the view's real visibility, so repeated calls with
     * the same value do nothing; it starts false.
     */
    public boolean emptyViewVisible;
    public View globalSearchSection;
    public GlobalSearchAdapter globalSearchAdapter;
    public ClearableEditText filterEditText;
    public FilterTextWatcher filterWatcher;
    public BuddyListListener listController;
    public ListView buddiesListView;
    public View findBuddiesButton;
    /**
     * Storage service from the current binding; it is set in onServiceBound and null after
     * onServiceUnbound.
     */
    public IStorageService buddyService;
    /** Runs the context menu and row actions of a buddy. */
    public CallbackOwner contactActions;

    /**
     * Passing true hides emptyView and deactivates its section; false shows it and activates it.
     * Clearing activeCache makes the sections rebuild their active list before
     * notifyDataSetChanged redraws.
     */
    public final void updateEmptyView(boolean empty) {
        if (emptyViewVisible != empty) {
            emptyViewVisible = empty;
            emptyView.setVisibility(empty ? View.GONE : View.VISIBLE);
            // Toggle the section that holds the empty view.
            AdapterSections sections = concatAdapter.sections;
            // Only the first static section that holds emptyView is toggled; the loop stops there.
            for (AdapterSection section : sections.items) {
                ListAdapter adapter = section.adapter;
                if (adapter instanceof StaticViewsAdapter && ((StaticViewsAdapter) adapter).views.contains(emptyView)) {
                    section.active = !empty;
                    sections.activeCache = null;
                    break;
                }
            }
            concatAdapter.notifyDataSetChanged();
        }
    }

    public final void updateFindButton() {
        if (findBuddiesButton != null) {
            // Enabled only when the trimmed filter text has at least three characters, so "  ab "
            // (trimmed to "ab", length 2) leaves the button disabled.
            findBuddiesButton.setEnabled(filterEditText.getText().toString().trim().length() >= 3);
        }
    }

    @Override
    public final void onServiceUnbound() {
        // A RemoteException from removeListener skips the adapter clearing below, but the two
        // fields are still nulled afterwards.
        try {
            buddyService.removeListener(listController);
            buddiesAdapter.avatarService = null;
            buddiesAdapter.setUserProfileService(null);
            buddiesAdapter.messagingService = null;
            buddiesAdapter.storageService = null;
            globalSearchAdapter.avatarService = null;
            globalSearchAdapter.setUserProfileService(null);
            globalSearchAdapter.messagingService = null;
            globalSearchAdapter.setBuddyService(null);
        } catch (RemoteException e) {
        }
        buddyService = null;
        appService = null;
    }

    @Override
    public final void onServiceBound(AppService2 s) {
        appService = s;
        // The listener is added last, after both adapters hold their services and the empty view
        // is shown, so updates arrive to fully wired adapters; a RemoteException is only logged
        // and can leave the wiring partial.
        try {
            // One storage service serves as buddyService, both adapters' messagingService and the
            // global search's buddy service.
            buddyService = s.getStorageService();
            buddiesAdapter.avatarService = s.getImageService();
            buddiesAdapter.setUserProfileService(s.getUserProfileService());
            buddiesAdapter.messagingService = s.getStorageService();
            buddiesAdapter.storageService = buddyService;
            globalSearchAdapter.avatarService = s.getImageService();
            globalSearchAdapter.setUserProfileService(s.getUserProfileService());
            globalSearchAdapter.messagingService = s.getStorageService();
            globalSearchAdapter.setBuddyService(s.getStorageService());
            updateEmptyView(false);
            buddyService.addListener(listController);
        } catch (RemoteException e) {
            Log.e("BuddiesFragment", "onServiceBound() failed", e);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseAppServiceActivity activity = (BaseAppServiceActivity) getActivity();
        contactActions = new CallbackOwner(activity);
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        imageCache = new ImageCache(getActivity());
        // The constructor argument and actionHandler get two separate TypedDelegate instances with
        // the same index.
        buddiesAdapter = new BuddiesAdapter(getActivity(), getImageLoader(), new TypedDelegate(this, 6));
        buddiesAdapter.actionHandler = new TypedDelegate(this, 6);
        globalSearchAdapter = new GlobalSearchAdapter(activity, getImageLoader(), new IndexedListener(1, this), 0);
        concatAdapter = new SectionedAdapter();
        emptyView = inflater.inflate(R.layout.invite_friends_empty_view, null);
        emptyView.setVisibility(View.GONE);
        // Order of adds fixes row positions: emptyView, buddy rows, the search section view, then
        // search results.
        concatAdapter.addView(emptyView);
        concatAdapter.addAdapter(buddiesAdapter);
        globalSearchSection = inflater.inflate(R.layout.global_search_section, null);
        globalSearchSection.setVisibility(View.GONE);
        concatAdapter.addView(globalSearchSection);
        concatAdapter.addAdapter(globalSearchAdapter);
        // Starting from emptyViewVisible false, this call sets it true and deactivates the
        // empty-view section until onServiceBound passes false.
        updateEmptyView(true);

        // Built after buddiesAdapter because it takes that adapter; it is registered only in
        // onServiceBound.
        listController = new BuddyListListener(buddiesAdapter, new IndexedAction(29, this), true, false);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i("BuddiesFragment", "onCreateView()");
        View view = inflater.inflate(R.layout.buddies_list_fragment, container, false);

        buddiesListView = (ListView) view.findViewById(R.id.buddiesList);
        buddiesListView.setOnScrollListener(new IndexedScrollListener(1, this));

        View headerView = inflater.inflate(R.layout.buddies_filter, buddiesListView, false);
        filterEditText = (ClearableEditText) headerView.findViewById(R.id.filter);
        // Typing in the header runs through the buddy adapter's filter; the second watcher added
        // below is separate.
        filterWatcher = new FilterTextWatcher(buddiesAdapter.getFilter());
        filterEditText.addTextChangedListener(filterWatcher);
        filterEditText.addTextChangedListener(new IndexedTextWatcher(1, this));
        // The header is added before setAdapter, which older ListView versions require.
        buddiesListView.addHeaderView(headerView);
        buddiesListView.setAdapter(concatAdapter);
        View findBuddies = headerView.findViewById(R.id.findBuddies);
        if (findBuddies != null) {
            // The layout may lack this button, so findBuddiesButton can stay null, and
            // updateFindButton checks for that.
            findBuddies.setOnClickListener(new IndexedClickListener(5, this));
        }
        findBuddiesButton = findBuddies;
        buddiesListView.setOnItemClickListener(buddiesAdapter);
        updateFindButton();
        return view;
    }
}
