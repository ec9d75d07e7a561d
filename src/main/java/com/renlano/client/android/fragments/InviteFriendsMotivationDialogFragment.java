/*
 * Builds a non-cancelable alert dialog with a banner image and a single share button. When a
 * pending-dialog activity has been set, its dismissal is passed on to it. The image view is
 * created in onCreateDialog and gets the image service held at that moment. onServiceBound sets
 * the service again once it binds, and unbinding clears it. Image load start and finish show and
 * hide the progress bar.
 */
package com.renlano.client.android.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.renlano.client.android.app.activities.AppServiceDialogFragment;
import com.renlano.client.android.app.activities.PendingDialogActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.views.ImageServiceView;

import unnamed.AlertDialogBuilder;
import unnamed.AppService2;
import unnamed.AvatarLoadListener;
import unnamed.DialogButtonListener;
import unnamed.ImageService;
import unnamed.PendingDialogListener;

public class InviteFriendsMotivationDialogFragment extends AppServiceDialogFragment implements
        PendingDialogListener, AvatarLoadListener
{
    public PendingDialogActivity activity;
    public ProgressBar progressBar;
    public ImageServiceView bannerImage;

    public ImageService imageService;

    @Override
    public final void onServiceUnbound()
    {
        imageService = null;
        bannerImage.setImageService(null);
        appService = null;
    }

    @Override
    public final void onServiceBound(AppService2 appService)
    {
        this.appService = appService;
        try {
            imageService = appService.getImageService();
            // Binding may happen before onCreateDialog has created the view. In that case only the
            // field is set, and onCreateDialog passes it on later.
            if (bannerImage != null) {
                bannerImage.setImageService(imageService);
            }
        } catch (RemoteException e) {
        }
    }

    @Override
    public final void setPendingActivity(PendingDialogActivity activity)
    {
        // Set by the host activity. If it is never set, dismissal is not forwarded.
        this.activity = activity;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState)
    {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated into a new FrameLayout and attached, so content is that frame
        // with the layout inside it.
        View content = inflater.inflate(R.layout.invite_friends_motivation_dialog, new FrameLayout(getActivity()));

        progressBar = (ProgressBar) content.findViewById(android.R.id.progress);
        bannerImage = (ImageServiceView) content.findViewById(R.id.bannerImage);
        // The image id is a fixed value rather than one taken from the arguments.
        bannerImage.setImageId(218713L);
        // This passes null when the service has not bound yet.
        bannerImage.setImageService(imageService);
        bannerImage.setImageLoadListener(this);

        AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog_Alert);
        builder.setIcon(R.drawable.app_status_icon);
        builder.setTitle(R.string.invite_friends_motivation_dialog_title);
        builder.contentView = content;
        builder.setPositiveButton(R.string.invite_friends_motivation_dialog_btn_share, new DialogButtonListener(this, 5));
        // The builder is marked not cancelable, and the next lines turn off outside-touch cancel
        // as well.
        builder.cancelable = false;
        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialog)
    {
        // The base dismissal runs first, and then the pending activity is told.
        super.onDismiss(dialog);
        if (activity != null) {
            activity.onDismiss(dialog);
        }
    }

    @Override
    public final void onImageLoadStarted()
    {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onImageLoadFinished()
    {
        progressBar.setVisibility(View.GONE);
    }
}
