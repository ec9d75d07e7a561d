/*
 * Hosts the add-on or rebuy dialog and finishes when it is dismissed. The dialog is looked up by a
 * tag built from the dialog type, so a recreated activity reuses the retained fragment and only
 * points it back at itself. Activity results are forwarded to the dialog, and back is ignored.
 */
package com.renlano.client.android.app.activities;

import android.app.FragmentManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import unnamed.AddonOrRebuyDialogType;

public class MakeAddonOrRebuyActivity extends BaseAppServiceActivity implements DialogInterface.OnDismissListener
{

    public MakeAddonOrRebuyDialog dialog;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (dialog != null)
        {
            dialog.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        final AddonOrRebuyDialogType dialogType =
                (AddonOrRebuyDialogType) getIntent().getSerializableExtra("dialogType");
        // The tag is the type's string plus "_dialog"; a missing type gives "null_dialog".
        final String dialogTag = dialogType + "_dialog";
        FragmentManager fm = getFragmentManager();
        dialog = (MakeAddonOrRebuyDialog) fm.findFragmentByTag(dialogTag);
        if (dialog == null)
        {
            dialog = new MakeAddonOrRebuyDialog();
            // All intent extras become the fragment's arguments, from which it reads
            // tournamentInfo, dialogType and timeout.
            dialog.setArguments(getIntent().getExtras());
            dialog.hostActivity = this;
            dialog.show(fm, dialogTag);
        }
        else
        {
            // The retained fragment still refers to the destroyed activity, so the reference is
            // renewed.
            dialog.hostActivity = this;
        }
    }

    /** The dialog closed: the host has nothing more to show. */
    @Override
    public final void onDismiss(DialogInterface dialogInterface)
    {
        finish();
    }

    @Override
    public final void onBackPressed()
    {
    }

}
