package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.friends.IFriendRecord;
import com.renlano.client.android.services.friends.IOperationResult;

import java.util.ArrayList;

/**
 * The friends service (AIDL IFriendsService): friends the user recently played with, friends with
 * the most chips, and making friends with a user. Implemented by FriendsServiceStub.
 */
public interface FriendsServiceInterface extends IInterface {
    ArrayList<IFriendRecord> getRecentlyPlayedFriends() throws RemoteException;

    ArrayList<IFriendRecord> getMostChipsFriends() throws RemoteException;

    IOperationResult makeFriends(long userId) throws RemoteException;
}
