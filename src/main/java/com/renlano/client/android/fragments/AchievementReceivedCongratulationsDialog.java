/*
 * Dialog congratulating the user on a newly received achievement, showing its description, its
 * award amount with a chip icon, and its image loaded through the image service. The service
 * reaches imageView either on binding or when the dialog is built, whichever comes later, and is
 * cleared on unbinding. A progress bar follows the image load callbacks. Touching outside does not
 * close the dialog; it closes only through its OK button, and each dismissal is passed to the
 * pending activity when one is set.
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
import com.renlano.client.android.services.statistics.IUserAchievementInfo;
import com.renlano.client.android.views.ImageServiceView;

import unnamed.AchievementInfo;
import unnamed.AlertDialogBuilder;
import unnamed.AppService2;
import unnamed.AvatarLoadListener;
import unnamed.DialogShowListener;
import unnamed.ImageService;
import unnamed.PendingDialogListener;
import unnamed.StringUtils;
import unnamed.ViewUtils;

public class AchievementReceivedCongratulationsDialog extends AppServiceDialogFragment
        implements PendingDialogListener, AvatarLoadListener {

    public ImageService imageService;
    public IUserAchievementInfo achievementInfo;
    public PendingDialogActivity pendingActivity;

    public ProgressBar progressBar;
    public ImageServiceView imageView;

    @Override
    public final void onServiceUnbound() {
        // Clearing the field and the view keeps loads from going through a service that has
        // unbound.
        imageService = null;
        if (imageView != null) {
            imageView.setImageService(null);
        }
        appService = null;
    }

    @Override
    public final void onServiceBound(AppService2 appService) {
        this.appService = appService;
        // A RemoteException is ignored, so the image service keeps its earlier value, which is
        // null on a first bind.
        try {
            imageService = appService.getImageService();
            if (imageView != null) {
                imageView.setImageService(imageService);
            }
        } catch (RemoteException e) {
        }
    }

    @Override
    public final void setPendingActivity(PendingDialogActivity activity) {
        pendingActivity = activity;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Requires arguments holding an "achievement" parcelable, read before super.onCreate.
        Bundle arguments = getArguments();
        achievementInfo = (IUserAchievementInfo) arguments.getParcelable("achievement");
        super.onCreate(savedInstanceState);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a non-null parent, inflate attaches the layout to the new FrameLayout and returns
        // that frame as the content view.
        View root = inflater.inflate(R.layout.achievement_received_congratulations_dialog,
                new FrameLayout(getActivity()));

        AchievementInfo ai = (AchievementInfo) achievementInfo.message;
        ViewUtils.setText(root, R.id.description,
                getString(R.string.achievement_received_congratulations_dialog_description_label, ai.description));
        ViewUtils.setText(root, R.id.awardMessage,
                StringUtils.formatWithIcon(getActivity(),
                        R.string.achievement_received_congratulations_dialog_award_label,
                        R.drawable.chip,
                        StringUtils.numberFormat.format(ai.award)));
        // The progress bar has to be found before the load listener is registered, since both load
        // callbacks use it.
        progressBar = (ProgressBar) root.findViewById(android.R.id.progress);
        imageView = (ImageServiceView) root.findViewById(R.id.imageView);
        imageView.setImageId(ai.imageId);
        // Null until the service binds; onServiceBound fills it in afterwards.
        imageView.setImageService(imageService);
        imageView.setImageLoadListener(this);

        AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(),
                R.style.Theme_Dialog_Alert);
        builder.setTitle(R.string.achievement_received_congratulations_dialog_title);
        builder.contentView = root;
        builder.setPositiveButton(R.string.btn_ok, null);
        Dialog ret = builder.create();
        // Touching outside does not cancel this dialog, so the user has to press OK.
        ret.setCanceledOnTouchOutside(false);
        ret.setOnShowListener(new DialogShowListener(this, 0));
        return ret;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Dismissal reaches the pending activity only if setPendingActivity has supplied one.
        if (pendingActivity != null) {
            pendingActivity.onDismiss(dialog);
        }
    }

    @Override
    public final void onImageLoadStarted() {
        // Uses the progress bar from onCreateDialog.
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onImageLoadFinished() {
        progressBar.setVisibility(View.GONE);
    }
}
