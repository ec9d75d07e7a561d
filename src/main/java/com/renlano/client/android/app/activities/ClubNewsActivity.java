/*
 * Shows a club's news feed in a pull-to-refresh list, hosted by a fragment declared in the layout,
 * with footer buttons and a selection mode. The activity gives the fragment the club id and a
 * QuickJoinState data listener. setHolderEnabled switches the news section into edit mode with a
 * MultiTypeHolder2 listener. The fragment restarts loader 0 whenever the service binds or the user
 * pulls the list. Each load passes the count of items already held as the offset and pageLimit as
 * the page size, and each completed load ends the refresh animation.
 */
package com.renlano.client.android.app.activities;

import android.app.LoaderManager;
import android.content.Loader;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.renlano.client.android.app.base.R;

import unnamed.AdapterListener;
import unnamed.AppService2;
import unnamed.ClubNewsDialogOwner;
import unnamed.ClubNewsListenerStub;
import unnamed.ClubNewsSection;
import unnamed.ClubService;
import unnamed.ClubUtils;
import unnamed.MultiTypeHolder2;
import unnamed.QuickJoinState;
import unnamed.RemoteCallLoader;
import unnamed.ViewUtils;

public class ClubNewsActivity extends BaseClubActivity {

    public View topButton;
    public View panel;
    public View middleButton;
    public View bottomButton;
    public ToggleButton newsToggle;
    public ClubNewsFragment newsFragment;
    public MultiTypeHolder2 multiTypeHolder;

    /**
     * Turning edit mode on attaches multiTypeHolder to the section and also records it on the
     * fragment; turning it off clears both. The two visibility arguments are passed in opposite
     * order for on and off.
     */
    public final void setHolderEnabled(boolean enable) {
        newsFragment.section.setEditMode(enable);
        if (enable) {
            if (newsFragment.section != null) {
                newsFragment.section.setAdapterListener(multiTypeHolder);
            }
            // Also stored on the fragment, so the fragment's onCreate applies it if the section is
            // created later.
            newsFragment.adapterListener = multiTypeHolder;
            ViewUtils.switchVisibility(panel, 0, 8);
        } else {
            if (newsFragment.section != null) {
                newsFragment.section.setAdapterListener(null);
            }
            newsFragment.adapterListener = null;
            ViewUtils.switchVisibility(panel, 8, 0);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.club_news);

        // The fragment comes from the layout, so it exists after setContentView. clubId must be
        // set here, before the first loader run that happens on service bind.
        newsFragment = (ClubNewsFragment)getFragmentManager().findFragmentById(R.id.club_news_fragment);
        newsFragment.clubId = clubId;

        topButton = findViewById(R.id.btn_footer_top);
        topButton.setOnClickListener(new ClubNewsDialogOwner(this, 0));

        findViewById(R.id.btn_footer_close).setOnClickListener(new ClubNewsClickListener(this));

        middleButton = findViewById(R.id.btn_footer_middle);
        middleButton.setOnClickListener(new ClubNewsDialogOwner(this, 1));

        newsToggle = (ToggleButton)findViewById(R.id.footer_toggle);
        newsToggle.setOnClickListener(new ClubNewsCheckboxListener(this));

        multiTypeHolder = new MultiTypeHolder2((Object) this, 9);
        panel = findViewById(R.id.footer_panel);

        bottomButton = findViewById(R.id.club_news_bottom_button);
        bottomButton.setOnClickListener(new ClubNewsDialogOwner(this, 2));

        // Follows the same pattern as the adapter listener: it is applied now if the section
        // exists, and kept on the fragment so that its onCreate applies it otherwise.
        QuickJoinState quickJoinState = new QuickJoinState(this, 9);
        if (newsFragment.section != null) {
            newsFragment.section.setDataListener(quickJoinState);
        }
        newsFragment.quickJoinState = quickJoinState;
    }

