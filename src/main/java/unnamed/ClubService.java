package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.clubs.IClubGameProfile;
import com.renlano.client.android.services.clubs.IClubTournamentProfile;
import com.renlano.client.android.services.clubs.ICreateOrUpdateClubResponse;
import com.renlano.client.android.services.clubs.IOperationResult;
import com.renlano.client.android.services.clubs.ITournamentCreationParametersResponse;

import java.util.ArrayList;

/**
 * Remote club operations. Every call declares RemoteException, which is thrown when the binder
 * call fails, so each call site must handle it.
 */
public interface ClubService extends IInterface {
    ICreateOrUpdateClubResponse createOrUpdateClub(long id, String name, String poster, String desc, int style) throws RemoteException;
    IOperationResult deleteClub(long id) throws RemoteException;
    IOperationResult createClubGame(long id, String table, int type, IClubGameProfile profile) throws RemoteException;
    IOperationResult updateClubInfo(long id, String name, String poster) throws RemoteException;
    IOperationResult updateClubProfiles(long id, String table, int type,
        IClubGameProfile gameProfile, IClubTournamentProfile tournamentProfile, boolean createTournamentTable) throws RemoteException;
    IOperationResult setClubMemberRole(long clubId, long userId) throws RemoteException;
    IOperationResult kickClubMember(long clubId, long userId) throws RemoteException;

    IOperationResult getClubInfo(long clubId) throws RemoteException;
    void addClubInfoListener(IClubManager listener) throws RemoteException;
    void removeClubInfoListener(ClubNewsService listener) throws RemoteException;

    /**
     * Returns a raw ArrayList with no element type declared here, so callers must cast the
     * elements.
     */
    ArrayList getClubList(int page) throws RemoteException;
    void registerClubListener(ClubMemberListener listener) throws RemoteException;
    void unsubscribeClub(long id) throws RemoteException;

    IOperationResult joinClub(long id, long time) throws RemoteException;
    IOperationResult acceptClubInvite(long id, long time) throws RemoteException;
    IOperationResult leaveClub(long id) throws RemoteException;

    void subscribeClubEvents(ClubEventListener listener) throws RemoteException;
    boolean isClubSubscribed(ClubEventListener listener) throws RemoteException;

    /**
     * Both trailing arguments are ints; keep minRole before installationId.
     */
    boolean checkClubAccess(ClubNewsService listener, int minRole, int installationId) throws RemoteException;
    boolean hasClubPermission(ClubTournamentListener listener, int permission) throws RemoteException;
    boolean hasClubProfileListener(ClubMemberListener listener) throws RemoteException;
    /**
     * Takes the same IClubManager type that addClubInfoListener registers.
     */
    boolean hasClubInfoListener(IClubManager listener) throws RemoteException;
    boolean hasTournamentPermission(ClubTableListener listener, int permission) throws RemoteException;

    IOperationResult sendClubMessage(long clubId, String event) throws RemoteException;
    /**
     * Both arguments are installation ids, the game id first and the tournament id second.
     */
    ITournamentCreationParametersResponse getTournamentCreationParameters(int gameInstallationId, int tournamentInstallationId) throws RemoteException;

    void removeClubMember(ClubTournamentListener listener) throws RemoteException;
    void unregisterTournamentListener(ClubTableListener listener) throws RemoteException;
    IOperationResult banClubMember(long clubId, long userId) throws RemoteException;

    /**
     * Unlike the other club calls, clubId comes last here, after type and amount.
     */
    IOperationResult transferClubCoins(int type, long amount, long clubId) throws RemoteException;
}
