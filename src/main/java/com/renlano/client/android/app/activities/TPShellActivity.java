/*
 * The VIP views are found in onCreate, get their services when the app service binds and lose them
 * on unbind. The card time text shows the formatted rank of the request state's vipStatus at
 * creation and again on each vipStatus profile update.
 */
package com.renlano.client.android.app.activities;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.views.VipCardView;
import com.renlano.client.android.views.VipStatusProgressView;

import unnamed.AppService2;
import unnamed.AppUtils;
import unnamed.HandHistoryEntry;
import unnamed.ImageService;
import unnamed.IntentFactory;
import unnamed.StringUtils;

/**
 * Shell screen that also shows the VIP card, the card time text and VIP status progress; the card
 * and the progress open the VIP club.
 */
public class TPShellActivity extends ShellActivity {

	public VipCardView vipCardView;
	public TextView expiryDateView;
	public VipStatusProgressView vipStatusProgressView;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		vipCardView = (VipCardView) findClickableView(R.id.vipCard);
		expiryDateView = (TextView) findViewById(R.id.vipCardTime);

		vipStatusProgressView = (VipStatusProgressView) findClickableView(R.id.vipProgress);
		// The progress view gets the current user id before any service is attached.
		vipStatusProgressView.setUserId(getRequestState().userId);

		HandHistoryEntry vipStatusProgress = app.getRequestState().vipStatus;
		// Without a vipStatus the text keeps its layout value until updateProfileField delivers
		// one.
		if (vipStatusProgress != null) {
			expiryDateView.setText(StringUtils.numberFormat.format(vipStatusProgress.rank));
		}
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.button_share_invitation) {
			// The invite carries the user id, the nick and a fixed URL-encoded referrer string;
			// the last argument is null.
			AppUtils.shareInvite(this, getRequestState().userId,
					app.getRequestState().nick, "&referrer=utm_source%3Dshare%26utm_medium%3Dlobby", null);
		} else if (view.getId() == R.id.vipCard || view.getId() == R.id.vipProgress) {
			startActivity(IntentFactory.createIntent("ACTION_SHOW_VIP_CLUB"));
		} else {
			super.onClick(view);
		}
	}

	@Override
	public final void onServiceBound(AppService2 service) {
		super.onServiceBound(service);
		// A RemoteException is swallowed so binding still completes, but the VIP views then stay
		// without their services.
		try {
			ImageService imageService = service.getImageService();
			vipStatusProgressView.setVipService(service.getVipService());
			vipCardView.setImageService(imageService);
		} catch (RemoteException e) {
		}
	}

	@Override
	public final void onServiceUnbound() {
		// The avatar view comes from the base class; all three views drop their service before the
		// base unbind runs.
		avatarView.setImageService(null);
		vipStatusProgressView.setVipService(null);
		vipCardView.setImageService(null);
		super.onServiceUnbound();
	}

	@Override
	public final void updateProfileField(Object value, String fieldName) {
		super.updateProfileField(value, fieldName);
		if ("vipStatus".equals(fieldName)) {
			HandHistoryEntry vipStatus = (HandHistoryEntry) value;
			// A null vipStatus leaves the current text unchanged.
			if (vipStatus != null) {
				expiryDateView.setText(StringUtils.numberFormat.format(vipStatus.rank));
			}
		}
	}
}