    @Override
    public final void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after onCreate, when the section and panel exist, so the screen always starts
        // outside edit mode.
        setHolderEnabled(false);
    }

    @Override
    public final void onClubReady() {
        if (clubInfo != null) {
            ViewUtils.setVisible(topButton, ClubUtils.canManageClub(clubInfo, getRequestState().userId));
            ViewUtils.setVisible(bottomButton, ClubUtils.canManageClub(clubInfo, getRequestState().userId));
        }
    }

    public static class ClubNewsFragment extends AppServiceFragment implements
            LoaderManager.LoaderCallbacks,
            PullToRefreshBase.OnRefreshListener {

        public ClubService clubService;
        public ClubNewsSection section;
        public ClubNewsListenerStub listenerStub;
        public QuickJoinState quickJoinState;
        public long clubId;
        /**
         * Page size, read from resources in onCreate and passed to every load as arg2.
         */
        public int pageLimit;
        public AdapterListener adapterListener;
        public PullToRefreshListView listView;

        @Override
        public final void onCreate(Bundle savedInstanceState) {
            pageLimit = getResources().getInteger(R.integer.club_news_page_limit);
            super.onCreate(savedInstanceState);
            section = new ClubNewsSection(getActivity(), R.layout.club_news_row);
            // The listeners may still be null if the activity has not set them yet; the activity
            // applies them again once the section exists.
            section.setAdapterListener(adapterListener);
            section.setDataListener(quickJoinState);
        }

        @Override
        public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.club_news_fragment, container, false);

            listView = (PullToRefreshListView) view.findViewById(android.R.id.list);
            listView.setAdapter(section);
            listView.setOnRefreshListener(this);
            // The section is both the list adapter and its click handler; this fragment handles
            // pull-to-refresh.
            listView.setOnItemClickListener(section);

            return view;
        }

        @Override
        public final void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            section.refreshCallback = new ClubNewsRefreshCallback(this);
        }

        @Override
        public final void onServiceUnbound() {
            // The news listener is removed only when both the service and the stub exist; a
            // RemoteException during removal is ignored before the references are cleared.
            if (clubService != null && listenerStub != null) {
                try {
                    clubService.removeClubNewsListener(listenerStub);
                } catch (RemoteException ex) {
                }
            }
            appService = null;
            clubService = null;
        }

        @Override
        public final void onServiceBound(AppService2 service) {
            appService = service;
            try {
                // If this fails, a warning is logged and clubService keeps its previous value, but
                // the loader is restarted anyway.
                clubService = service.getClubService();
            } catch (RemoteException ex) {
                Log.w("ClubNewsActivity", "getClubService failed", ex);
            }
            getLoaderManager().restartLoader(0, null, this);
        }

        @Override
        public final Loader onCreateLoader(int arg0, Bundle arg1) {
            // Made once and reused for every load, so onServiceUnbound removes the same object
            // that the loads used.
            if (listenerStub == null) {
                listenerStub = new ClubNewsListenerStub(clubId, section);
            }
            // The offset is the number of items already held, counted from the unfiltered list
            // when there is one. For example, 20 unfiltered items and a page limit of 10 give the
            // loader arg1 = 20 and arg2 = 10.
            int offset = section.unfilteredItems != null ? section.unfilteredItems.size() : section.items.size();
            RemoteCallLoader loader = new RemoteCallLoader(getActivity());
            loader.provider = appService;
            loader.callback = listenerStub;
            loader.arg1 = offset;
            loader.arg2 = pageLimit;
            return loader;
        }

        @Override
        public final void onLoadFinished(Loader arg0, Object arg1) {
            // Complete the pull-to-refresh-action
            listView.onRefreshComplete();
        }

        @Override
        public final void onLoaderReset(Loader arg0) {
        }

        @Override
        public final void onRefresh(PullToRefreshBase refreshView) {
            // Restarting loader 0 runs onCreateLoader again, so the offset is recomputed from the
            // items held now.
            getLoaderManager().restartLoader(0, null, this);
        }
    }
}
