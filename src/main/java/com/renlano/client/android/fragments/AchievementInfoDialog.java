/*
 * Dialog showing an achievement's description, its award amount with a chip icon, and its image
 * fetched through the image service. The image service can arrive before or after the view exists,
 * so both onServiceBound and onCreateDialog hand it to imageView, and unbinding detaches it again.
 * A progress bar shows while the image loads, driven by the load-listener callbacks. Touching
 * outside cancels the dialog, and each dismissal is forwarded to the pending activity when one is
 * set.
 */
package com.renlano.client.android.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.renlano.client.android.app.activities.AppServiceDialogFragment;
import com.renlano.client.android.app.activities.PendingDialogActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.statistics.IUserAchievementInfo;
import com.renlano.client.android.views.ImageServiceView;

import unnamed.AchievementInfo;
import unnamed.AlertDialogBuilder;
import unnamed.AppService2;
import unnamed.AvatarLoadListener;
import unnamed.ImageService;
import unnamed.PendingDialogListener;
import unnamed.StringUtils;
import unnamed.ViewUtils;

public class AchievementInfoDialog extends AppServiceDialogFragment implements PendingDialogListener,
        AvatarLoadListener {

    public ImageService imageService;
    public IUserAchievementInfo achievementInfo;
    public PendingDialogActivity pendingActivity;

    public ProgressBar progressBar;
    public ImageServiceView imageView;

    @Override
    public final void onServiceUnbound() {
        // Both the field and the view drop the service so that no later load goes through an
        // unbound service.
        imageService = null;
        if (imageView != null) {
            imageView.setImageService(null);
        }
        appService = null;
    }

    @Override
    public final void onServiceBound(AppService2 appService) {
        this.appService = appService;
        // On RemoteException the failure is only logged, and the image service keeps its previous
        // value, which is null on a first bind.
        try {
            imageService = appService.getImageService();
            if (imageView != null) {
                imageView.setImageService(imageService);
            }
        } catch (RemoteException e) {
            Log.w("AchievementInfoDialog", "Unable to get image service", e);
        }
    }

    @Override
    public final void setPendingActivity(PendingDialogActivity activity) {
        pendingActivity = activity;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The arguments must hold an "achievement" parcelable; it is read before super.onCreate
        // runs.
        Bundle arguments = getArguments();
        achievementInfo = (IUserAchievementInfo) arguments.getParcelable("achievement");
        super.onCreate(savedInstanceState);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a non-null parent, inflate attaches the layout to the new FrameLayout and returns
        // that frame, which becomes the dialog content.
        View root = inflater.inflate(R.layout.achievement_info_dialog,
                new FrameLayout(getActivity()));

        AchievementInfo ai = (AchievementInfo) achievementInfo.message;
        ViewUtils.setText(root, R.id.description,
                getString(R.string.achievement_info_dialog_description_label, ai.description));
        ViewUtils.setText(root, R.id.awardMessage,
                StringUtils.formatWithIcon(getActivity(),
                        R.string.achievement_info_dialog_award_label,
                        R.drawable.chip,
                        StringUtils.numberFormat.format(ai.award)));
        // The progress bar is looked up before the load listener is set, because the load
        // callbacks use it.
        progressBar = (ProgressBar) root.findViewById(android.R.id.progress);
        imageView = (ImageServiceView) root.findViewById(R.id.imageView);
        imageView.setImageId(ai.imageId);
        // This can still be null if the service has not bound yet; onServiceBound then supplies
        // it.
        imageView.setImageService(imageService);
        imageView.setImageLoadListener(this);

        AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(),
                R.style.Theme_Dialog_Alert);
        builder.setTitle(R.string.achievement_info_dialog_title);
        builder.contentView = root;
        // A null listener means the button only closes the dialog.
        builder.setPositiveButton(R.string.btn_ok, null);
        Dialog ret = builder.create();
        ret.setCanceledOnTouchOutside(true);
        return ret;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The pending activity is set through setPendingActivity; without one, the dismissal goes
        // no further.
        if (pendingActivity != null) {
            pendingActivity.onDismiss(dialog);
        }
    }

    @Override
    public final void onImageLoadStarted() {
        // Uses the progress bar found in onCreateDialog.
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onImageLoadFinished() {
        progressBar.setVisibility(View.GONE);
    }
}
