/*
 * Shows rake race tops in a ViewPager whose pages are RakeRaceListFragment lists, each loading its
 * top from the rake race service on a worker thread and showing it on the main thread. Pages load
 * in a chain: page 0 asks with time 0, and when its top carries a timestamp, onRaceStartKnown
 * stores it in raceStarts and calls loadPages, so the next page can ask for the time just before
 * that start. Loading begins from two places, service binding (onServiceBound) and each list's
 * onActivityCreated; load returns while either the service or the adapter is missing, so whichever
 * comes last starts it.
 */
package com.renlano.client.android.app.activities;

import android.app.Fragment;
import android.app.ListFragment;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.rakerace.IRakeRaceTopResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppService2;
import unnamed.IntentFactory;
import unnamed.IRakeRaceService;
import unnamed.ListItem;
import unnamed.ListMessageMicro;
import unnamed.StringUtils;

/**
 * The rake race tops: page 0 the race running now, page 1 the race before it (and page 2 the one
 * before that when threeTabs is set). Each page lists the players with the rake they paid.
 */
public class RakeRaceActivity extends BaseAppServiceActivity {

    /**
     * Set in onCreate and read by onServiceBound and by each list page in load, which takes the
     * race starts from it.
     */
    public RakeRaceFragment raceFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setId(View.generateViewId());
        setContentView(root);
        raceFragment = new RakeRaceFragment();
        getFragmentManager().beginTransaction().replace(root.getId(), raceFragment).commit();
    }

    @Override
    public synchronized void onServiceBound(AppService2 service) {
        super.onServiceBound(service);
        // Binding can come before the pager exists; loadPages then does nothing, and the pages
        // start loading themselves from onActivityCreated.
        if (raceFragment != null) {
            raceFragment.loadPages();
        }
    }

    /**
     * The pager of the races, newest first.
     */
    public static class RakeRaceFragment extends Fragment {
        public ViewPager pager;
        public RakeRacePagerAdapter adapter;
        public boolean threeTabs;
        /**
         * Container ids of the pages, fixed when the fragment is built; pageOf maps a list
         * fragment's id back to its page index.
         */
        public final int[] pageIds = new int[] {View.generateViewId(), View.generateViewId(), View.generateViewId()};
        /** Start time of the race of each page, learnt from the loaded tops (0 = not known). */
        public final long[] raceStarts = new long[3];

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            pager = new ViewPager(getActivity());
            pager.setId(View.generateViewId());
            adapter = new RakeRacePagerAdapter();
            adapter.context = getActivity();
            adapter.fragmentManager = getFragmentManager();
            adapter.pageIds = pageIds;
            adapter.threeTabs = threeTabs;
            pager.setAdapter(adapter);
            pager.post(new RakeRaceStartRunnable(this));
            return pager;
        }

        public final void setCurrentPage(int page) {
            if (pager != null) {
                pager.setCurrentItem(page, false);
            }
        }

        /**
         * An unknown id falls back to page 0, which loads the running race with time 0.
         */
        public final int pageOf(int containerId) {
            for (int i = 0; i < pageIds.length; i++) {
                if (pageIds[i] == containerId) {
                    return i;
                }
            }
            return 0;
        }

        public final void loadPages() {
            if (pager == null) {
                return;
            }
            // Pages are reached through the tags of the pager's children; a page still loading,
            // already loaded or still waiting for the newer race's start returns from load at
            // once.
            for (int i = 0; i < pager.getChildCount(); i++) {
                Object tag = pager.getChildAt(i).getTag();
                if (tag instanceof RakeRaceListFragment) {
                    ((RakeRaceListFragment) tag).load();
                }
            }
        }

        /**
         * A page learnt the start of its race; the page of the race before it can load now.
         */
        public final void onRaceStartKnown(int page, long start) {
            // Example: page 0 reports start 1000, so raceStarts[0] becomes 1000 and page 1 then
            // asks for time 999.
            raceStarts[page] = start;
            loadPages();
        }
    }

    /**
     * One race: place, nick and rake of each player; a tap on a player opens his profile.
     */
    public static class RakeRaceListFragment extends ListFragment {
        public final ArrayList<ListItem> players = new ArrayList<>();
        public ArrayAdapter<ListItem> adapter;
        /**
         * True while a worker thread is fetching, so repeated loadPages calls start no second
         * request for the same page.
         */
        public boolean loading;
        /**
         * Set only when a response arrives; a failed fetch leaves it false, so a later loadPages
         * call tries again.
         */
        public boolean loaded;

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            adapter = new ArrayAdapter<ListItem>(getActivity(), android.R.layout.simple_list_item_2,
                    android.R.id.text1, players) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    View row = super.getView(position, convertView, parent);
                    ListItem player = getItem(position);
                    ((TextView) row.findViewById(android.R.id.text1)).setText((position + 1) + ". " + player.text);
                    ((TextView) row.findViewById(android.R.id.text2)).setText(StringUtils.numberFormat.format(player.value));
                    return row;
                }
            };
            setListAdapter(adapter);
            setEmptyText(getString(R.string.rake_race_empty));
            load();
        }

        @Override
        public void onListItemClick(ListView list, View view, int position, long id) {
            // The list item's id is passed as the profile's userId.
            startActivity(IntentFactory.createIntent("ACTION_USER_PROFILE").putExtra("userId", adapter.getItem(position).id));
        }

        /**
         * Loads the top of this page's race: the running race for page 0; for a later page the
         * race running just before the start of the previous page's race, once that is known.
         */
        public final void load() {
            RakeRaceActivity activity = (RakeRaceActivity) getActivity();
            // The service reference is read from the activity, so a page created before binding
            // gets a no-op here and is retried through onServiceBound.
            if (activity == null || activity.service == null || adapter == null || loading || loaded) {
                return;
            }
            final RakeRaceFragment race = activity.raceFragment;
            final int page = race.pageOf(getId());
            long before = 0L;
            if (page > 0) {
                long newerStart = race.raceStarts[page - 1];
                // The newer race's start is not known yet; onRaceStartKnown on the previous page
                // will call load again.
                if (newerStart <= 0L) {
                    return;
                }
                // One less than the newer race's start, so the service returns the race running
                // just before it.
                before = newerStart - 1L;
            }
            final long startTime = before;
            final IRakeRaceService service;
            try {
                service = activity.service.getRakeRaceService();
            } catch (RemoteException e) {
                return;
            }
            // The result is handed back to the main looper, where the adapter and its list may be
            // changed.
            final Handler mainHandler = new Handler(Looper.getMainLooper());
            loading = true;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    IRakeRaceTopResponse response = null;
                    try {
                        response = service != null ? service.getTopResponse(startTime) : null;
                    } catch (RemoteException e) {
                        Log.w("RakeRace", "Can't load the rake race top", e);
                    }
                    final IRakeRaceTopResponse result = response;
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Cleared before show, also for a null result, so the page can be
                            // asked again.
                            loading = false;
                            show(race, page, result);
                        }
                    });
                }
            }, "RakeRace").start();
        }

        public final void show(RakeRaceFragment race, int page, IRakeRaceTopResponse response) {
            // The adapter is null before onActivityCreated has run; a null response leaves the
            // list and loaded untouched.
            if (adapter == null || response == null) {
                return;
            }
            loaded = true;
            ListMessageMicro top = (ListMessageMicro) response.message;
            // The old rows are replaced, never merged with the new top.
            players.clear();
            for (ListItem player : (List<ListItem>) top.items) {
                players.add(player);
            }
            adapter.notifyDataSetChanged();
            // Only a top with a timestamp lets the next older page load.
            if (top.hasTimestamp) {
                race.onRaceStartKnown(page, top.timestamp);
            }
        }
    }
}
