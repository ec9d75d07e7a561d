/*
 * Shows two player tops of the geo career in a pager under two title buttons, one button per page.
 * The activity builds the buttons and a container, then adds CareerTopFragment, whose ViewPager
 * holds the list pages; each page change comes back through onPageShown to highlight its button.
 * Each list loads its top from the bound app service on a worker thread and shows it on the main
 * thread. The service may bind before or after the pages exist, so both onServiceBound and each
 * page's onActivityCreated start a load.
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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.career.ICareerTopResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppService2;
import unnamed.CareerTopMessage;
import unnamed.GeoCareerService;
import unnamed.IntentFactory;
import unnamed.PlayerStatsMessage;
import unnamed.StringUtils;

/**
 * The players tops of the geo career (ACTION_SHOW_PLAYERS_TOPS): a pager with the whole top
 * (page 0) and the top of the user's city (page 1, shown first), each page titled by a button
 * above that shows it. A tap on a player opens his profile.
 */
public class CareerTopActivity extends BaseAppServiceActivity {

    /**
     * Kept so the title buttons and the list pages can reach the pager and map container ids to
     * pages.
     */
    public CareerTopFragment topFragment;
    /** The titles of the two pages. */
    public final Button[] pageTitles = new Button[2];

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.label_players_tops);
        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        LinearLayout titles = new LinearLayout(this);
        screen.addView(titles);
        int[] texts = {R.string.label_career_top_all, R.string.label_career_top_city};
        // Button i shows page i: index 0 is the whole top, index 1 the city top.
        for (int i = 0; i < 2; i++) {
            final int page = i;
            pageTitles[i] = new Button(this);
            pageTitles[i].setText(texts[i]);
            pageTitles[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Jumps to the page without the scroll animation.
                    topFragment.pager.setCurrentItem(page, false);
                }
            });
            // Width 0 with weight 1 gives each button half the row.
            titles.addView(pageTitles[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        FrameLayout root = new FrameLayout(this);
        root.setId(View.generateViewId());
        // The fragment container takes all the height left below the button row.
        screen.addView(root, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(screen);
        topFragment = new CareerTopFragment();
        getFragmentManager().beginTransaction().replace(root.getId(), topFragment).commit();
    }

    /** The title of the page shown is the selected one, in the accent colour. */
    public final void onPageShown(int page) {
        // Only the button of the shown page is selected and accented; the other gets the primary
        // text colour.
        for (int i = 0; i < pageTitles.length; i++) {
            pageTitles[i].setSelected(i == page);
            pageTitles[i].setTextColor(getResources().getColor(i == page ? R.color.text_accent : R.color.text_primary));
        }
    }

    @Override
    public synchronized void onServiceBound(AppService2 service) {
        super.onServiceBound(service);
        // Before the fragment exists there is nothing to load; its pages start their own load once
        // created.
        if (topFragment != null) {
            topFragment.loadPages();
        }
    }

    /**
     * The pager of the two tops.
     */
    public static class CareerTopFragment extends Fragment {
        public ViewPager pager;
        public CareerTopPagerAdapter adapter;
        /**
         * Generated once per fragment instance, so pageOf can tell the two page containers apart
         * by id.
         */
        public final int[] pageIds = new int[] {View.generateViewId(), View.generateViewId()};

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            pager = new ViewPager(getActivity());
            pager.setId(View.generateViewId());
            adapter = new CareerTopPagerAdapter();
            adapter.context = getActivity();
            adapter.fragmentManager = getFragmentManager();
            adapter.pageIds = pageIds;
            pager.setAdapter(adapter);
            pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    ((CareerTopActivity) getActivity()).onPageShown(position);
                }
            });
            // the top of the user's city comes first
            pager.post(new CareerTopPageRunnable(this));
            return pager;
        }

        /**
         * Asks every page already created to load its top.
         */
        public final void loadPages() {
            // Before onCreateView there are no pages to ask.
            if (pager == null) {
                return;
            }
            // Only pager children whose tag is a CareerTopListFragment are asked; other children
            // are skipped.
            for (int i = 0; i < pager.getChildCount(); i++) {
                Object tag = pager.getChildAt(i).getTag();
                if (tag instanceof CareerTopListFragment) {
                    ((CareerTopListFragment) tag).load();
                }
            }
        }

        /**
         * The page shown in the container with the given id: 0 the whole top, 1 the user's city.
         */
        public final int pageOf(int containerId) {
            // Any id other than the first page's counts as page 1, so an id matching neither
            // container also yields the city top.
            return containerId == pageIds[0] ? 0 : 1;
        }
    }

    /**
     * One top: place (from 1, in the order of the top), nick and points (count) of each player.
     */
    public static class CareerTopListFragment extends ListFragment {
        /**
         * The adapter's backing list: show refills it, and notifyDataSetChanged redraws the rows.
         */
        public final ArrayList<PlayerStatsMessage> players = new ArrayList<>();
        public ArrayAdapter<PlayerStatsMessage> adapter;
        public boolean loading;

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            adapter = new ArrayAdapter<PlayerStatsMessage>(getActivity(), android.R.layout.simple_list_item_2,
                    android.R.id.text1, players) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    View row = super.getView(position, convertView, parent);
                    // The place is the row position plus one, so the first player of the list
                    // shows as 1.
                    PlayerStatsMessage player = getItem(position);
                    // the place, the name and the points (the player's rate and limit are his position, for the map)
                    ((TextView) row.findViewById(android.R.id.text1)).setText((position + 1) + ". " + player.name);
                    ((TextView) row.findViewById(android.R.id.text2)).setText(
                            getString(R.string.career_top_points, StringUtils.numberFormat.format(player.count)));
                    return row;
                }
            };
            setListAdapter(adapter);
            CareerTopActivity activity = (CareerTopActivity) getActivity();
            // Page 0 and page 1 get different empty texts, shown while the list has no players.
            setEmptyText(getString(activity.topFragment.pageOf(getId()) == 0 ? R.string.career_top_empty : R.string.career_top_no_city));
            // This call does nothing if the service is not bound yet; onServiceBound then calls it
            // again through loadPages.
            load();
        }

        @Override
        public void onListItemClick(ListView list, View view, int position, long id) {
            PlayerStatsMessage player = adapter.getItem(position);
            android.content.Intent intent = IntentFactory.createIntent("ACTION_USER_PROFILE");
            intent.putExtra("userId", player.id);
            startActivity(intent);
        }

        /**
         * Loads the top of this page on a worker thread once the service is bound.
         */
        public final void load() {
            CareerTopActivity activity = (CareerTopActivity) getActivity();
            // Returns before the service is bound, before onActivityCreated has made the adapter,
            // or while an earlier load is still running, so overlapping calls start only one
            // request.
            if (activity == null || activity.service == null || adapter == null || loading) {
                return;
            }
            final GeoCareerService career;
            try {
                career = activity.service.getGeoCareerService();
            } catch (RemoteException e) {
                // A failing service call just leaves the page as it is; a later call can try
                // again.
                return;
            }
            // The flag passed to getCareerTop is true only for page 0.
            final boolean wholeTop = activity.topFragment.pageOf(getId()) == 0;
            final Handler mainHandler = new Handler(Looper.getMainLooper());
            // Set before the worker starts and cleared only in the posted result, so load stays
            // blocked for the whole request.
            loading = true;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    ICareerTopResponse response = null;
                    try {
                        // A missing career service and a remote failure both leave response null,
                        // which show turns into an empty list.
                        response = career != null ? career.getCareerTop(wholeTop) : null;
                    } catch (RemoteException e) {
                        Log.w("CareerTop", "Can't load the career top", e);
                    }
                    final ICareerTopResponse result = response;
                    // The list and adapter belong to the main thread, hence the result is posted
                    // there.
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            loading = false;
                            show(result);
                        }
                    });
                }
            }, "CareerTop").start();
        }

        public final void show(ICareerTopResponse response) {
            if (adapter == null) {
                return;
            }
            // The old rows are cleared first, so a null response or a result code other than 1
            // leaves the page empty with its empty text.
            players.clear();
            if (response != null) {
                CareerTopMessage top = (CareerTopMessage) response.message;
                if (top.result.code == 1) {
                    // Players are added in the order the server sent them, and that order gives
                    // their places.
                    for (PlayerStatsMessage player : (List<PlayerStatsMessage>) top.players) {
                        players.add(player);
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }
    }
}
