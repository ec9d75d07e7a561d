/*
 * The binder that AppService hands to clients, implementing AppService2 in-process. Most getters
 * map to a numeric service id and go through getServiceBinder, which asks the AppService's service
 * registry for the running service and returns its binder. Connection, dialog and session calls go
 * to the AppService's client connection and notification helper instead. Because attachInterface
 * registers this object under DESCRIPTOR, callers in the same process get it back directly, while
 * onTransact answers only the interface query for remote callers.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.services.JagServiceBase;

/**
 * Local side of AppService2: the binder AppService returns from onBind. Each getter hands out the
 * binder of the service registered under its id, or null when that service is not running.
 */
public final class Constants extends Binder implements AppService2 {
    /**
     * These service ids are the registry keys; 10, 14 and 20 have no constant here, and the ids
     * are not declared in numeric order.
     */
    public static final int ID_CONNECTION = 1;
    public static final int ID_GAME = 2;
    public static final int ID_AUTH = 3;
    public static final int ID_USER_PROFILE = 4;
    public static final int ID_MESSAGING = 5;
    public static final int ID_APPLICATION_UPDATE = 6;
    public static final int ID_REGISTRATION = 7;
    public static final int ID_MONEY = 8;
    public static final int ID_VIP = 9;
    /**
     * The ads id is shared: getHomeAdsService and getGameAdsService both cast the binder
     * registered under 12.
     */
    public static final int ID_ADS = 12;
    public static final int ID_ACTIONS = 11;
    public static final int ID_PHOTO = 13;
    public static final int ID_FRIENDS = 15;
    public static final int ID_TOURNAMENTS = 16;
    public static final int ID_PAYMENT = 17;
    public static final int ID_STATISTICS = 18;
    public static final int ID_CLUBS = 19;
    public static final int ID_GOODS_STORE = 21;
    public static final int ID_RAKE_RACE = 22;
    public static final int ID_CASES = 23;
    public static final int ID_GEO_CAREER = 24;

    public final AppService appService;

