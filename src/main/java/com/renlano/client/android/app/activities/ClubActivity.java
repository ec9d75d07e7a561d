/*
 * Shows a club's screen, with the logo, name, rating, VIP points, the user's nickname, membership
 * status and VIP level, and buttons for the club's other screens. clubId and clubInfo come from
 * BaseClubActivity, and onClubReady fills the views once clubInfo is set. The image service is
 * attached to the logo view on bind and detached on unbind. The activity also listens to the
 * request state for name changes and is unregistered in onDestroy.
 */
package com.renlano.client.android.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.clubs.IClubMemberInfo;
import com.renlano.client.android.views.ImageServiceView;

import unnamed.ClubMemberStatus;
import unnamed.ClubUtils;
import unnamed.ImageService;
import unnamed.IntentFactory;
import unnamed.MultiTaskRunnable;
import unnamed.OnToggleListener;
import unnamed.OperationResultLoaderCallbacks;
import unnamed.RequestState;
import unnamed.StringUtils;
import unnamed.ViewUtils;
import unnamed.VipStatusListener;
import unnamed.AppService2;
import unnamed.AppUtils;
import unnamed.SubscriptionMessage2;
import unnamed.OptionsMessage;

public class ClubActivity extends BaseClubActivity implements VipStatusListener, View.OnClickListener, OnToggleListener,
        unnamed.OperationResultListener {

    public ImageServiceView clubImageView;
    public TextView nameView;
    public TextView statusView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.club);
        clubImageView = (ImageServiceView) findViewById(R.id.club_logo);
        nameView = (TextView) findViewById(R.id.primary_name);
        statusView = (TextView) findViewById(R.id.club_member_status);

        // All eleven buttons go through findClickableView, and each id has its own branch in
        // onClick.
        int[] buttonIds = new int[] { R.id.btn_share_club, R.id.btn_club_profile, R.id.btn_club_statistics, R.id.btn_club_members, R.id.btn_club_rating, R.id.btn_club_invited,
                R.id.btn_club_news, R.id.btn_club_cash_tables, R.id.btn_club_sng_tournaments, R.id.btn_club_mtt_tournaments, R.id.btn_join_club };
        for (int buttonId : buttonIds) {
            findClickableView(buttonId);
        }
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        int id = view.getId();
        if (id == R.id.btn_share_club) {
            // clubInfo must already be loaded when this button is pressed, because its message is
            // read without a check. The share text is formatted from the club name, timestamp and
            // url.
            SubscriptionMessage2 message = (SubscriptionMessage2) clubInfo.message;
            AppUtils.shareText(this, getString(R.string.club_share_title),
                    getString(R.string.club_share_text_format, message.name, message.timestamp, message.url));
        } else if (id == R.id.btn_club_members) {
            // Each navigation branch builds an intent from an action name and passes this club's
            // id as the "clubId" extra.
            intent = IntentFactory.createIntent("ACTION_SHOW_CLUB_MEMBERS");
            intent.putExtra("clubId", clubId);
            startActivity(intent);
        } else if (id == R.id.btn_club_rating) {
            intent = IntentFactory.createIntent("ACTION_SHOW_CLUB_MEMBERS_RATING");
            intent.putExtra("clubId", clubId);
            startActivity(intent);
        } else if (id == R.id.btn_club_invited) {
            intent = IntentFactory.createIntent("ACTION_SHOW_CLUB_MEMBERS_INVITED");
            intent.putExtra("clubId", clubId);
            startActivity(intent);
        } else if (id == R.id.btn_club_news) {
            intent = IntentFactory.createIntent("ACTION_SHOW_CLUB_NEWS");
            intent.putExtra("clubId", clubId);
            startActivity(intent);
        } else if (id == R.id.btn_club_profile) {
            intent = IntentFactory.createIntent("ACTION_SHOW_CLUB_PROFILE");
            intent.putExtra("clubId", clubId);
            startActivity(intent);
        } else if (id == R.id.btn_club_cash_tables) {
            intent = IntentFactory.createIntent("ACTION_SHOW_CLUB_CASH_TABLES");
            intent.putExtra("clubId", clubId);
            startActivity(intent);
        } else if (id == R.id.btn_club_sng_tournaments) {
            intent = IntentFactory.createIntent("ACTION_SHOW_CLUB_SNG_TOURNAMENTS");
            intent.putExtra("clubId", clubId);
            startActivity(intent);
        } else if (id == R.id.btn_club_mtt_tournaments) {
            intent = IntentFactory.createIntent("ACTION_SHOW_CLUB_MTT_TOURNAMENTS");
            intent.putExtra("clubId", clubId);
            startActivity(intent);
        } else if (id == R.id.btn_club_statistics) {
            OptionsMessage memberInfo = ((SubscriptionMessage2) clubInfo.message).config;
            // Invited members get no statistics dialog. The bundle keys "clubId" and
            // "clubMemberInfo" are the ones ClubMemberStatisticsDialog.onCreate reads.
            if (ClubMemberStatus.fromMode(memberInfo.mode) != ClubMemberStatus.INVITED) {
                IClubMemberInfo info = new IClubMemberInfo(memberInfo);
                ClubMemberStatisticsDialog dialog = new ClubMemberStatisticsDialog();
                Bundle bundle = new Bundle();
                bundle.putLong("clubId", clubId);
                bundle.putParcelable("clubMemberInfo", info);
                dialog.setArguments(bundle);
                dialog.show(getFragmentManager(), "user_club_statistics");
            }
        } else if (id == R.id.btn_join_club) {
            // Loader id 0 is used. If a loader with that id already exists, initLoader reuses it
            // instead of starting a new operation, so repeated taps do not start a second join.
            getLoaderManager().initLoader(
                    0,
                    null,
                    new OperationResultLoaderCallbacks(this,
                            service, clubId, null, this));
        }
    }

    /** Nothing more to do: the club info listener shows the new membership (onClubReady). */
    @Override
    public void onOperationResult(boolean success) {
    }

    @Override
    public final void onServiceBound(AppService2 service) {
        super.onServiceBound(service);
        try {
            ImageService imageService = service.getImageService();
            clubImageView.setImageService(imageService);
        } catch (RemoteException e) {
        }
    }

    @Override
    public final void onServiceUnbound() {
        super.onServiceUnbound();
        // Detaches the service from the logo view once it is gone.
        clubImageView.setImageService(null);
    }

    @Override
    public final void onClubReady() {
        if (clubInfo != null) {
            SubscriptionMessage2 message = (SubscriptionMessage2) clubInfo.message;
            // The club's code is used as the logo's image id.
            clubImageView.setImageId(message.code);
            View root = getWindow().getDecorView();
            ViewUtils.setText(root, R.id.name, message.name);
            // The club_size view receives the rating text and the club_period view receives the
            // VIP points and their limit.
            ViewUtils.setText(
                    root, R.id.club_size,
                    getString(R.string.club_rating_format, StringUtils.formatNumber(2, message.rating)));
            ViewUtils.setText(
                    root, R.id.club_period,
                    getString(R.string.club_vip_points_format,
                            StringUtils.formatNumber(2, message.vipPoints),
                            StringUtils.formatNumber(2, message.vipPointsLimit)));

            RequestState nameState = app.getRequestState();
            nameView.setText(nameState.nick);
            // Registers for name changes that arrive through onPropertyChanged. The registration
            // is removed in onDestroy.
            nameState.addListener(this);

            OptionsMessage memberInfo = message.config;
            statusView.setText(ClubUtils.getStatusText(this, ClubMemberStatus.fromMode(memberInfo.mode)));
            ViewUtils.setText(root, R.id.club_vip_level,
                    getString(R.string.club_vip_level_format, memberInfo.hasLevel ? memberInfo.level : 0));

            View statisticsButton = findViewById(R.id.btn_club_statistics);
            View bJoin = findViewById(R.id.join_club_panel);
            // Invited members get the join panel switched, and everyone else gets the statistics
            // button switched.
            if (ClubMemberStatus.fromMode(message.config.mode) == ClubMemberStatus.INVITED) {
            	ViewUtils.switchVisibility(bJoin, View.VISIBLE, View.GONE);
            } else {
                ViewUtils.switchVisibility(statisticsButton, View.VISIBLE, View.GONE);
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Unregisters before super.onDestroy, so the request state no longer calls back into this
        // activity.
        app.getRequestState().removeListener(this);
        super.onDestroy();
    }

    @Override
    public final void onPropertyChanged(Object attachment, String value) {
        // The name value can change off the UI thread, so the view update is posted to it; only
        // the "nick" key (value here) changes the name.
        runOnUiThread(new unnamed.MultiTaskRunnable2(this, value, attachment, 4));
    }

    @Override
    public final void onToggle(boolean isChecked) {
    }
}
