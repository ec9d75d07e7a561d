/*
 * Remote interface to the club backend: every call may throw RemoteException. It covers creating,
 * updating and deleting clubs, membership and invites, messages and statistics, and listener
 * registration. Each kind of listener has its own add and remove call, and most add calls return a
 * boolean while the remove calls return nothing.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.clubs.IClubGameProfile;
import com.renlano.client.android.services.clubs.IClubTournamentProfile;
import com.renlano.client.android.services.clubs.ICreateOrUpdateClubResponse;
import com.renlano.client.android.services.clubs.IMemberStatisticsResponse;
import com.renlano.client.android.services.clubs.IOperationResult;
import com.renlano.client.android.services.clubs.ITournamentCreationParametersResponse;

import java.util.ArrayList;

public interface ClubService extends IInterface {
    /**
     * This is the only call that returns a create-or-update response; the other club mutations
     * return an IOperationResult.
     */
    ICreateOrUpdateClubResponse createOrUpdateClub(long id, String name, String poster, String desc, int style) throws RemoteException;
    IOperationResult deleteClub(long id) throws RemoteException;
    IOperationResult createClubGame(long id, String table, int type, IClubGameProfile profile) throws RemoteException;
    IOperationResult updateClubInfo(long id, String name, String poster) throws RemoteException;
    /**
     * Updates the game and tournament profiles together; the boolean chooses whether a tournament
     * table is also created.
     */
    IOperationResult updateClubProfiles(long id, String table, int type,
        IClubGameProfile gameProfile, IClubTournamentProfile tournamentProfile, boolean createTournamentTable) throws RemoteException;
    IOperationResult inviteMember(long clubId, long userId) throws RemoteException;
    IOperationResult deleteClubNewsPost(long clubId, long postId) throws RemoteException;
    IMemberStatisticsResponse getMemberStatistics(long clubId, long userId) throws RemoteException;

    IOperationResult getClubInfo(long clubId) throws RemoteException;
    /**
     * Subscribes the listener to the info of the club whose id its getVersion returns; cached info is
     * delivered at once.
     */
    boolean addClubInfoListener(IClubManager listener) throws RemoteException;
    void removeClubNewsListener(ClubNewsService listener) throws RemoteException;

    /**
     * Club lists are fetched by page number and come back as a raw ArrayList.
     */
    ArrayList getClubList(int page) throws RemoteException;
    void removeClubMemberListener(ClubMemberListener listener) throws RemoteException;
    void unsubscribeClub(long id) throws RemoteException;

    /**
     * Joining and accepting an invite both take a second long, named time, after the club id.
     */
    IOperationResult joinClub(long id, long time) throws RemoteException;
    IOperationResult acceptClubInvite(long id, long time) throws RemoteException;
    IOperationResult leaveClub(long id) throws RemoteException;

    void unsubscribeFromUserClubsList(UserClubsListListener listener) throws RemoteException;
    /**
     * Subscribing returns a boolean, while the matching unsubscribe returns nothing.
     */
    boolean subscribeToUserClubsList(UserClubsListListener listener) throws RemoteException;

    /**
     * Both trailing arguments are ints: the offset of the first news thread, then their count; 0 leaves
     * either out.
     */
    boolean addClubNewsListener(ClubNewsService listener, int offset, int count) throws RemoteException;
    /**
     * Tournament listeners are registered per tournament type, and table listeners per kind.
     */
    boolean addClubTournamentListener(ClubTournamentListener listener, int tournamentType) throws RemoteException;
    boolean addClubMemberListener(ClubMemberListener listener) throws RemoteException;
    void removeClubInfoListener(IClubManager listener) throws RemoteException;
    boolean addClubTableListener(ClubTableListener listener, int kind) throws RemoteException;

    IOperationResult sendClubMessage(long clubId, String event) throws RemoteException;
    /**
     * Takes two installation ids, one for the game and one for the tournament.
     */
    ITournamentCreationParametersResponse getTournamentCreationParameters(int gameInstallationId, int tournamentInstallationId) throws RemoteException;

    void removeClubTournamentListener(ClubTournamentListener listener) throws RemoteException;
    void removeClubTableListener(ClubTableListener listener) throws RemoteException;
    IOperationResult banClubMember(long clubId, long userId) throws RemoteException;

    /**
     * Unlike the other club calls, the role comes first, before the club and the member.
     */
    IOperationResult transferClubCoins(int role, long clubId, long userId) throws RemoteException;
}
