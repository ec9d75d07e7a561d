/*
 * Implements AppService2 for a binder from another process, but performs no transactions: it keeps
 * the binder for asBinder, reports the interface descriptor, and answers each service getter and
 * each command by throwing RemoteException. Code holding an AppService2 therefore has to treat
 * every call as able to fail, since through this class none returns a value.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

/**
 * Remote side of AppService2, for a binder from another process. The AppService always runs in the
 * application's process, so every call fails with RemoteException.
 */
public final class AppServiceProxy implements AppService2 {
    /**
     * The binder received from the other process; it is kept only so asBinder can return it, and
     * no call is sent through it.
     */
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /**
     * Returns the descriptor string the interface declares, so both ends name the interface alike.
     */
    public String getInterfaceDescriptor() {
        return DESCRIPTOR;
    }

    /**
     * Every method below fails the same way; the exception text starts with the method name so a
     * log shows which call was tried.
     */
    @Override
    public ConnectionService getClientConnection() throws RemoteException {
        throw new RemoteException("getClientConnection: the AppService is not in this process");
    }

    @Override
    public void reconnect() throws RemoteException {
        // No reconnection is attempted; a caller relying on reconnect must catch the exception.
        throw new RemoteException("reconnect: the AppService is not in this process");
    }

    @Override
    public GameService getGameService() throws RemoteException {
        throw new RemoteException("getGameService: the AppService is not in this process");
    }

    @Override
    public PrivacyService getUserProfileService() throws RemoteException {
        throw new RemoteException("getUserProfileService: the AppService is not in this process");
    }

    @Override
    public EventsNotifier getEventsNotifier() throws RemoteException {
        throw new RemoteException("getEventsNotifier: the AppService is not in this process");
    }

    @Override
    public IStorageService getStorageService() throws RemoteException {
        throw new RemoteException("getStorageService: the AppService is not in this process");
    }

    @Override
    public ImageService getImageService() throws RemoteException {
        throw new RemoteException("getImageService: the AppService is not in this process");
    }

    @Override
    public PrivacyRemote getMoneyService() throws RemoteException {
        throw new RemoteException("getMoneyService: the AppService is not in this process");
    }

    @Override
    public VipStatusRegistry getVipService() throws RemoteException {
        throw new RemoteException("getVipService: the AppService is not in this process");
    }

    @Override
    public AuthService2 getPaymentService() throws RemoteException {
        throw new RemoteException("getPaymentService: the AppService is not in this process");
    }

    @Override
    public PlayerStatisticsService getStatisticsService() throws RemoteException {
        throw new RemoteException("getStatisticsService: the AppService is not in this process");
    }

    @Override
    public ClubService getClubService() throws RemoteException {
        throw new RemoteException("getClubService: the AppService is not in this process");
    }

    @Override
    public FriendsServiceInterface getFriendsService() throws RemoteException {
        throw new RemoteException("getFriendsService: the AppService is not in this process");
    }

    @Override
    public ITournamentService getTournamentService() throws RemoteException {
        throw new RemoteException("getTournamentService: the AppService is not in this process");
    }

    @Override
    public StoreService2 getStoreService() throws RemoteException {
        throw new RemoteException("getStoreService: the AppService is not in this process");
    }

    @Override
    public IRakeRaceService getRakeRaceService() throws RemoteException {
        throw new RemoteException("getRakeRaceService: the AppService is not in this process");
    }

    @Override
    public GeoCareerService getGeoCareerService() throws RemoteException {
        throw new RemoteException("getGeoCareerService: the AppService is not in this process");
    }

    @Override
    public IActionService getActionService() throws RemoteException {
        throw new RemoteException("getActionService: the AppService is not in this process");
    }

    @Override
    public HomeAdsService getHomeAdsService() throws RemoteException {
        throw new RemoteException("getHomeAdsService: the AppService is not in this process");
    }

    @Override
    public GameAdsService getGameAdsService() throws RemoteException {
        throw new RemoteException("getGameAdsService: the AppService is not in this process");
    }

    @Override
    public IRegistrationService getRegistrationService() throws RemoteException {
        throw new RemoteException("getRegistrationService: the AppService is not in this process");
    }

    @Override
    public void refreshSession() throws RemoteException {
        throw new RemoteException("refreshSession: the AppService is not in this process");
    }

    @Override
    public void showRemoteDialog(String dialogClassName, Bundle params, String title, String text, int priority,
            long lifetime) throws RemoteException {
        // The dialog is not queued and none of the arguments is read.
        throw new RemoteException("showRemoteDialog: the AppService is not in this process");
    }

    @Override
    public void release() throws RemoteException {
        throw new RemoteException("release: the AppService is not in this process");
    }

    @Override
    public void onConnectionClosed() throws RemoteException {
        // No service is told about the closed connection; the caller only gets the exception.
        throw new RemoteException("onConnectionClosed: the AppService is not in this process");
    }

    @Override
    public long getUserId() throws RemoteException {
        // A signed-out user does not yield 0 here; callers get an exception instead of a user id.
        throw new RemoteException("getUserId: the AppService is not in this process");
    }

    @Override
    public String getChatId(long userId) throws RemoteException {
        // userId is not read.
        throw new RemoteException("getChatId: the AppService is not in this process");
    }
}
