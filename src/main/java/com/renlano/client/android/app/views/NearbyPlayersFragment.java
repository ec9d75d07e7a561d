/*
 * Fragment that shows nearby-player leaderboard entries in a horizontal list filled by a
 * TopPlayersLoader. onCreateView inflates the layout and wires the list, an info button and a
 * location button to this fragment as listener. onCreateLoader builds the loader from the bound
 * appService and resource values. onClick opens an info dialog or the location picker, and tapping
 * a list item opens that user's profile.
 */
package com.renlano.client.android.app.views;

import android.app.Activity;
import android.app.LoaderManager;
import android.content.Intent;
import android.content.Loader;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;

import com.renlano.client.android.app.R;
import com.renlano.client.android.app.activities.AppServiceFragment;

import it.sephiroth.android.library.widget.AbsHListView;
import it.sephiroth.android.library.widget.HListView;

import java.util.List;

import unnamed.AlertDialogBuilder;
import unnamed.AlertDialogController;
import unnamed.AppService2;
import unnamed.DialogButtonListener;
import unnamed.DialogShowListener;
import unnamed.ImageClickListener;
import unnamed.IntentFactory;
import unnamed.LeaderboardType;
import unnamed.StringUtils;
import unnamed.TopPlayersLoader;
import unnamed.TopRecordEntry;
import unnamed.ViewUtils;

public class NearbyPlayersFragment extends AppServiceFragment
        implements
            LoaderManager.LoaderCallbacks<List<TopRecordEntry>>,
            View.OnClickListener,
            AbsHListView.OnItemClickListener
{
    public HListView listView;
    public View emptyView;

    @Override
    public final void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        setListShown(false, true);
        ViewUtils.switchVisibility(getView().findViewById(R.id.addRecordRow), View.VISIBLE, View.GONE);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        throw new RuntimeException("disabled");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View v = inflater.inflate(R.layout.nearby_players_fragment, container, false);
        listView = (HListView)v.findViewById(android.R.id.list);
        // The list starts with no adapter, which is why onItemClick checks for a null adapter.
        listView.setAdapter(null);
        listView.setOnItemClickListener(this);
        View infoButton = v.findViewById(R.id.nearbyInfoButton);
        // Both buttons are optional in the inflated layout, and a missing one is simply left
        // unwired.
        if (infoButton != null)
            infoButton.setOnClickListener(this);
        emptyView = v.findViewById(R.id.empty);

        View updateLocationBtn = v.findViewById(R.id.btnUpdateLocation);
        if (updateLocationBtn != null)
            updateLocationBtn.setOnClickListener(this);

        return v;
    }

    @Override
    public final Loader<List<TopRecordEntry>> onCreateLoader(int loaderId, Bundle args)
    {
        // The number of records per row comes from an integer resource, so it can vary by
        // configuration. The second count is the first entry of the loader parameters' types.
        int recordsCountInRow = getResources().getInteger(R.integer.nearby_players_per_row);
        int bigRoomsCount = getLoaderParams().getTypes()[0];
        // appService is the reference held when the loader is created; onServiceBound assigns it.
        return new TopPlayersLoader(getActivity(), appService, recordsCountInRow, bigRoomsCount, LeaderboardType.NEARBY_JPP_TOP);
    }

    @Override
    public final void onLoadFinished(Loader<List<TopRecordEntry>> loader, List<TopRecordEntry> data)
    {
        throw null;
    }

    @Override
    public final void onLoaderReset(Loader<List<TopRecordEntry>> arg0)
    {
    }

    @Override
    public final void onServiceUnbound()
    {
        throw null;
    }

    @Override
    public final void onServiceBound(AppService2 service)
    {
        // The service is stored before the session refresh, so the field is set even when the
        // refresh fails and the method returns early.
        this.appService = service;
        try
        {
            service.refreshSession();
        }
        catch (RemoteException e)
        {
            return;
        }
        throw null;
    }

    @Override
    public final void onClick(View view)
    {
        // Dispatches on view id. Both ids handled here are the buttons wired in onCreateView.
        switch (view.getId())
        {
            case R.id.nearbyInfoButton:
                Activity activity = getActivity();
                SpannableStringBuilder text = new SpannableStringBuilder(getString(R.string.nearby_info_text));

                Drawable jmSmiley = getResources().getDrawable(R.drawable.ic_rating_star);
                // The star drawable's intrinsic width and height become the target size for the jm
                // bitmap, so both inline icons match. For example, a 24x24 star scales ic_jm to
                // 24x24.
                int jmSmileyDrawSize = jmSmiley.getIntrinsicWidth();
                int jmSmileyActualSize = jmSmiley.getIntrinsicHeight();

                Bitmap jmSmileyScaled = BitmapFactory.decodeResource(getResources(), R.drawable.ic_jm);
                jmSmileyScaled = Bitmap.createScaledBitmap(jmSmileyScaled, jmSmileyDrawSize, jmSmileyActualSize, true);
                Drawable jmSmileyScaledDrawable = new BitmapDrawable(getResources(), jmSmileyScaled);

                ImageClickListener listener = new ImageClickListener(jmSmileyScaledDrawable, 1, false);
                ImageClickListener starListener = new ImageClickListener(jmSmiley, 1, false);
                // The placeholders "[jm]" and "[star]" in the info text are replaced with image
                // spans through StringUtils.
                StringUtils.replaceWithSpan(text, "[jm]", listener);
                StringUtils.replaceWithSpan(text, "[star]", starListener);
                AlertDialogBuilder builder = new AlertDialogBuilder(activity, R.style.Theme_Dialog_Light);
                builder.setIcon(android.R.drawable.ic_dialog_info);
                builder.setTitle(R.string.nearby_info_title);
                builder.message = text;
                // Both buttons route back to this fragment through DialogButtonListener: code 1
                // for the settings button and 0 for close.
                builder.setPositiveButton(R.string.nearby_btn_settings, new DialogButtonListener(this, 1));
                // The negative button is set through the builder's fields instead of a setter,
                // with its text resolved from the builder's context.
                builder.negativeButtonText = builder.context.getText(R.string.btn_close);
                builder.negativeButtonListener = new DialogButtonListener(this, 0);
                AlertDialogController dlg = builder.create();
                dlg.setOnShowListener(new DialogShowListener(dlg, 4));
                dlg.show();
                break;

            case R.id.btnUpdateLocation:
                // The location picker is opened through a named action, with isPickLocation set to
                // true.
                Intent intent = IntentFactory.createIntent("ACTION_PICK_USER_LOCATION");
                intent.putExtra("isPickLocation", true);
                startActivity(intent);
                break;

            default:
                break;
        }
    }

    @Override
    public final void onItemClick(AbsHListView parent, View view, int position)
    {
        TopRecordEntry record = null;
        // When the adapter is null or the position is negative, record stays null.
        Adapter adapter = parent.c();
        if (adapter != null && position >= 0)
            record = (TopRecordEntry)adapter.getItem(position);
        final long userId = record.userId;
        Intent intent = IntentFactory.createIntent("ACTION_USER_PROFILE");
        // The user id travels as a long extra to the profile screen.
        intent.putExtra("userId", userId);
        startActivity(intent);
    }
}
