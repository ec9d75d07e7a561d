package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.userprofile.IUserFeedRecord;

import java.util.ArrayList;

/**
 * Listener of the friends feed (AIDL FriendsFeedListener). Transaction codes: 1 records received,
 * 3 record received, 4 record removed.
 */
public interface FriendsFeedListener extends IInterface {
    /**
     * The current feed, sent once after subscribing.
     */
    void onFeedRecordsReceived(ArrayList records) throws RemoteException;

    /**
     * A new feed record.
     */
    void onFeedRecordReceived(IUserFeedRecord record) throws RemoteException;

    /**
     * The record with this id was read or removed.
     */
    void onFriendsFeedRecordRemoved(long recordId) throws RemoteException;
}
