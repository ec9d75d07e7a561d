package com.renlano.client.android.fragments.cashier;

import android.app.Activity;
import android.app.LoaderManager;
import android.content.Loader;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.renlano.client.android.app.activities.AppServiceListFragment;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.money.IChipsRefillInfoResponse;
import com.renlano.client.android.services.money.IOperationResult;

import java.util.ArrayList;

import unnamed.AppService2;
import unnamed.AppUtils;
import unnamed.BaseLoader;
import unnamed.CashierAdapter;
import unnamed.CashierItem;
import unnamed.PrivacyRemote;
import unnamed.ResultProto;

/**
 * Cashier tab for free chips: the gift row (with its timer), the video bonus row and the fortune
 * wheel row. When the money service offers a refill, a tap on the gift row refills the chips
 * account; a tap on the fortune wheel row opens the wheel. Reloaded when the chips balance changes.
 */
public class RefillChipsFragment extends AppServiceListFragment implements LoaderManager.LoaderCallbacks<Object> {
    /** Result code of a successful operation. */
    public static final int RESULT_OK = 1;

    public CashierAdapter adapter;
    public IChipsRefillInfoResponse refillInfo;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        adapter = new CashierAdapter(getActivity());
        adapter.application = getBaseApplication();
        setListAdapter(adapter);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onServiceBound(AppService2 service) {
        super.onServiceBound(service);
        try {
            adapter.setActionService(service.getActionService());
        } catch (RemoteException e) {
            // the gift row shows without its service
        }
        getLoaderManager().restartLoader(0, null, this);
    }

    @Override
    public void onServiceUnbound() {
        adapter.setActionService(null);
        super.onServiceUnbound();
    }

    /** Loads the refill offer again (the balance changed). */
    public void refreshChips() {
        final Activity activity = getActivity();
        if (activity != null && isAdded() && appService != null) {
            // a balance change comes on the connection's thread: the loader restarts on the UI thread
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isAdded()) {
                        getLoaderManager().restartLoader(0, null, RefillChipsFragment.this);
                    }
                }
            });
        }
    }

    @Override
    public Loader<Object> onCreateLoader(int id, Bundle args) {
        final AppService2 service = appService;
        return new BaseLoader<Object>(getActivity()) {
            @Override
            public Object loadInBackground() {
                try {
                    PrivacyRemote money = service != null ? service.getMoneyService() : null;
                    return money != null ? money.getChipsRefillInfo() : null;
                } catch (RemoteException e) {
                    return null;
                }
            }
        };
    }

    @Override
    public void onLoadFinished(Loader<Object> loader, Object info) {
        refillInfo = (IChipsRefillInfoResponse) info;
        if (adapter.getCount() > 0) {
            // the rows stay (a new offer changes none of them; the wheel's row keeps its place)
            return;
        }
        ArrayList rows = new ArrayList();
        // the gift (a tap refills the chips), the video bonus and the fortune wheel, each its own layout
        int[] layouts = {R.layout.cashier_refill_row, R.layout.cashier_video_row, R.layout.cashier_fortune_wheel_row};
        for (int type = 1; type <= 3; type++) {
            rows.add(new CashierItem(type, layouts[type - 1], null, R.drawable.chips_small));
        }
        adapter.setItems(rows);
    }

    @Override
    public void onLoaderReset(Loader<Object> loader) {
        adapter.clear();
    }

    @Override
    public void onListItemClick(ListView list, View view, int position, long id) {
        final AppService2 service = appService;
        if (service != null && ((CashierItem) adapter.getItem(position)).type == 3) {
            // the fortune wheel row queues the wheel's dialog
            try {
                service.getActionService().showFortuneWheelDialog();
            } catch (RemoteException e) {
                // no wheel
            }
            return;
        }
        if (service == null || refillInfo == null || ((CashierItem) adapter.getItem(position)).type != 1) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                IOperationResult result;
                try {
                    PrivacyRemote money = service.getMoneyService();
                    result = money != null ? money.refillChipsAccount() : null;
                } catch (RemoteException e) {
                    result = null;
                }
                final IOperationResult answer = result;
                final Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null) {
                            return;
                        }
                        ResultProto status = answer != null ? (ResultProto) answer.message : null;
                        String text = status != null && status.resultCode == RESULT_OK
                                ? getString(R.string.cashier_refill_chips_success)
                                : getString(R.string.cashier_refill_chips_err, status != null ? status.text : "");
                        AppUtils.makeStyledToast(getActivity(), text, Toast.LENGTH_LONG).show();
                        refreshChips();
                    }
                });
            }
        }, "RefillChips").start();
    }
}
