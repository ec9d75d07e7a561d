/*
 * Loads a currency's prices from the payment service every time the service binds. Each price is
 * given its store purchase details through the hosting CashierActivity's billingManager and
 * becomes one CashierItem row. A tap first checks billing support, using the fragment's own value
 * when it is set and otherwise the activity's value. It then either shows a toast or opens the
 * store purchase for that row's price. The host must be a CashierActivity, since both the loader
 * and the click handler cast to it.
 */
package com.renlano.client.android.fragments.cashier;

import android.app.LoaderManager;
import android.content.Loader;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.ListView;

import com.renlano.client.android.app.activities.AppServiceListFragment;
import com.renlano.client.android.app.activities.CashierActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.payment.IPaymentSystemPrice;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppService2;
import unnamed.AppUtils;
import unnamed.AuthService2;
import unnamed.BaseLoader;
import unnamed.CashierAdapter;
import unnamed.CashierItem;
import unnamed.GooglePlayPaymentSystem;

/**
 * Cashier tab that sells a currency (argument "contentName", JM by default): the prices of the
 * payment service, one row each; a tap buys that price through the store's purchase screen.
 * Without billing on the device the prices are shown but a purchase is refused.
 */
public class BuyJagMoneyFragment extends AppServiceListFragment implements LoaderManager.LoaderCallbacks<List> {
    public CashierAdapter adapter;
    /** Null until the cashier knows whether the device can pay. */
    public Boolean billingSupported;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The adapter exists before super.onActivityCreated and before any load can finish, so
        // onLoadFinished always has an adapter to fill.
        adapter = new CashierAdapter(getActivity());
        adapter.application = getBaseApplication();
        setListAdapter(adapter);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onServiceBound(AppService2 service) {
        super.onServiceBound(service);
        // restartLoader drops any earlier loader, so each bind fetches fresh prices instead of
        // reusing the last list.
        getLoaderManager().restartLoader(0, null, this);
    }

    public String getContentName() {
        Bundle args = getArguments();
        String name = args != null ? args.getString("contentName") : null;
        // Without a "contentName" argument the currency name string resource is used.
        return name != null ? name : getString(R.string.cashier_jm_currency_name);
    }

    public void setBillingSupported(boolean supported) {
        billingSupported = Boolean.valueOf(supported);
    }

    @Override
    public Loader<List> onCreateLoader(int id, Bundle args) {
        // The service, name and store are read on the UI thread here, because loadInBackground
        // runs on another thread.
        final AppService2 service = appService;
        final String contentName = getContentName();
        final GooglePlayPaymentSystem store = ((CashierActivity) getActivity()).billingManager;
        return new BaseLoader<List>(getActivity()) {
            @Override
            public List loadInBackground() {
                try {
                    AuthService2 payments = service != null ? service.getPaymentService() : null;
                    // A missing service or payment service gives null, which ends as an empty
                    // list.
                    List prices = payments != null ? payments.requestPriceList(contentName, store.getPaymentSystemName()) : null;
                    if (prices != null) {
                        // the store's product of each price, which a purchase needs
                        store.fillPurchaseDetails(prices, false);
                    }
                    // Details are filled only for a non-null list; an empty list is returned
                    // unchanged.
                    return prices;
                } catch (RemoteException e) {
                    // A remote failure looks the same as no prices: the list is emptied.
                    return null;
                }
            }
        };
    }

    @Override
    public void onLoadFinished(Loader<List> loader, List prices) {
        // A null result becomes an empty row list, so stale rows are replaced rather than kept.
        ArrayList rows = new ArrayList();
        if (prices != null) {
            for (Object price : prices) {
                rows.add(new CashierItem(4, R.layout.cashier_item_row, (IPaymentSystemPrice) price, R.drawable.jm));
            }
        }
        adapter.setItems(rows);
    }

    @Override
    public void onLoaderReset(Loader<List> loader) {
        // On reset the rows are dropped, since they hold prices from the discarded loader.
        adapter.clear();
    }

    @Override
    public void onListItemClick(ListView list, View view, int position, long id) {
        CashierItem item = (CashierItem) adapter.getItem(position);
        CashierActivity cashier = (CashierActivity) getActivity();
        // Rows without a price and taps while detached are ignored.
        if (item.price == null || cashier == null) {
            return;
        }
        // Only an explicit false blocks the purchase. If the fragment's value is null, the
        // activity's value decides, so a fragment value of true overrides an activity value of
        // false.
        if (Boolean.FALSE.equals(billingSupported != null ? billingSupported : cashier.billingSupported)) {
            AppUtils.makeToast(cashier, R.string.payment_order_create_problem).show();
            return;
        }
        // the store's purchase screen; a paid purchase is credited through the payment service
        cashier.billingManager.buyItem(cashier, item.price, getContentName());
    }
}
