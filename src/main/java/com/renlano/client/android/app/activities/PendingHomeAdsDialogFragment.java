package com.renlano.client.android.app.activities;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.RemoteException;
import android.widget.ImageView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.ads.IHomeAdsBanner;
import com.renlano.client.android.views.ImageServiceView;

import unnamed.AlertDialogBuilder;
import unnamed.AppService2;
import unnamed.HomeAdsBannerMessage;
import unnamed.PendingDialogListener;

/**
 * A lobby banner shown as a dialog, queued for PendingDialogActivity when the banner is tapped or
 * the ads service pushes it. Its arguments are the banner ("banner") and the title and text the
 * queue stored ("title", "message"; without them the banner's own); the banner's picture comes
 * from the photo service.
 */
public class PendingHomeAdsDialogFragment extends AppServiceDialogFragment implements PendingDialogListener {

    public IHomeAdsBanner banner;
    public CharSequence title;
    public CharSequence message;
    public ImageServiceView imageView;
    public PendingDialogActivity pendingActivity;

    @Override
    public final void setPendingActivity(PendingDialogActivity activity) {
        pendingActivity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            banner = args.getParcelable("banner");
            title = args.getCharSequence("title");
            message = args.getCharSequence("message");
        }
        // a banner the ads service queued comes without a title and text: the banner's own
        if (banner != null) {
            HomeAdsBannerMessage content = (HomeAdsBannerMessage) banner.message;
            if (title == null && content.hasTitle) {
                title = content.title;
            }
            if (message == null && content.hasDescription) {
                message = content.description;
            }
        }
    }

    @Override
    public void onServiceBound(AppService2 service) {
        this.appService = service;
        if (imageView != null) {
            try {
                imageView.setImageService(service.getImageService());
            } catch (RemoteException e) {
            }
        }
    }

    @Override
    public void onServiceUnbound() {
        appService = null;
        if (imageView != null) {
            imageView.setImageService(null);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog_Alert);
        if (title != null) {
            builder.setTitle(title);
        }
        builder.message = message;
        if (banner != null && ((HomeAdsBannerMessage) banner.message).hasImageId) {
            imageView = new ImageServiceView(getActivity());
            // the 3:1 size of the lobby's banner strip
            int width = getBaseApplication().getScreenWidth();
            imageView.setImageSize(width, width / 3);
            imageView.setMinimumWidth(width);
            imageView.setMinimumHeight(width / 3);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setImageId(((HomeAdsBannerMessage) banner.message).imageId);
            builder.contentView = imageView;
        }
        builder.setPositiveButton(R.string.btn_close, null);
        return builder.create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (pendingActivity != null) {
            pendingActivity.onDismiss(dialog);
        }
    }
}
