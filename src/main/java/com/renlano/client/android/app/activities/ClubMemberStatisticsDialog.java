/*
 * Loads one member's club statistics through the loader manager once the app service is bound.
 * onCreate reads the dialog arguments, and onCreateDialog builds an alert whose content includes a
 * progress view. onServiceBound starts loader 0, whose task asks the clubs service by club id and
 * member timestamp. onLoadFinished either shows the failure and dismisses the dialog, or hides the
 * progress and fills the three statistics fields.
 */
package com.renlano.client.android.app.activities;

import android.app.Dialog;
import android.app.LoaderManager;
import android.content.Loader;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.clubs.IClubMemberInfo;
import com.renlano.client.android.services.clubs.IMemberStatisticsResponse;

import unnamed.AlertDialogBuilder;
import unnamed.AppService2;
import unnamed.AppUtils;
import unnamed.ClubService;
import unnamed.ClubServiceTask;
import unnamed.MemberStatisticsResponseMessage;
import unnamed.OptionsMessage;
import unnamed.UserClubsEventHandler;
import unnamed.ViewUtils;

/**
 * Opened from ClubActivity (the user's own) and a member row of ClubMembersListActivity with clubId
 * and clubMemberInfo as arguments. Shows the member's statistics in the club as the clubs service
 * gives them; a refused request is told in a toast and closes the dialog.
 */
public class ClubMemberStatisticsDialog extends AppServiceDialogFragment implements LoaderManager.LoaderCallbacks {

    public long clubId;
    public OptionsMessage member;
    public View content;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The arguments must hold "clubId" and "clubMemberInfo", as ClubActivity supplies them.
        // They are read before super.onCreate.
        clubId = getArguments().getLong("clubId");
        member = (OptionsMessage) ((IClubMemberInfo) getArguments().getParcelable("clubMemberInfo")).message;
        super.onCreate(savedInstanceState);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // inflate with a non-null root attaches the layout to that root and returns the root, so
        // content is the new FrameLayout that wraps the layout.
        content = LayoutInflater.from(getActivity()).inflate(R.layout.club_member_statistics_dialog,
                new FrameLayout(getActivity()));
        AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog_Alert);
        // The title is formatted with the member's label.
        builder.setTitle(getString(R.string.club_member_statistics_title, member.label));
        builder.contentView = content;
        builder.setPositiveButton(R.string.btn_ok, null);
        return builder.create();
    }

    @Override
    public final void onServiceBound(AppService2 service) {
        super.onServiceBound(service);
        // The loader starts only after binding, because its task needs appService.
        getLoaderManager().initLoader(0, null, this);
    }

    @Override
    public final Loader onCreateLoader(int id, Bundle args) {
        return new ClubServiceTask(getActivity(), appService, clubId) {
            @Override
            public Object loadFromService() throws RemoteException {
                // The member is identified to the service by the club id and its timestamp field.
                return ((ClubService) service).getMemberStatistics(clubId, member.timestamp);
            }
        };
    }

    @Override
    public final void onLoadFinished(Loader loader, Object data) {
        // Null data leaves statistics null, which takes the failure path with an empty error text.
        // A response whose result isConfirmed rejects shows that result's errorText in the toast.
        MemberStatisticsResponseMessage statistics = data != null
                ? (MemberStatisticsResponseMessage) ((IMemberStatisticsResponse) data).message : null;
        if (statistics == null || !UserClubsEventHandler.isConfirmed(statistics.result)) {
            AppUtils.makeStyledToast(getActivity(), getString(R.string.operation_failed_format,
                    statistics != null ? statistics.result.errorText : ""), Toast.LENGTH_LONG).show();
            dismiss();
            return;
        }
        // The progress view is hidden only on success, just before the points, tournaments and won
        // counts are filled in.
        ViewUtils.setChildVisible(content, android.R.id.progress, false);
        ViewUtils.setText(content, R.id.club_statistics_points, getString(R.string.club_statistics_points, statistics.points));
        ViewUtils.setText(content, R.id.club_statistics_tournaments, getString(R.string.club_statistics_tournaments, statistics.tournaments));
        ViewUtils.setText(content, R.id.club_statistics_won, getString(R.string.club_statistics_won, statistics.won));
    }

    @Override
    public final void onLoaderReset(Loader loader) {
    }
}
