package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The bound AppService as screens see it (binder interface
 * "com.renlano.client.android.services.aidl.IAppService"): the binders of the services it runs.
 * Constants is its local side, AppServiceProxy the remote one. Like every binder call, each may
 * throw RemoteException.
 */
public interface AppService2 extends IInterface {

    String DESCRIPTOR = "com.renlano.client.android.services.aidl.IAppService";

    /** The client connection (service 1). */
    ConnectionService getClientConnection() throws RemoteException;

    /** Connects again with the stored configuration after the connection was lost. */
    void reconnect() throws RemoteException;

    GameService getGameService() throws RemoteException;

    PrivacyService getUserProfileService() throws RemoteException;

    IStorageService getStorageService() throws RemoteException;

    ImageService getImageService() throws RemoteException;

    PrivacyRemote getMoneyService() throws RemoteException;

    VipStatusRegistry getVipService() throws RemoteException;

    AuthService2 getPaymentService() throws RemoteException;

    PlayerStatisticsService getStatisticsService() throws RemoteException;

    ClubService getClubService() throws RemoteException;

    FriendsServiceInterface getFriendsService() throws RemoteException;

    ITournamentService getTournamentService() throws RemoteException;

    StoreService2 getStoreService() throws RemoteException;

    IRakeRaceService getRakeRaceService() throws RemoteException;

    GeoCareerService getGeoCareerService() throws RemoteException;

    IActionService getActionService() throws RemoteException;

    HomeAdsService getHomeAdsService() throws RemoteException;

    GameAdsService getGameAdsService() throws RemoteException;

    IRegistrationService getRegistrationService() throws RemoteException;

    /** The client events the infocenter lists (friendship requests and the like). */
    EventsNotifier getEventsNotifier() throws RemoteException;

    /** Makes sure the session is live: pings the server at once, or connects again when lost. */
    void refreshSession() throws RemoteException;

    /**
     * Queues a dialog of the class (a DialogFragment's name) for PendingDialogActivity; a higher
     * priority is shown first, lifetime 0 takes the default.
     */
    void showRemoteDialog(String dialogClassName, Bundle params, String title, String text, int priority,
            long lifetime) throws RemoteException;

    /** The queued dialog on screen was closed: the next one may be shown. */
    void release() throws RemoteException;

    /** Tells every service that the connection is closed (after a disconnect on logout). */
    void onConnectionClosed() throws RemoteException;

    /** The signed-in user's id (0 before login). */
    long getUserId() throws RemoteException;

    /** The chat address of the user (null before the chat session starts). */
    String getChatId(long userId) throws RemoteException;
}
