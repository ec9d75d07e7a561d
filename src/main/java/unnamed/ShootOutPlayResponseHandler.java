/*
 * Callback that takes a shoot-out play response and extracts its message as a NamedValueMessage.
 * When both the response and the message are present, it hands the message to a ShootOutRunnable
 * of kind 5 that runs on the tournaments list activity's UI thread.
 */
package unnamed;

import com.renlano.client.android.app.activities.TPTournamentsListActivity;
import com.renlano.client.android.services.ParcelableObject;
import com.renlano.client.android.services.tournaments.ITournamentInfo;
import com.renlano.client.android.services.tournaments.ITournamentShootOutPlayResponse;

public final class ShootOutPlayResponseHandler
    extends AbstractTaskCallback
{

    public final TPTournamentsListActivity activity;
    public ITournamentInfo tournamentInfo;

    public ShootOutPlayResponseHandler(TPTournamentsListActivity tptournamentslistactivity)
    {
        activity = tptournamentslistactivity;
    }

    @Override
    public final void onResponse(ParcelableObject parcelableobject)
    {
        if (parcelableobject != null)
        {
            // The parcelable must be an ITournamentShootOutPlayResponse whose message is a
            // NamedValueMessage; otherwise the casts throw ClassCastException.
            NamedValueMessage result = (NamedValueMessage) ((ITournamentShootOutPlayResponse)parcelableobject.parcelable).message;
            if (result != null)
                activity.runOnUiThread(new ShootOutRunnable(5, this, result, false));
        }
    }
}
