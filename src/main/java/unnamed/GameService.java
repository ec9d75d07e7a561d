/*
 * Declares the calls that screens make on the game service over a binder: seating and standing at
 * tables, creating, joining and starting tables, quick game joins, table list and player status
 * subscriptions, invitations, and sending game data. Every method may throw RemoteException
 * because the call can cross into another process. Listener registrations are undone by a matching
 * remove or unsubscribe call, and a quick game join is ended by cancelQuickGameJoin with the same
 * table kind. Table-scoped calls identify the table by its long id.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;
import com.renlano.client.android.services.gameservice.IConfirmInvitationResponse;
import com.renlano.client.android.services.gameservice.ICreateTableResponse;
import com.renlano.client.android.services.gameservice.IInvitationResponse;
import com.renlano.client.android.services.gameservice.IOperationResult;
import com.renlano.client.android.services.gameservice.IParameter;
import com.renlano.client.android.services.gameservice.ITableCreationParameterResponse;
import com.renlano.client.android.services.gameservice.ITableProfile;
import java.util.ArrayList;
import java.util.List;

/**
 * Binder interface "com.renlano.client.android.services.gameservice.aidl.IGameService"; GameServiceStub is its local side.
 */
public interface GameService extends IInterface {

    /**
     * The interface token that binder transactions for this interface are matched against; both
     * sides must use the same string.
     */
    String DESCRIPTOR = "com.renlano.client.android.services.gameservice.aidl.IGameService";

    /**
     * The place comes before the table id here, as in sitDown, unlike the calls that take only the
     * table id.
     */
    IOperationResult sitDownAsSpectator(int place, long tableId) throws RemoteException;
    void standUp(long tableId) throws RemoteException;
    void addSpectatorsListener(SpectatorsListListener listener) throws RemoteException;
    void changeTableParameter(long tableId, IParameter parameter) throws RemoteException;
    ITableCreationParameterResponse requestTableCreationParameters(int tableKind, List filters) throws RemoteException;
    ICreateTableResponse createTable(int kind, ITableProfile profile) throws RemoteException;
    void cancelQuickGameJoin(int tableKind) throws RemoteException;
    void removeActiveTablesListener(ActiveTablesListListener listener) throws RemoteException;
    /**
     * Returns a boolean telling whether the join started; the listener receives the result later,
     * and cancelQuickGameJoin takes only the table kind, not the listener.
     */
    boolean startQuickGameJoin(int tableKind, List filters, QuickGameJoinResultListener listener) throws RemoteException;
    /**
     * Takes no listener or kind, so it ends the current tables list subscription made by
     * subscribeTablesList without naming it.
     */
    void unsubscribeTablesList() throws RemoteException;
    void addActiveTablesListener(ActiveTablesListListener listener) throws RemoteException;
    void sendGameData(long tableId, byte[] data, long targetUserId) throws RemoteException;
    void addGameActionsListener(long tableId, GameActionsListener listener) throws RemoteException;
    ArrayList getPlayerTables(int kind, long userId) throws RemoteException;
    void handleSeatAction(int selected) throws RemoteException;
    /** The user leaves the table (its screen's leave): the screen's listener goes, and the table is left. */
    void leaveTable(long tableId, GameActionsListener listener) throws RemoteException;
    void unsubscribePlayerStatus(PlayerStatusListener listener) throws RemoteException;
    IOperationResult requestTablePassword(long tableId, String password) throws RemoteException;
    void dispatchTableEvent(int eventType, long tableId, Bundle bundle2) throws RemoteException;
    IOperationResult requestTableJoin(long tableId, long userId) throws RemoteException;
    ArrayList getTableEventsFilters(int tableKind) throws RemoteException;
    IOperationResult addBuyIn(long tableId, long addBuyin) throws RemoteException;
    void subscribePlayerStatus(PlayerStatusListener listener) throws RemoteException;
    void removeSpectatorsListener(SpectatorsListListener listener) throws RemoteException;
    IInvitationResponse requestInvitation(long sourceUserId, long targetUserId) throws RemoteException;
    IConfirmInvitationResponse confirmInvitation(int invitationKind, boolean play, String text) throws RemoteException;
    /**
     * The flag comes before the table id, the reverse of most table calls.
     */
    void setTableAutoPlay(boolean autoPlay, long tableId) throws RemoteException;
    IOperationResult sitDown(int appIndex, long tableId, boolean waitPair) throws RemoteException;
    void startTable(long tableId) throws RemoteException;
    ArrayList getRandomOnlinePlayers(int gameKind) throws RemoteException;
    void removeGameActionsListener(long tableId, GameActionsListener listener) throws RemoteException;
    boolean subscribeTablesList(TableEventsListener listener, int tableKind, List filters) throws RemoteException;
}
