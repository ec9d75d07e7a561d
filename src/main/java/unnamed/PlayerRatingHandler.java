package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.statistics.IRatingRecord;

/**
 * Listener of one player's rating (AIDL PlayerRatingHandler): says which player and which rating
 * type it wants and receives the record when it is loaded.
 */
public interface PlayerRatingHandler extends IInterface {
    /** The rating type wanted. */
    int getRank() throws RemoteException;

    /** The id of the player whose rating is wanted. */
    long getTotalRating() throws RemoteException;

    /** Receives the loaded record (null when it could not be loaded). */
    void addRecord(IRatingRecord record) throws RemoteException;
}
