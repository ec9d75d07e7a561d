/*
 * Asks the player to confirm a fold while a countdown runs from the "timeout" argument. Either
 * button stores itself in clickedView and dismisses; the timer running out or a touch outside
 * dismisses with no click stored. Every dismissal reaches onDismiss, which passes clickedView to
 * listener when set, otherwise to the activity if it is a click listener, so the receiver must
 * handle a null view.
 */
package com.renlano.client.android.app.activities;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.views.TimerView;

import unnamed.ActionClickListener;
import unnamed.TimeIsOverListener;

public class ConfirmFoldDialog extends AppServiceDialogFragment implements View.OnClickListener, TimeIsOverListener {

    public long timeout;

    /** Метод обратного вызова при любом действии. Если он установлен, то
     * метод onClick(View) активности вызыван не будет.
     */
    public ActionClickListener listener;

    /** Вью на котором произошел клик */
    public View clickedView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The style must be set before the dialog is built; a missing "timeout" argument reads as
        // 0.
        setStyle(STYLE_NORMAL, R.style.Theme_Dialog_Game);
        timeout = getArguments().getLong("timeout");
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.confirm_fold_dialog, container, false);

        TimerView timerView = (TimerView) rootView.findViewById(R.id.fold_timer);
        timerView.setVisibility(View.VISIBLE);
        timerView.start(true, timeout);
        timerView.setOnTimeIsOverListener(this);

        getDialog().setTitle(R.string.confirm_fold_title);

        View v = rootView.findViewById(R.id.btn_confirm_fold);
        if (v != null) {
            v.setOnClickListener(this);
        }
        v = rootView.findViewById(R.id.btn_confirm_fold_alternative);
        if (v != null) {
            v.setOnClickListener(this);
        }
        // A touch outside also dismisses, reaching onDismiss with clickedView still null unless a
        // button was pressed first.
        getDialog().setCanceledOnTouchOutside(true);

        return rootView;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onClick(clickedView);
        } else if (getActivity() instanceof View.OnClickListener) {
            ((View.OnClickListener) getActivity()).onClick(clickedView);
        }
    }

    @Override
    public void onClick(View v) {
        // Stored before dismiss so onDismiss can forward which button closed the dialog.
        clickedView = v;
        dismiss();
    }

    @Override
    public void onTimeIsOver() {
        // The dialog is dismissed on timeout only while isActive holds.
        if (isActive()) {
            // Закрываем диалог
            dismiss();
        }
    }
}