    public Constants(AppService appService) {
        this.appService = appService;
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** The binder of the service with the id, or null. */
    public Object getServiceBinder(int id) {
        // A null registry, or no service under the id, yields null; each typed getter then passes
        // that null on to its caller.
        ServiceRegistry registry = appService.serviceRegistry;
        if (registry == null) {
            return null;
        }
        JagServiceBase service = registry.getService(id);
        // The registry entry is the service object; its getService result is what the caller
        // receives, cast by the typed getters.
        return service != null ? service.getService() : null;
    }

    @Override
    public ConnectionService getClientConnection() {
        return appService.clientConnection;
    }

    @Override
    public void reconnect() {
        // Nothing happens when the AppService has no client connection yet.
        ClientConnectionBinder connection = appService.clientConnection;
        if (connection != null) {
            connection.reconnect(true);
        }
    }

    @Override
    public GameService getGameService() {
        return (GameService) getServiceBinder(ID_GAME);
    }

    @Override
    public PrivacyService getUserProfileService() {
        return (PrivacyService) getServiceBinder(ID_USER_PROFILE);
    }

    @Override
    public IStorageService getStorageService() {
        return (IStorageService) getServiceBinder(ID_MESSAGING);
    }

    @Override
    public ImageService getImageService() {
        return (ImageService) getServiceBinder(ID_PHOTO);
    }

    @Override
    public PrivacyRemote getMoneyService() {
        return (PrivacyRemote) getServiceBinder(ID_MONEY);
    }

    @Override
    public VipStatusRegistry getVipService() {
        return (VipStatusRegistry) getServiceBinder(ID_VIP);
    }

    @Override
    public AuthService2 getPaymentService() {
        return (AuthService2) getServiceBinder(ID_PAYMENT);
    }

    @Override
    public PlayerStatisticsService getStatisticsService() {
        return (PlayerStatisticsService) getServiceBinder(ID_STATISTICS);
    }

    @Override
    public ClubService getClubService() {
        return (ClubService) getServiceBinder(ID_CLUBS);
    }

    @Override
    public FriendsServiceInterface getFriendsService() {
        return (FriendsServiceInterface) getServiceBinder(ID_FRIENDS);
    }

    @Override
    public ITournamentService getTournamentService() {
        return (ITournamentService) getServiceBinder(ID_TOURNAMENTS);
    }

    @Override
    public StoreService2 getStoreService() {
        return (StoreService2) getServiceBinder(ID_GOODS_STORE);
    }

    @Override
    public IRakeRaceService getRakeRaceService() {
        return (IRakeRaceService) getServiceBinder(ID_RAKE_RACE);
    }

    @Override
    public GeoCareerService getGeoCareerService() {
        return (GeoCareerService) getServiceBinder(ID_GEO_CAREER);
    }

    @Override
    public IActionService getActionService() {
        return (IActionService) getServiceBinder(ID_ACTIONS);
    }

    @Override
    public HomeAdsService getHomeAdsService() {
        return (HomeAdsService) getServiceBinder(ID_ADS);
    }

    @Override
    public GameAdsService getGameAdsService() {
        return (GameAdsService) getServiceBinder(ID_ADS);
    }

    @Override
    public IRegistrationService getRegistrationService() {
        return (IRegistrationService) getServiceBinder(ID_REGISTRATION);
    }

    @Override
    public EventsNotifier getEventsNotifier() {
        // A new notifier is built on every call, wrapping the AppService's current client state.
        return new EventsNotifier(appService.clientState);
    }

    @Override
    public void refreshSession() {
        ClientConnectionBinder connection = appService.clientConnection;
        if (connection == null) {
            return;
        }
        if (connection.isConnected()) {
            // an active connection pings the server at once
            connection.setActive(true);
        } else {
            // With no live connection, reconnect is called with false, whereas reconnect() above
            // passes true.
            connection.reconnect(false);
        }
    }

    @Override
    public void showRemoteDialog(String dialogClassName, Bundle params, String title, String text, int priority,
            long lifetime) {
        NotificationHelper helper = appService.notificationHelper;
        if (helper == null) {
            return;
        }
        Class dialogClass;
        try {
            // The dialog class is resolved by name at call time; an unknown name is logged and the
            // dialog is dropped.
            dialogClass = Class.forName(dialogClassName);
        } catch (ClassNotFoundException e) {
            Log.e("AppService", "no dialog class " + dialogClassName, e);
            return;
        }
        helper.showDialog(dialogClass, params, title, text, priority, lifetime);
    }

    @Override
    public void release() {
        NotificationHelper helper = appService.notificationHelper;
        if (helper != null && helper.dialogQueue != null) {
            // Tells the dialog queue that the shown dialog has closed, when both a helper and a
            // queue exist.
            helper.dialogQueue.onDialogClosed();
        }
    }

    @Override
    public void onConnectionClosed() {
        ClientConnectionBinder connection = appService.clientConnection;
        if (connection != null) {
            // Forwards the close to the connection as onConnectionClosed2, if a connection exists.
            connection.onConnectionClosed2();
        }
    }

    @Override
    public long getUserId() {
        // The application object must be a BaseApplication for this cast; the id comes from its
        // request state.
        return ((BaseApplication) appService.getApplication()).getRequestState().userId;
    }

    @Override
    public String getChatId(long userId) {
        MessagingBinder messaging = (MessagingBinder) getStorageService();
        // Returns null when there is no messaging service or its account domain is not set yet;
        // otherwise the service builds the id from the user id.
        return messaging != null && messaging.service.accountDomain != null ? messaging.service.buildIgnoreJid(userId) : null;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only the interface query is answered, with DESCRIPTOR; every other code is logged and
        // handed to Binder's default handling.
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString(DESCRIPTOR);
            return true;
        }
        Log.w("AppService", "transaction " + code + " is only served in-process");
        return super.onTransact(code, data, reply, flags);
    }
}
