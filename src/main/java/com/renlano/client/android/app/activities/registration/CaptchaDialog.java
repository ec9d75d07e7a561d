/*
 * Fetches a captcha image through loader 0, which uses the registration service from the app
 * service. The loader is restarted in onActivityCreated when the service is bound, and again on
 * each tap on the image. Each new load clears the typed text; a finished load shows the decoded
 * bitmap or clears the image. The cancel button only sets a flag, which onDismiss reads.
 */
package com.renlano.client.android.app.activities.registration;

import android.app.Activity;
import android.app.Dialog;
import android.app.LoaderManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Loader;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.renlano.client.android.app.activities.AppServiceDialogFragment;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.registration.ICaptchaResponse;

import unnamed.StringUtils;
import unnamed.ViewUtils;
import unnamed.AppUtils;
import unnamed.ServiceRequestLoader;
import unnamed.CaptchaListener;
import unnamed.AlertDialogBuilder;
import unnamed.CaptchaResponseProto;

/**
 * Asks for captcha text. On dismissal other than by cancel, a non-blank entry is passed to the hosting
 * RegistrationActivity.
 */
public class CaptchaDialog extends AppServiceDialogFragment implements LoaderManager.LoaderCallbacks, View.OnClickListener {

    /**
     * Cleared on each new load and read once on dismissal.
     */
    public EditText captchaEditor;
    public ImageView captchaImage;
    /**
     * Set only by the negative button and never reset for this instance.
     */
    private boolean cancelled;

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without a bound service no image is requested here; tapping the image also needs a bound
        // service.
        if (appService != null) {
            // restartLoader rather than initLoader, so a recreated activity always fetches a fresh
            // captcha.
            getLoaderManager().restartLoader(0, null, this);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Called before the dialog is created, so the style applies to it.
        setStyle(STYLE_NORMAL, R.style.Theme_Dialog);
        super.onCreate(savedInstanceState);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        View v = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.captcha_dialog, null, false);

        captchaEditor = (EditText) v.findViewById(R.id.captchaEditor);
        View imageView = v.findViewById(R.id.captchaImage);
        // If the layout has no image view, no click listener is set and captchaImage becomes null.
        if (imageView != null) {
            imageView.setOnClickListener(this);
        }
        captchaImage = (ImageView) imageView;

        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog);
        alertDialogBuilder.contentView = v;
        alertDialogBuilder.setTitle(R.string.captcha_dialog_title);
        // Both buttons dismiss. The cancel button is recorded so that onDismiss does not start
        // registration after it.
        alertDialogBuilder.setPositiveButton(R.string.btn_ok, null);
        alertDialogBuilder.setNegativeButton(R.string.btn_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                cancelled = true;
            }
        });
        Dialog dialog = alertDialogBuilder.create();
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        Activity activity = getActivity();
        if (activity != null) {
            // The host has to be a RegistrationActivity; otherwise these casts throw
            // ClassCastException.
            CaptchaListener captchaListener = (CaptchaListener) activity;
            Editable text = captchaEditor.getText();
            String captcha = text != null ? StringUtils.trimToNull(text.toString()) : null;
            RegistrationActivity registrationActivity = (RegistrationActivity) captchaListener;
            // Registration also needs the register button to be enabled at the moment of
            // dismissal.
            if (captcha != null && !cancelled && registrationActivity.registerButton.isEnabled()) {
                registrationActivity.startRegistration(captcha);
            }
        }
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id == R.id.captchaImage && appService != null) {
            getLoaderManager().restartLoader(0, null, this);
        }
    }

    @Override
    public final Loader onCreateLoader(int id, Bundle args) {
        // The typed answer is cleared so that it is not sent against the new image.
        captchaEditor.getEditableText().clear();
        ViewUtils.switchVisibility(captchaImage, 4, 0);
        ServiceRequestLoader loader = new ServiceRequestLoader(getActivity(), 0);
        // On RemoteException the registration service stays unset, but the loader is still
        // returned.
        try {
            loader.registrationService = appService.getRegistrationService();
        } catch (RemoteException e) {
        }
        return loader;
    }

    @Override
    public final void onLoadFinished(Loader loader, Object data) {
        Bitmap image = null;
        ProtoParcelable protoParcelable = (ICaptchaResponse) data;
        ViewUtils.switchVisibility(captchaImage, 0, 4);
        // A null response or one with success false leaves image null, so the previous captcha is
        // cleared.
        if (protoParcelable != null) {
            CaptchaResponseProto captchaResponse = (CaptchaResponseProto) protoParcelable.message;
            if (captchaResponse.success) {
                image = AppUtils.decodeBitmap(captchaResponse.image.toByteArray());
            }
        }
        captchaImage.setImageBitmap(image);
    }

    @Override
    public final void onLoaderReset(Loader loader) {
    }
}
