/*
 * Shows a purchase-bonus dialog built from an IJmPurchaseTournamentBonusInfo that onCreate reads
 * under the key "jmptbInfo". onCreateDialog picks first-time or daily wording from the message
 * type and fills three text parts and a banner image. It also adds a cashier button, and a tap
 * outside closes the dialog. The image service follows the app service binding and is handed to
 * the banner view whenever both exist.
 */
package com.renlano.client.android.fragments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;

import com.renlano.client.android.app.activities.AppServiceDialogFragment;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.action.IJmPurchaseTournamentBonusInfo;
import com.renlano.client.android.views.ImageServiceView;

import unnamed.AlertDialogBuilder;
import unnamed.AppService2;
import unnamed.DialogButtonListener;
import unnamed.ImageService;
import unnamed.JmPurchaseBonusInfoMessage;
import unnamed.StringUtils;
import unnamed.ViewUtils;

public class JmPurchaseBonusDialogFragment extends AppServiceDialogFragment
{
	public ImageService imageService;
    public IJmPurchaseTournamentBonusInfo bonusInfo;
	public ImageServiceView bannerImage;

	@Override
	public final void onServiceUnbound()
	{
	    // Detaches the banner view from the service when the service unbinds.
	    bannerImage.setImageService(null);
	    appService = null;
	}

	@Override
	public final void onServiceBound(AppService2 appService)
	{
	    this.appService = appService;
        try {
            imageService = appService.getImageService();
            // Binding may come before onCreateDialog creates the view. The field then carries the
            // service until the view is built.
            if (bannerImage != null) {
                bannerImage.setImageService(imageService);
            }
        } catch (RemoteException e) {
        }
	}

	@Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The arguments must hold this parcelable, because onCreateDialog reads its message
        // without a null check.
        bonusInfo = getArguments().getParcelable("jmptbInfo");
    }

	@Override
	public final Dialog onCreateDialog(Bundle savedInstanceState)
	{
		LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.jm_purchase_bonus_dialog, null);
        int titleRes;
        String part1;
        String part2;
        String part3;
        JmPurchaseBonusInfoMessage bonusInfoMessage = (JmPurchaseBonusInfoMessage) bonusInfo.message;
        // Type 1 selects the first-time texts. Every other value, for example 0 or 2, selects the
        // daily texts.
        if (bonusInfoMessage.type == 1) { // first time
            titleRes = R.string.jm_purchase_bonus_dialog_first_time_title;
            part1 = getString(R.string.jm_purchase_bonus_dialog_first_time_msg_part1);
            part2 = getString(R.string.jm_purchase_bonus_dialog_first_time_msg_part2);
            // In this branch only the third part takes an argument, the tournament name.
            part3 = getString(R.string.jm_purchase_bonus_dialog_first_time_msg_part3, bonusInfoMessage.tournamentName);
        } else { // daily bonus
            titleRes = R.string.jm_purchase_bonus_dialog_daily_title;
            // The daily texts pass amounts through StringUtils.formatNumber. Part 1 gets the bonus
            // amount, and part 3 gets the tournament name and the purchase amount.
            part1 = getString(R.string.jm_purchase_bonus_dialog_daily_msg_part1,
                    StringUtils.formatNumber(bonusInfoMessage.bonusAmount));
            part2 = getString(R.string.jm_purchase_bonus_dialog_daily_msg_part2);
            part3 = getString(R.string.jm_purchase_bonus_dialog_daily_msg_part3, bonusInfoMessage.tournamentName,
                    StringUtils.formatNumber(bonusInfoMessage.purchaseAmount));
        }
        // Each part goes into its own TextView, looked up by id inside the inflated view.
        ViewUtils.setText(view, R.id.textMessagePart1, part1);
        ViewUtils.setText(view, R.id.textMessagePart2, part2);
        ViewUtils.setText(view, R.id.textMessagePart3, part3);

        bannerImage = (ImageServiceView) view.findViewById(R.id.bannerImage);
        // The image id comes from the bonus message; the service may still be missing here.
        bannerImage.setImageId(bonusInfoMessage.imageId);
        // This may still be null here until onServiceBound supplies it.
        bannerImage.setImageService(imageService);

		AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog_Alert);
		builder.setTitle(titleRes);
		builder.contentView = view;
		builder.setPositiveButton(R.string.btn_cashier, new DialogButtonListener(this, 6));
		Dialog dialog = builder.create();

        // Here a tap outside the dialog closes it.
        dialog.setCanceledOnTouchOutside(true);
		return dialog;
	}
}
