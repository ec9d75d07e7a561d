/*
 * Shows a user's avatar enlarged in a dialog with the nick as its message and a progress bar while
 * the image loads. The user id and nick come from the fragment arguments, and the image service
 * comes from the bound app service. Whichever of onCreateDialog or onServiceBound runs second is
 * the one that hands the service to the avatar view.
 */
package com.renlano.client.android.app.activities;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.views.AvatarView;

import unnamed.AlertDialogBuilder;
import unnamed.AppService2;
import unnamed.AvatarLoadListener;
import unnamed.ImageService;

public class ZoomAvatarDialogFragment extends AppServiceDialogFragment implements AvatarLoadListener {

    public long userId;
    public String userNick;

    public ProgressBar progressBar;
    public AvatarView avatarView;
    public ImageService imageService;

    @Override
    public void onServiceUnbound() {
        imageService = null;
        avatarView.setImageService(null);
        appService = null;
    }

    @Override
    public void onServiceBound(AppService2 appService) {
        this.appService = appService;
        try {
            imageService = appService.getImageService();
            // The avatar view does not exist yet if the service binds before the dialog is built.
            if (avatarView != null) {
                avatarView.setImageService(imageService);
            }
        } catch (RemoteException ex) {}
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // The arguments must be present, or args is null and this throws; a missing userId reads
        // as 0.
        userId = args.getLong("userId");
        userNick = args.getString("userNick");
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        // Because a parent is given without an attach flag, the layout is attached to the new
        // FrameLayout, and that FrameLayout is returned and becomes the dialog content.
        View rootView = inflater.inflate(R.layout.zoom_avatar_dialog,
                new FrameLayout(getActivity()));
        progressBar = (ProgressBar) rootView.findViewById(android.R.id.progress);
        avatarView = (AvatarView) rootView.findViewById(R.id.avatar);
        avatarView.setUserId(userId);
        // May still be null if the service is not bound yet; onServiceBound sets it later.
        avatarView.setImageService(imageService);
        avatarView.setImageLoadListener(this);
        AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog);
        builder.message = userNick;
        builder.contentView = rootView;
        builder.cancelable = false;
        return builder.create();
    }

    // ======================
    // AvatarLoadListener
    // ======================
    @Override
    public void onImageLoadStarted() {
        // The progress bar is shown while loading and hidden when loading finishes; both calls
        // rely on onCreateDialog having set progressBar.
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onImageLoadFinished() {
        progressBar.setVisibility(View.GONE);
    }
}
