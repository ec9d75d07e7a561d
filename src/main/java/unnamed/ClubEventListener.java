package unnamed;

import android.os.RemoteException;

import java.util.List;

/**
 * Hears the list of the user's clubs that the server sent on subscription.
 */
public interface ClubEventListener {
    void onClubsReceived(List clubs) throws RemoteException;
}
