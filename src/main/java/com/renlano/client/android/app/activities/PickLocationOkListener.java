/*
 * When the user confirms the dialog, sends the picked location to the location service with a
 * ChooseLocationListener that carries the activity's request code; with no picked location the
 * click does nothing.
 */
package com.renlano.client.android.app.activities;

import android.content.DialogInterface;
import android.location.Location;
import android.os.RemoteException;
import android.widget.Toast;

public final class PickLocationOkListener implements DialogInterface.OnClickListener {

    public final PickLocationActivity activity;

    public PickLocationOkListener(PickLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The location is read at click time, so the latest pick is sent rather than the one
        // present when the dialog opened.
        Location l = activity.pickedLocation;
        if (l != null) {
            PickLocationActivity a = activity;
            // A RemoteException is reported to the user with a short notice.
            try {
                a.locationService.reportLocation(l,
                        new PickLocationActivity.ChooseLocationListener(a, a.requestCode));
            } catch (RemoteException ex) {
                Toast.makeText(a, "Could not report the location.", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
