/*
 * Runs a goods store for one store type, chosen by the launch action, with a navigation drawer of
 * categories and one grid fragment per category. Once the service binds, a loader fetches the
 * categories for that type into the drawer. Picking a category hides the shown fragment and shows
 * or creates the fragment tagged with that category's name. Each fragment has two modes: with no
 * positive userId argument it loads a category's goods through a loader and a click opens a buy
 * dialog; with one it lists that user's goods through a store-service callback, read-only, with a
 * leading buy cell.
 */
package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.app.LoaderManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.Loader;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.format.Time;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.store.IGoodsCategoryInfo;
import com.renlano.client.android.services.store.IGoodsInfo;

import java.util.List;

import unnamed.AppService2;
import unnamed.AppUtils;
import unnamed.ImageService;
import unnamed.IntentFactory;
import unnamed.NameRow;
import unnamed.ProtoMessageRecord2;
import unnamed.RecordKind;
import unnamed.RemoteLoader;
import unnamed.RowListAdapter;
import unnamed.RunnableTask;
import unnamed.StoreService2;
import unnamed.ViewUtils;

/**
 * The activity is both the drawer's item-click listener and the callbacks for the category loader
 * with id 0.
 */
public class GoodsStoreActivity extends BaseAppServiceActivity implements AdapterView.OnItemClickListener,
        LoaderManager.LoaderCallbacks {

    public DrawerLayout drawerLayout;
    public ListView     drawerList;
    public Button       drawerToggleButton;
    public RowListAdapter categoriesAdapter;

    /**
     * Read from the launch intent in onCreate and passed unchanged into every category fragment's
     * arguments.
     */
    public long[]       recipientIds;
    public Fragment     currentFragment = null;
    public RecordKind storeType; // property, gift

    /**
     * Shows one category's goods, or one user's goods when the arguments carry a positive userId;
     * hasUserId picks the mode in each lifecycle step.
     */
    public static class GoodsStuffFragment extends AppServiceFragment
    implements LoaderManager.LoaderCallbacks, AdapterView.OnItemClickListener, View.OnClickListener {

        public GoodsStoreAdapter    goodsAdapter;
        public GridView             goodsGrid;
        public ImageService         storeInfo;
        public StoreService2        storeService;
        public String               category;
        public long[]               recipientIds;
        public long                 userId;
        /**
         * Read from resources in onCreate and passed as the list limit to requestPayment in user
         * mode.
         */
        public int                  propertyListLimit;
        public GoodsPurchasedReceiver purchaseReceiver;

        public GoodsStuffCallback   goodsCallback;

        /**
         * userId defaults to -1 when the argument is missing, so a fragment made by
         * selectCategory, which sets no userId, is in store mode.
         */
        public final boolean hasUserId() {
            return userId > 0;
        }

        @Override
        public final void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // getArguments must not be null here; every key read below falls back to null or -1
            // when absent.
            userId            = getArguments().getLong("userId", -1);
            category          = getArguments().getString("category");
            recipientIds      = getArguments().getLongArray("recipientsIds");

            propertyListLimit = getResources().getInteger(R.integer.user_property_list_limit);

            Activity activity = getActivity();
            boolean userMode = hasUserId();
            GoodsStoreAdapter adapter = new GoodsStoreAdapter(activity, R.layout.goods_stuff_layout);
            // User mode makes the grid read-only and puts a placeholder record first, which is
            // also the adapter's selected good.
            adapter.readOnly = userMode;
            adapter.fragment = this;
            if (userMode) {
                // the first cell offers buying more goods
                ProtoMessageRecord2 buyItem = new ProtoMessageRecord2();
                adapter.selectedGood = buyItem;
                adapter.addItem(buyItem);
            }
            goodsAdapter = adapter;
            // Items are added in batches, and onLoadFinished calls notifyDataSetChanged itself
            // once a batch has been added and sorted.
            adapter.notifyOnChange = false;
        }

        @Override
        public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.goods_stuff_fragment, container, false);
            goodsGrid = (GridView) view.findViewById(R.id.goodsStuff);

            // Only store mode opens the buy dialog on a grid click; user mode's buy action goes
            // through onClick instead.
            if (!hasUserId()) {
                goodsGrid.setOnItemClickListener(this);
            }
            goodsGrid.setAdapter(goodsAdapter);
            return view;
        }

        @Override
        public final void onServiceBound(AppService2 appService) {
            this.appService = appService;
            try {
                storeInfo    = appService.getImageService();
                storeService = appService.getStoreService();
                goodsAdapter.imageService = storeInfo;
                if (hasUserId()) {
                    // The receiver is created once and reused across rebinds. onServiceUnbound
                    // unregisters it and clears it.
                    if (purchaseReceiver == null) {
                        purchaseReceiver = new GoodsPurchasedReceiver(this);
                    }
                    // The filter matches only the purchased-property action built by
                    // IntentFactory; the receiver is unregistered through the activity in
                    // onServiceUnbound.
                    IntentFilter intentFilter = new IntentFilter();
                    intentFilter.addAction(IntentFactory.buildAction("ACTION_USER_PROPERTY_PURCHASED"));
                    IntentFactory.registerReceiver(getActivity(),
                                                       purchaseReceiver, intentFilter);
                }
                // A RemoteException from any service getter above skips this call, so no goods are
                // requested for that binding.
                loadGoods();
            } catch (RemoteException e) {
            }
        }

        @Override
        public final void onServiceUnbound() {
            // Passing false to registerListener detaches the callback from the store service
            // before the service reference is dropped.
            if (goodsCallback != null) {
                try {
                    storeService.registerListener(goodsCallback, false);
                    goodsCallback = null;
                } catch (RemoteException e1) {
                }
            }

            goodsAdapter.imageService = null;
            storeInfo = null;
            storeService = null;

            if (purchaseReceiver != null) {
                getActivity().unregisterReceiver(purchaseReceiver);
                purchaseReceiver = null;
            }
            appService = null;
        }

        /**
         * User mode reuses one callback: it is detached from the store service first, then passed
         * again with the new request. Store mode starts, or reuses, the loader with id 0.
         */
        public final void loadGoods() {
            if (hasUserId()) {
                if (goodsCallback != null) {
                    try {
                        storeService.registerListener(goodsCallback, false);
                    } catch (RemoteException e) {
                    }
                } else {
                    goodsCallback = new GoodsStuffCallback(this);
                }
                try {
                    Time time = AppUtils.time;
                    // Requests up to propertyListLimit goods for userId; the rows arrive through
                    // goodsCallback.
                    storeService.requestPayment(
                            2, userId, propertyListLimit, goodsCallback, false);
                } catch (RemoteException e) {
                }
            } else {
                // initLoader returns the existing loader with id 0 if there is one, so a rebind
                // need not query again.
                getLoaderManager().initLoader(0, null, this);
            }
        }

        @Override
        public final Loader onCreateLoader(int id, Bundle args) {
            // Store-mode query: the category name goes in second and the store service in first;
            // if getting the service fails, first is left unset.
            RemoteLoader loader = new RemoteLoader(getActivity(), 3);
            loader.second = category;
            try {
                loader.first = appService.getStoreService();
            } catch (RemoteException e) {
            }
            return loader;
        }

        @Override
        public final void onLoadFinished(Loader loader, Object data) {
            // Null data leaves the grid unchanged. Otherwise the grid's rows are replaced by each
            // row's wrapped record, sorted by GOODS_ORDER: a loader kept across a new binding
            // delivers the same rows again.
            List<IGoodsInfo> rows = (List<IGoodsInfo>) data;
            if (rows != null) {
                goodsAdapter.items.clear();
                for (IGoodsInfo goodsInfo : rows) {
                    goodsAdapter.addItem((ProtoMessageRecord2) goodsInfo.message);
                }
                goodsAdapter.sortItems(GoodsStoreAdapter.GOODS_ORDER);
                goodsAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public final void onLoaderReset(Loader loader) {
        }

        @Override
        public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The clicked grid item is sent to the buy dialog wrapped as a parcelable IGoodsInfo,
            // together with the recipients to buy for.
            ProtoMessageRecord2 goods = (ProtoMessageRecord2) parent.getItemAtPosition(position);

            // invoke buy dialog
            FragmentManager fm = getFragmentManager();
            BuyGoodsStuffDialogFragment dialog = new BuyGoodsStuffDialogFragment();
            Bundle args = new Bundle();
            args.putLongArray("recipientsIds", recipientIds);
            args.putParcelable("goodsInfo", new IGoodsInfo(goods));
            dialog.setArguments(args);
            dialog.buyListener = new GoodsBoughtListener(this);
            dialog.show(fm, "buy_goods_stuff_dialog");
        }

        @Override
        public final void onClick(View v) {
            // Opens the properties store with this fragment's user as the only recipient.
            if (v.getId() == R.id.btn_buy) {
                Intent i = IntentFactory.createIntent("ACTION_SHOW_PROPERTIES_STORE");
                i.putExtra("recipientsIds", new long[] {userId});
                startActivity(i);
            }
        }
    }

    /**
     * position indexes categoriesAdapter.items, so it must be below the number of loaded
     * categories. The category name is both the fragment tag and its argument; for example,
     * choosing a category named "hats" twice creates the fragment tagged "hats" the first time and
     * only shows it the second.
     */
    public final void selectCategory(int position) {
        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        if (currentFragment != null) {
            ft.hide(currentFragment);
        }

        String title = ((NameRow) categoriesAdapter.items.get(position)).name;
        Fragment fr = fm.findFragmentByTag(title);
        if (fr == null) {
            Bundle args = new Bundle();
            fr = new GoodsStuffFragment();
            args.putString("category", title);
            args.putLongArray("recipientsIds", recipientIds);
            fr.setArguments(args);

            ft.add(R.id.content_frame, fr, title);
        } else {
            ft.show(fr);
        }
        // currentFragment is what the next call hides and what onSaveInstanceState reads the
        // category from.
        currentFragment = fr;
        ft.commit();

        drawerList.setItemChecked(position, true);
        drawerLayout.closeDrawer(drawerList);

        // The title uses the row's displayName, while the tag and the argument use name.
        setTitle(((NameRow) categoriesAdapter.items.get(position)).displayName);
    }

    /**
     * Copies every title onto the drawer toggle button as well; onCreate calls this with null.
     */
    @Override
    public final void setTitle(CharSequence title) {
        ViewUtils.setText(drawerToggleButton, title);
        super.setTitle(title);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Saves the selected category's name from the fragment's arguments; nothing is saved
        // before a category is picked.
        if (currentFragment != null) {
            Bundle args = currentFragment.getArguments();
            if (args != null) {
                String category = args.getString("category");
                outState.putString("category", category);
            }
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Copies the saved category back into the launch intent's extras, so it is there when the
        // activity is recreated.
        if (savedInstanceState != null) {
            String category = savedInstanceState.getString("category");
            getIntent().putExtra("category", category);
        }

        setContentView(R.layout.goods_store);

        recipientIds = getIntent().getLongArrayExtra("recipientsIds");
        String action = getIntent().getAction();
        // The action must end with one of the two store actions; any other action, including one
        // with neither suffix, ends onCreate with a RuntimeException.
        if (action.endsWith("ACTION_SHOW_PROPERTIES_STORE")) {
            storeType = RecordKind.PROPERTY;
        } else if (action.endsWith("ACTION_SHOW_GIFTS_STORE")) {
            storeType = RecordKind.GIFT;
        } else {
            throw new RuntimeException("Unknown goods type");
        }
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawerList = (ListView) findViewById(R.id.left_drawer);
        drawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);
        drawerList.setOnItemClickListener(this);
        categoriesAdapter = new RowListAdapter(this, R.layout.goods_store_categories_list_item, 0);
        drawerList.setAdapter(categoriesAdapter);
        drawerToggleButton = (Button) findClickableView(R.id.drawerToggle);
        setTitle(null);
    }

    @Override
    public final void onServiceBound(AppService2 appService) {
        super.onServiceBound(appService);
        // The category query starts only after the service binds, because onCreateLoader reads the
        // store service from it.
        getLoaderManager().initLoader(0, null, this);
    }

    @Override
    public final Loader onCreateLoader(int id, Bundle args) {
        // Category query: the store type goes in first and the store service in second, the other
        // way round from the fragment's loader.
        RemoteLoader loader = new RemoteLoader(this, 2);
        loader.first = storeType;
        try {
            loader.second = service.getStoreService();
        } catch (RemoteException e) {
        }
        return loader;
    }

    @Override
    public final void onLoadFinished(Loader loader, Object data) {
        List<IGoodsCategoryInfo> rows = (List<IGoodsCategoryInfo>) data;
        // Destroying the loader at once means the next initLoader call creates a new loader
        // instead of reusing this one.
        getLoaderManager().destroyLoader(loader.getId());
        if (rows != null) {
            // Rows are added after any rows already in the drawer; no clear is done here.
            for (IGoodsCategoryInfo categoryInfo : rows) {
                categoriesAdapter.addItem((NameRow) categoryInfo.message);
            }
            categoriesAdapter.notifyDataSetChanged();
            handler.post(new RunnableTask(this, 29));
        } else {
            // A null result closes the store, since there are no categories to show.
            finish();
        }
    }

    @Override
    public final void onLoaderReset(Loader loader) {
    }

    // The click listener for ListView in the navigation drawer
    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        selectCategory(position);
    }

    /**
     * The toggle button opens the drawer when it is closed and closes it when it is open.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.drawerToggle) {
            if (drawerLayout.isDrawerOpen(drawerList)) {
                drawerLayout.closeDrawer(drawerList);
            } else {
                drawerLayout.openDrawer(drawerList);
            }
        }
    }

}
