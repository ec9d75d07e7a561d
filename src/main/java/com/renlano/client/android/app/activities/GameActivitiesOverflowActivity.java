package com.renlano.client.android.app.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.ContextThemeWrapper;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.renlano.client.android.app.base.R;

import java.util.concurrent.Executor;

import unnamed.AlertDialogBuilder;
import unnamed.AlertDialogController;
import unnamed.AppService2;
import unnamed.GameService;

/**
 * Opens when the user, already at the most tables the app allows, opens another one
 * (TablesRegistry.pending holds it). The dialog lists the active tables: OK leaves the checked one
 * and the new table takes its slot, Cancel leaves the new table (GameService.handleSeatAction).
 * The extra "tableNames" holds the name of the table in each slot, null for an empty slot.
 */
public class GameActivitiesOverflowActivity extends BaseAppServiceActivity {

    public static final String EXTRA_TABLE_NAMES = "tableNames";
    private static final String DIALOG_TAG = "pending_dialog";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            PendingDialogFragment dialog = new PendingDialogFragment();
            dialog.setArguments(getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle());
            dialog.show(getFragmentManager(), DIALOG_TAG);
        }
    }

    /** The choice of the table to leave; each radio button's id is its table's slot. */
    public static class PendingDialogFragment extends AppServiceDialogFragment {

        /** The game service, kept after the screen closes: the answer is sent off the main thread. */
        public GameService service;
        public RadioGroup radioGroup;
        public Button positiveButton;

        @Override
        public void onServiceBound(AppService2 bound) {
            super.onServiceBound(bound);
            try {
                service = bound.getGameService();
            } catch (RemoteException e) {
                service = null;
            }
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // the names in the dialog's own (light) theme, so that they read on its background
            Context themed = new ContextThemeWrapper(getActivity(), R.style.Theme_Dialog_Alert);
            radioGroup = new RadioGroup(themed);
            String[] names = getArguments().getStringArray(EXTRA_TABLE_NAMES);
            for (int slot = 0; names != null && slot < names.length; slot++) {
                if (names[slot] != null) {
                    RadioButton button = new RadioButton(themed);
                    button.setId(slot);
                    button.setText(names[slot]);
                    radioGroup.addView(button);
                }
            }
            AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog_Alert);
            builder.setTitle(R.string.active_tables_overflow_title);
            builder.contentView = radioGroup;
            builder.setPositiveButton(R.string.btn_ok, new PendingDialogPositiveListener(this));
            builder.setNegativeButton(R.string.btn_cancel, new PendingDialogNegativeListener(this));
            AlertDialogController controller = builder.create();
            controller.setOnShowListener(new PendingDialogOnShowListener(this, controller));
            return controller;
        }

        /** Runs the answer off the main thread: the game service waits for the server. */
        public Executor getTaskRunner() {
            return getBaseApplication().executor;
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            super.onDismiss(dialog);
            if (getActivity() != null && !getActivity().isFinishing()) {
                getActivity().finish();
            }
        }
    }
}
