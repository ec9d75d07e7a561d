package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.clubs.IClubMemberInfo;

/**
 * Listener of a club's members list (AIDL ClubMembersListListener).
 */
public interface ClubMemberListener extends IInterface {
    /**
     * The subscription ended; no more events follow.
     */
    void onClosed() throws RemoteException;

    /**
     * Id of the club whose members are listened to; also the key the service files the listener under.
     */
    long getId() throws RemoteException;

    /**
     * True while the listener wants events.
     */
    boolean isSubscribed() throws RemoteException;

    /**
     * A member was added or changed.
     */
    void onMemberInfo(IClubMemberInfo memberInfo) throws RemoteException;

    /**
     * The member with this user id left the list.
     */
    void onMemberCount(long userId) throws RemoteException;

    /**
     * The member's mode (role) changed.
     */
    void onMemberMode(int mode, long userId) throws RemoteException;

    /**
     * The member's flag (online state) changed.
     */
    void onMemberFlag(boolean flag, long userId) throws RemoteException;
}
