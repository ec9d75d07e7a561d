/*
 * Shows tournament leaderboards as three tabs (week, month, quarter), each hosting a fragment with
 * a two-page pager: page 0 is the previous table and page 1 the current one. Selecting a page or
 * pulling to refresh calls refreshPage, which restarts loader 0 with the page's table flag and
 * offset. onLoadFinished routes the result back to the right page by the loader's previousTable
 * flag, appends entries and advances that page's offset. Session info stored on the page feeds
 * updateHeader, which fills the shared footer for whichever page is current. Nothing loads until
 * onServiceBound has set tournamentsService, and onServiceUnbound clears it again.
 */
package com.renlano.client.android.app.activities;

import android.app.LoaderManager;
import android.content.Loader;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.SpannableStringBuilder;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.renlano.client.android.app.base.R;

import unnamed.AppService2;
import unnamed.ImageClickListener;
import unnamed.ImageService;
import unnamed.ITournamentService;
import unnamed.LeaderboardAdapter;
import unnamed.LeaderboardLoader;
import unnamed.LeaderboardPeriod;
import unnamed.LeaderboardResult;
import unnamed.SessionInfoMicro;
import unnamed.StringUtils;
import unnamed.ViewUtils;

public class TournamentsLeaderboardActivity extends BaseAppServiceTabFragmentActivity {

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.tournament_leaderboard, parent, false);
    }

    @Override
    public final void initFromExtras(Bundle extras) {
        // Tab order here is the order the tabs appear in: week, month, quarter.
        addLeaderboardTab(LeaderboardPeriod.WEEK, extras);
        addLeaderboardTab(LeaderboardPeriod.MONTH, extras);
        addLeaderboardTab(LeaderboardPeriod.QUARTER, extras);
    }

    public final void addLeaderboardTab(LeaderboardPeriod leaderboardType, Bundle extras) {
        String tag = null;
        int tabName = -1;
        int tabImage = -1;
        switch (leaderboardType) {
            case WEEK:
                tabName = R.string.week_first_letter;
                tag = "tab_week";
                tabImage = R.drawable.leaderboard_week;
                break;

            case MONTH:
                tabName = R.string.month_first_letter;
                tag = "tab_month";
                tabImage = R.drawable.leaderboard_month;
                break;

            case QUARTER:
                tabName = R.string.quarter_first_letter;
                tag = "tab_quarter";
                tabImage = R.drawable.leaderboard_quarter;
                break;
        }

        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(getString(R.string.first_letter_tab_name_leaderboard, getString(tabName)));
        // The label goes into a SpannableStringBuilder so the span built from the tab's drawable
        // can be placed inside the text.
        StringUtils.replaceWithSpan(sb, null, new ImageClickListener(this, tabImage, 1));

        // Each tab gets its own Bundle, so putting leaderboardType below never touches the
        // caller's extras or another tab's arguments.
        Bundle curExtras = new Bundle();
        if (extras != null) {
            curExtras.putAll(extras);
        }
        curExtras.putSerializable("leaderboardType", leaderboardType);

        addTabWithFragment(curExtras, sb, TournamentsLeaderboardFragment.class, tag);
    }

    /**
     * Per-period leaderboard screen; both pages share this fragment's loader, header views and
     * services.
     */
    public static class TournamentsLeaderboardFragment extends AppServiceFragment implements LoaderManager.LoaderCallbacks, ViewPager.OnPageChangeListener, PullToRefreshBase.OnRefreshListener {

        public ViewPager viewPager;
        public TournamentsLeaderboardPagerAdapter pagerAdapter;
        public ITournamentService tournamentsService;
        public ImageService imageService;
        public LeaderboardPeriod leaderboardType;
        public View footerView;
        public TextView dateText;
        public TextView rankText;
        public TextView pointsText;
        /**
         * Read from resources in onCreate and passed to every loader as the page size.
         */
        public int pageSize;
        /**
         * Two ids, previous then current, matching pager positions 0 and 1; stays null if the
         * period is none of the three handled.
         */
        public int[] buttonIds;

        @Override
        public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View v = inflater.inflate(R.layout.tournament_leaderboard_fragment, container, false);
            dateText = (TextView) v.findViewById(R.id.date);
            rankText = (TextView) v.findViewById(R.id.rank);
            pointsText = (TextView) v.findViewById(R.id.points);
            footerView = v.findViewById(R.id.footer);

            // The adapter reads buttonIds, which onCreate has already filled because a fragment's
            // onCreate runs before onCreateView.
            pagerAdapter = new TournamentsLeaderboardPagerAdapter();
            pagerAdapter.context = v.getContext();
            pagerAdapter.fragmentManager = getFragmentManager();
            pagerAdapter.pageIds = buttonIds;
            pagerAdapter.leaderboardFragment = this;
            viewPager = (ViewPager) v.findViewById(R.id.pager);
            viewPager.setAdapter(pagerAdapter);
            viewPager.setOnPageChangeListener(this);
            return v;
        }

        @Override
        public final void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            pageSize = getResources().getInteger(R.integer.leaderboardPageSize);
            // The arguments must carry leaderboardType, as put there by addLeaderboardTab.
            leaderboardType = (LeaderboardPeriod)getArguments().getSerializable("leaderboardType");
            if (leaderboardType == LeaderboardPeriod.WEEK) {
                buttonIds = new int[] {R.id.button_previous_week, R.id.button_current_week};
            } else if (leaderboardType == LeaderboardPeriod.MONTH) {
                buttonIds = new int[] {R.id.button_previous_month, R.id.button_current_month};
            } else if (leaderboardType == LeaderboardPeriod.QUARTER) {
                buttonIds = new int[] {R.id.button_previous_quarter, R.id.button_current_quarter};
            }
        }

        @Override
        public final Loader onCreateLoader(int id, Bundle args) {
            LeaderboardLoader loader = new LeaderboardLoader(getActivity());
            loader.leaderboardType = leaderboardType;
            // Arguments come from refreshPage, which always supplies both keys.
            loader.previousTable = args.getBoolean("isPreviousTable");
            loader.pageSize = pageSize;
            loader.offset = args.getInt("offset");
            try {
                loader.tournamentsService = appService.getTournamentService();
            } catch (RemoteException ex) {
                // ignore
            }
            return loader;
        }

        @Override
        public final void onLoadFinished(Loader loader, Object result) {
            LeaderboardResult data = (LeaderboardResult) result;
            LeaderboardLoader leaderboardLoader = (LeaderboardLoader)loader;
            int position = leaderboardLoader.previousTable ? 0 : 1;
            TournamentsLeaderboardListFragment page =
                    (TournamentsLeaderboardListFragment) viewPager.getChildAt(position).getTag();
            // The refresh indicator is stopped even when data is null, so a failed load does not
            // leave it spinning.
            page.listView.onRefreshComplete();
            if (data != null) {
                LeaderboardAdapter adapter = page.adapter;
                // The adapter is created lazily on the first non-null result; refreshPage uses a
                // missing adapter to mean the page was never loaded.
                if (adapter == null) {
                    adapter = new LeaderboardAdapter(getActivity(), R.layout.tournament_leaderboard_line);
                    adapter.previousTable = leaderboardLoader.previousTable;
                    adapter.imageService = imageService;
                    page.adapter = adapter;
                    page.listView.setAdapter(adapter);
                }
                if (data.entries != null) {
                    // Entries are appended, not replaced, so each load extends the list. For
                    // example, if the first load returns 20 entries, offset goes from 0 to 20 and
                    // the next pull-to-refresh asks for entries starting at 20.
                    adapter.addItems(data.entries);
                    // Increase offset for next loading
                    page.offset += data.entries.size();
                }
                if (data.sessionInfo != null) {
                    page.data = data.sessionInfo;
                    // The footer shows the current page only, so session info for a page in the
                    // background is stored without being drawn.
                    if (viewPager.getCurrentItem() == position) {
                        updateHeader();
                    }
                }
            }
        }

        @Override
        public final void onLoaderReset(Loader loader) {
        }

        @Override
        public final void onServiceBound(AppService2 service) {
            this.appService = service;
            try {
                tournamentsService = service.getTournamentService();
                imageService = service.getImageService();
                // Posted to the pager rather than run here.
                viewPager.post(new LeaderboardPageSelector(this));
            } catch (RemoteException ex) {
                // ignore
            }
        }

        @Override
        public final void onServiceUnbound() {
            appService = null;
            tournamentsService = null;
            imageService = null;
        }

        @Override
        public final void onPageScrollStateChanged(int state)
        {
        }

        @Override
        public final void onPageScrolled(int position, float offset, int offsetPixels)
        {
        }

        @Override
        public final void onPageSelected(int position)
        {
            refreshPage(position, false);
        }

        @Override
        public final void onRefresh(PullToRefreshBase refreshView)
        {
            refreshPage(viewPager.getCurrentItem(), true);
        }

        /**
         * Fills the footer from the current page's stored session info; with no info yet, only the
         * footer is hidden.
         */
        public final void updateHeader()
        {
            TournamentsLeaderboardListFragment page =
                    (TournamentsLeaderboardListFragment) viewPager.getChildAt(viewPager.getCurrentItem()).getTag();
            SessionInfoMicro sessionInfo = page.data;
            if (sessionInfo != null) {
                // A rank of zero or less, or a missing one, hides the text. INVISIBLE keeps its
                // space, so the layout does not shift.
                String text = sessionInfo.hasCount && sessionInfo.count > 0 ? String.valueOf(sessionInfo.count) : null;
                rankText.setText(text);
                rankText.setVisibility(text != null ? View.VISIBLE : View.INVISIBLE);

                text = sessionInfo.hasLevel && sessionInfo.level > 0 ? String.valueOf(sessionInfo.level) : null;
                pointsText.setText(text);
                pointsText.setVisibility(text != null ? View.VISIBLE : View.INVISIBLE);

                text = DateUtils.formatDateRange(this.getActivity(), sessionInfo.time, sessionInfo.endTime,
                        DateUtils.FORMAT_NUMERIC_DATE | DateUtils.FORMAT_SHOW_YEAR);
                dateText.setText(text);
                // Arrows show where more pages exist. With two pages, page 0 gets only the right
                // arrow and page 1 only the left.
                int leftDrawable = viewPager.getCurrentItem() > 0 ? R.drawable.page_left : 0;
                int rightDrawable = viewPager.getCurrentItem() < pagerAdapter.getCount() - 1 ? R.drawable.page_right : 0;
                dateText.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, 0, rightDrawable, 0);
            }
            ViewUtils.setVisible(footerView, sessionInfo != null);
        }

        /**
         * position 0 loads the previous table and any other position the current one. Without
         * force, a page that already has data only redraws the header.
         */
        public final void refreshPage(int position, boolean force)
        {
            if (tournamentsService != null) {
                TournamentsLeaderboardListFragment page =
                        (TournamentsLeaderboardListFragment) viewPager.getChildAt(position).getTag();
                if (force || page.adapter == null) {
                    Bundle args = new Bundle();
                    args.putBoolean("isPreviousTable", position == 0);
                    args.putInt("offset", page.offset);
                    // restartLoader replaces any load still running under id 0, so only the latest
                    // request reaches onLoadFinished.
                    getLoaderManager().restartLoader(0, args, this);
                } else {
                    updateHeader();
                }
            }
        }
    }

    /**
     * One pager page: its list, plus the paging offset and session info that the parent fragment
     * reads and writes.
     */
    public static class TournamentsLeaderboardListFragment extends AppServiceFragment {

        public PullToRefreshListView listView;
        public LeaderboardAdapter adapter;
        public TournamentsLeaderboardFragment parentFragment;
        /**
         * Starting index for the next load; grows by the number of entries each load returns.
         */
        public int offset;
        public SessionInfoMicro data;

        @Override
        public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.tournament_leaderboard_list_fragment, container, false);
            listView = (PullToRefreshListView) view.findViewById(R.id.list_leaderboard);
            // parentFragment is set from outside before the view is created; when it is null,
            // pull-to-refresh has no listener on this list.
            if (parentFragment != null) {
                listView.setOnRefreshListener(parentFragment);
            }

            return view;
        }
    }
}
