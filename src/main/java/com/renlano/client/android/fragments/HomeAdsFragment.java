/*
 * Hosts the home-ads banner carousel. It is made of a ViewPager fed by an adapter whose items are
 * banner fragments, a circle indicator tied to that pager, and a title for the current banner.
 * When the app service binds, a listener built from this fragment and the adapter is added to the
 * ads service, and it is removed on unbind. A handler posts switchRunnable after a delay read from
 * resources. Each scheduling cancels any pending post first, pause and destroy cancel it, and
 * resume schedules it again.
 */
package com.renlano.client.android.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.AppServiceFragment;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.ads.IHomeAdsBanner;
import com.renlano.client.android.utils.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;

import unnamed.AppService2;
import unnamed.AvatarPagerAdapter;
import unnamed.DispatchRunnable2;
import unnamed.HomeAdsBannerMessage;
import unnamed.HomeAdsListenerStub;
import unnamed.HomeAdsService;
import unnamed.MultiCallback;

public class HomeAdsFragment extends AppServiceFragment
{
    public ViewPager pager;
    public CirclePageIndicator indicator;
    public AvatarPagerAdapter adapter;
    public HomeAdsService adsService;
    public HomeAdsListenerStub serviceListener;
    public TextView title;
    public Handler handler;
    public DispatchRunnable2 switchRunnable;

    @Override
    public final void onServiceBound(AppService2 appService)
    {
        this.appService = appService;
        try {
            adsService = appService.getHomeAdsService();
            // The listener is created once and kept, so onServiceUnbound removes the same instance
            // that was added, and a rebind re-adds it.
            if (serviceListener == null) {
                serviceListener = new HomeAdsListenerStub(this, adapter);
            }
            adsService.addHomeAdsListener(serviceListener);
        } catch (RemoteException e) {
        }
    }

    @Override
    public final void onServiceUnbound()
    {
        try {
            // Uses the adsService obtained in onServiceBound to remove the listener added there.
            adsService.removeHomeAdsListener(serviceListener);
        } catch (RemoteException e) {
        }
        appService = null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        // The adapter and its item list are created before any view, because updateTitle and the
        // listener built in onServiceBound read them.
        adapter = new AvatarPagerAdapter(getFragmentManager(), 1);
        adapter.items = new ArrayList<>();
        handler = new Handler();
        // switchRunnable is set here and nulled only in onDestroy. scheduleNextBanner checks it,
        // so no switch is posted once the fragment is destroyed.
        switchRunnable = new DispatchRunnable2(this, 0);
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View v = inflater.inflate(R.layout.home_ads_fragment, container, false);
        v.setVisibility(View.GONE); // hide by default
        BaseApplication app = getBaseApplication();
        // The root is sized to the screen width by a third of it, matching the banner pages; a
        // 720-pixel-wide screen gives 720 by 240.
        v.setLayoutParams(new ViewGroup.LayoutParams(app.getScreenWidth(), app.getScreenWidth() / 3));

        pager = (ViewPager) v.findViewById(R.id.pager);
        pager.setAdapter(adapter);

        title = (TextView) v.findViewById(R.id.title);
        // Runs once the pager is attached. With no items yet, the title is set to null text.
        updateTitle();

        indicator = (CirclePageIndicator) v.findViewById(R.id.indicator);
        indicator.setOnPageChangeListener(new MultiCallback(this, 18));
        indicator.setViewPager(pager);

        return v;
    }

    public final void updateTitle()
    {
        // The bounds check covers an empty list and a stale index. Each item is cast to the banner
        // fragment type, so the adapter must hold only those fragments.
        int currentItem = pager.getCurrentItem();
        IHomeAdsBanner banner = (currentItem >= 0) && (currentItem < adapter.items.size())
                ? (IHomeAdsBanner) ((HomeAdsFragment$HomeAdsViewPagerAdapter$BannerFragment) adapter.items
                        .get(currentItem)).getArguments().getParcelable("banner")
                : null;
        // A missing banner clears the title text.
        title.setText(banner != null
                ? ((HomeAdsBannerMessage) banner.message).title
                : null);
    }

    /**
     * Called after banners were added: shows the current banner's title and restarts the switch
     * timer.
     */
    public final void onBannersChanged()
    {
        // Banners may change before onCreateView has run, while pager and title are still null.
        // The switch timer is restarted either way.
        if (pager != null && title != null) {
            updateTitle();
        }
        if (indicator != null) {
            // Forces the indicator to redraw now that the item set has changed.
            indicator.invalidate();
        }
        scheduleNextBanner();
    }

    public final void scheduleNextBanner()
    {
        if (switchRunnable != null) {
            // Removing before posting keeps at most one pending switch. Repeated calls therefore
            // push the next switch back instead of stacking several.
            handler.removeCallbacks(switchRunnable);
            handler.postDelayed(switchRunnable,
                    getResources().getInteger(R.integer.switch_to_next_banner_timeout_ms));
        }
    }

    @Override
    public final void onDestroy()
    {
        if (switchRunnable != null) {
            handler.removeCallbacks(switchRunnable);
        }
        // Nulling the runnable stops scheduleNextBanner from posting again if banners change after
        // destroy.
        switchRunnable = null;
        super.onDestroy();
    }

    @Override
    public final void onPause()
    {
        if (switchRunnable != null) {
            handler.removeCallbacks(switchRunnable);
        }
        super.onPause();
    }

    @Override
    public final void onResume()
    {
        // Each resume starts a full timeout again, after onPause cancelled the pending one.
        scheduleNextBanner();
        super.onResume();
    }
}
