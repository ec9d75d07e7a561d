/*
 * Shows the game ads in a dialog with a grid. onCreate reads the IGameAdsInfo from the
 * "game_ads_info" argument before the base setup runs. onCreateDialog then lays the ads out on a
 * 12-span grid with a column count chosen from the number of ads, and binds them through
 * GameAdsAdapter. Service binding only stores the app service and its image service in fields.
 * Dismissal is passed on to the owner activity given through setPendingActivity, if one was set.
 */
package com.renlano.client.android.app.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.ads.IGameAdsInfo;

import unnamed.GameAdsData;
import unnamed.AlertDialogBuilder;
import unnamed.AppService2;
import unnamed.DialogCloseListener;
import unnamed.GameAdsAdapter;
import unnamed.GameAdsItemClickListener;
import unnamed.GameAdsSpanSizeLookup;
import unnamed.ImageService;
import unnamed.PendingDialogListener;

public class GameAdsDialogFragment extends AppServiceDialogFragment implements PendingDialogListener {

    public static final int FLAGS_NONE = 0;

    public IGameAdsInfo adsInfo;

    public final GameAdsItemClickListener itemClickListener =
            new GameAdsItemClickListener(this, 3);

    public BaseAppServiceActivity ownerActivity;
    public ImageService gameAdsService;

    @Override
    public final void onServiceUnbound() {
        // Only the app service reference is dropped; gameAdsService keeps its last value.
        appService = null;
    }

    @Override
    public final void onServiceBound(AppService2 service) {
        this.appService = service;
        try {
            // A RemoteException leaves gameAdsService at whatever it held before.
            gameAdsService = service.getImageService();
        } catch (RemoteException e) {
        }
    }

    @Override
    public final void setPendingActivity(PendingDialogActivity activity) {
        ownerActivity = activity;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // This is read before super.onCreate, so adsInfo is set before the framework later calls
        // onCreateDialog. getArguments() must be non-null, so the fragment has to be created with
        // an arguments bundle.
        adsInfo = getArguments().getParcelable("game_ads_info");
        super.onCreate(savedInstanceState);
    }

    @Override
    @SuppressLint("InflateParams")
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The view is inflated with a null parent because it becomes the dialog's content view,
        // hence the lint suppression.
        View view = inflater.inflate(R.layout.game_ads_dialog, null);

        // The cast requires adsInfo.message to be GameAdsData, and the number of its ads drives
        // the column choice below.
        GameAdsData message = (GameAdsData) adsInfo.message;
        int nItems = message.ads.size();

        RecyclerView adsRecycler = view.findViewById(R.id.gameAds);
        // 12 divides evenly by both 3 and 4, so either column count fits the span total.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 12);
        // pick 3 or 4 columns, whichever leaves the fuller last row
        int columns = 4;
        // With four or fewer ads, all of them sit on one row, one column each: 2 ads give 2
        // columns and 0 ads give 0.
        if (nItems <= 4) {
            columns = nItems;
        } else {
            int rest3 = nItems % 3;
            int rest4 = nItems % 4;
            // 4 columns stay unless 4 leaves a partial row and 3 either divides evenly or leaves
            // more items on its last row. For example, 5 ads give rest3=2 and rest4=1, so 3
            // columns (3+2); 7 give rest3=1 and rest4=3, so 4 columns (4+3); 9 give rest3=0, so 3
            // columns; 8 keep 4.
            if (rest4 != 0 && (rest3 == 0 || rest3 > rest4))
                columns = 3;
        }
        layoutManager.setSpanSizeLookup(new GameAdsSpanSizeLookup(nItems, columns));
        adsRecycler.setLayoutManager(layoutManager);
        GameAdsAdapter adsAdapter = new GameAdsAdapter(this, adsInfo);
        adsRecycler.setAdapter(adsAdapter);
        AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog_NoHorizontalPadding);
        builder.setTitle(R.string.more_games);
        builder.contentView = view;
        builder.cancelable = true;
        builder.setNegativeButton(R.string.btn_close, new DialogCloseListener(this, 2));
        return builder.create();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // ownerActivity is set only through setPendingActivity; without it the dismissal stops
        // here. The cast throws ClassCastException if the owner does not implement
        // OnDismissListener.
        if (ownerActivity != null)
            ((DialogInterface.OnDismissListener) ownerActivity).onDismiss(dialog);
    }
}
