/*
 * Asks the user to rate the app, then branches on the stars given. A top rating turns the dialog's
 * buttons into an offer to rate in the app store. A lower rating reveals a comment box whose Send
 * button sends the rating and comment in a RatingRequest shown through AlertDialogFragment. The
 * rating bar handles only the first change the user makes, and a pending activity, if set, is told
 * when the dialog closes.
 */
package com.renlano.client.android.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.renlano.client.android.app.activities.AppServiceDialogFragment;
import com.renlano.client.android.app.activities.PendingDialogActivity;
import com.renlano.client.android.app.base.R;

import unnamed.PendingDialogListener;
import unnamed.AlertDialogFragment;
import unnamed.StringUtils;
import unnamed.ViewUtils;
import unnamed.ViewShowListener;
import unnamed.AppUtils;
import unnamed.FlagFactory;
import unnamed.AlertDialogBuilder;
import unnamed.AlertDialogController;
import unnamed.RateAppButtonListener;
import unnamed.RatingRequest;

public class RateAppDialog
    extends AppServiceDialogFragment
    implements PendingDialogListener,
               View.OnClickListener,
               RatingBar.OnRatingBarChangeListener {

  public static final int DEFAULT_RATING = 0;

  public RatingBar ratingBar;
  public TextView askForRateMessage;
  public TextView textMessage;
  public AlertDialogController alertDialog;
  public View ratingFrame, commentsFrame, laterButton;
  public EditText commentsEditor;
  public PendingDialogActivity pendingActivity;

  @Override
  public void setPendingActivity(PendingDialogActivity pendingActivity) {
    this.pendingActivity = pendingActivity;
  }

  /**
   * Send reports the typed comment with fromMarket false; Later closes without sending anything.
   */
  @Override
  public void onClick(View v) {
    int id = v.getId();
    if (id == R.id.btn_send) {
      sendRating(false);
    } else if (id == R.id.btn_later) {
      dismiss();
    }
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    String appName = getString(R.string.app_name);
    String title = getString(R.string.app_rate_dialog_title, appName);
    String askForRate = getString(R.string.app_rate_dialog_message_ask_rate, appName);
    String message = getString(R.string.app_rate_dialog_message_not_rated);

    LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    View view = inflater.inflate(R.layout.rate_app_dialog, new FrameLayout(getActivity()));

    ratingBar = (RatingBar) view.findViewById(R.id.ratingBar);
    ratingBar.setOnRatingBarChangeListener(this);
    ratingFrame = view.findViewById(R.id.ratingFrame);
    commentsFrame = view.findViewById(R.id.commentsFrame);
    // Hidden at first; onRatingChanged checks its visibility to tell whether a rating has already
    // been handled.
    commentsFrame.setVisibility(View.GONE);

    commentsEditor = (EditText) view.findViewById(R.id.editorComments);
    laterButton = view.findViewById(R.id.btn_later);
    if (laterButton != null) {
      laterButton.setOnClickListener(this);
    }
    View sendButton = view.findViewById(R.id.btn_send);
    if (sendButton != null) {
      sendButton.setOnClickListener(this);
    }

    askForRateMessage = (TextView) view.findViewById(R.id.askForRateAppMessage);
    askForRateMessage.setText(askForRate);

    textMessage = (TextView) view.findViewById(R.id.textMessage);
    textMessage.setText(message);

    AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog_Alert);
    builder.setIcon(R.drawable.app_status_icon);
    builder.title = title;
    builder.contentView = view;
    // Non-cancelable, and outside touches are turned off below, so stray taps do not close the
    // dialog.
    builder.cancelable = false;
    alertDialog = builder.create();
    alertDialog.setOnShowListener(new ViewShowListener(view, 5));
    alertDialog.setCanceledOnTouchOutside(false);
    alertDialog.mode = 5;
    alertDialog.applyMode();

    return alertDialog;
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
    if (pendingActivity != null) {
      pendingActivity.onDismiss(dialog);
    }
  }

  @Override
  public void onRatingChanged(RatingBar arg0, float rating, boolean changedByUser) {
    // Skips programmatic changes and any change after the first one handled. The low-rating path
    // makes commentsFrame visible, and the high-rating path hides ratingFrame so the bar can no
    // longer be touched.
    if (!changedByUser || commentsFrame.getVisibility() != View.GONE) {
      return;
    }
    ratingFrame.setVisibility(View.GONE);
    // For example, 5.0 takes the store path, while 4.5 or less shows the comment box.
    if (rating >= 5.0F) {
      Context activity = getActivity();
      // pick the store name by the installer package
      int marketName =
          AppUtils.objectsEqual(activity.getPackageManager().getInstallerPackageName(activity.getPackageName()),
              "com.amazon.venezia") ? R.string.market_name_amazon :
                StringUtils.nullToEmpty(activity.getPackageManager().getInstallerPackageName(activity.getPackageName()))
                    .startsWith("com.yandex.store") ? R.string.market_name_yandex :
                      R.string.market_name_google_play;

      askForRateMessage.setText(
          getString(R.string.app_rate_dialog_message_ask_rate_on_market,
              activity.getString(marketName)));

      String yesText = getString(R.string.app_rate_dialog_message_ask_rate_on_market_btn_yes);
      // Text and listener are stored on the controller as well as on the live button, because the
      // button may not exist yet and is null-checked before its text is set.
      alertDialog.positiveButtonListener = new RateAppButtonListener(this, 0);
      alertDialog.positiveButtonText = yesText;
      Button positiveButton = alertDialog.positiveButton;
      if (positiveButton != null) {
        ViewUtils.setText(positiveButton, yesText);
      }
      alertDialog.updateButtons();

      String noText = getString(R.string.app_rate_dialog_message_ask_rate_on_market_btn_no);
      alertDialog.negativeButtonListener = new RateAppButtonListener(this, 1);
      alertDialog.negativeButtonText = noText;
      Button negativeButton = alertDialog.negativeButton;
      if (negativeButton != null) {
        ViewUtils.setText(negativeButton, noText);
      }
      alertDialog.updateButtons();
      // The store offer replaces it, so the Later button is hidden.
      laterButton.setVisibility(View.GONE);
    } else {
      askForRateMessage.setVisibility(View.GONE);
      textMessage.setText(R.string.app_rate_dialog_message_low_rate);
      commentsFrame.setVisibility(View.VISIBLE);
    }
  }

  public void sendRating(boolean fromMarket) {
    // The cast truncates, so 4.5 stars is sent as 4.
    int rating = (int) ratingBar.getRating();
    String typedComments = String.valueOf(commentsEditor.getText()).trim();
    String comments;
    // On the store path, any typed text is replaced by the fixed marker market.
    if (fromMarket) {
      comments = "market";
    } else {
      comments = typedComments;
    }
    RatingRequest newRatingRequest = new RatingRequest(getActivity());
    newRatingRequest.rating = rating;
    newRatingRequest.comments = comments;
    try {
      // If the service call fails, userId keeps its default and the request is still shown.
      newRatingRequest.userId = appService.getUserId();
    } catch (RemoteException ignore) {}
    AlertDialogFragment dialog = new AlertDialogFragment(getFragmentManager(), newRatingRequest, null);
    dialog.showProgress = false;
    // The fromMarket flag is passed on to the completion listener.
    dialog.listener = new FlagFactory(this, fromMarket, 3);
    dialog.show();
  }

}
