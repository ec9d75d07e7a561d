/*
 * Hosts the client's long-lived Android service, whose onCreate builds everything the client
 * needs: a notification helper with four keyed notification builders, the client state, the server
 * connection binder, and a registry of feature services, each constructed with a numeric ID. Other
 * code reaches these services through the registry, or through getUserProfileService and
 * getGameService, which look up IDs 4 and 2 and cast the result. The lifecycle callbacks fan out
 * to every registered service: onTrimMemory calls onLowMemory on each under heavy memory pressure,
 * and onDestroy calls onDestroy on each, catching failures one service at a time. When the
 * application has this service disabled, onCreate stops the service at once and leaves most fields
 * null, and the later callbacks check for that.
 */
package com.renlano.client.android.app;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.util.Log;
import android.util.LruCache;
import android.util.SparseArray;

import com.renlano.client.android.services.JagServiceBase;
import com.renlano.client.android.services.gameservice.entities.TPTableFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.ActionServiceImpl;
import unnamed.AdsService;
import unnamed.AppLifecycleHelper;
import unnamed.AuthManager;
import unnamed.AvatarIdCache;
import unnamed.AvatarLoader;
import unnamed.AvatarRequestMap;
import unnamed.AvatarRequestQueue;
import unnamed.CasesService;
import unnamed.ClientConnectionBinder;
import unnamed.ClubGoodsEventHandler;
import unnamed.ClientState;
import unnamed.ConnectionServiceImpl;
import unnamed.Constants;
import unnamed.DataServiceHolder;
import unnamed.DialogQueue;
import unnamed.FriendsServiceImpl;
import unnamed.GameButtonsPanel;
import unnamed.GameTableManager;
import unnamed.GeoCareerServiceImpl;
import unnamed.LocationTracker;
import unnamed.GoodsListTask;
import unnamed.GoodsRequest;
import unnamed.GoodsStoreService;
import unnamed.ImageCache;
import unnamed.ImageCacheConfig;
import unnamed.ImageLoader;
import unnamed.ImageRequestMap;
import unnamed.ImageRequestQueue;
import unnamed.ListenerEventDispatcher;
import unnamed.ListenerList;
import unnamed.IntentFactory;
import unnamed.MultiTypeHolder2;
import unnamed.RunnableFactoryExecutor;
import unnamed.UnreadMessageManager;
import unnamed.MessagingService;
import unnamed.MoneyServiceImpl;
import unnamed.NotificationBuilder;
import unnamed.NotificationHelper;
import unnamed.ViewMessageHandler;
import unnamed.PhotoListener;
import unnamed.ProtoRequest;
import unnamed.ProtoServiceTask;
import unnamed.PurchaseEventHandler;
import unnamed.QuickJoinState;
import unnamed.RequestLoader;
import unnamed.ServiceRegistry;
import unnamed.ServiceTask;
import unnamed.StatisticsServiceImpl;
import unnamed.TopEarnersPlaceNotifier;
import unnamed.TableRegistry;
import unnamed.TableSeatHelper;
import unnamed.TableListenerList;
import unnamed.TableRegistryCallback;
import unnamed.TournamentNotifier;
import unnamed.TournamentManager;
import unnamed.UserClubsEventHandler;
import unnamed.UserProfileCache;
import unnamed.UserProfileServiceImpl;
import unnamed.UserStatusListener;
import unnamed.VipRequestQueue;
import unnamed.VipStatusCache;
import unnamed.VipStatusLoader;

/**
 * Every field except binder starts unset and is filled in by onCreate; when the application has
 * this service disabled, only handler and notificationManager get values and the rest stay null.
 */
public class AppService extends Service {

    /**
     * The action comes from IntentFactory for the name AppService, and setPackage limits
     * resolution to this app's own package, so another installed app that declares the same action
     * cannot receive the intent.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(IntentFactory.buildAction("AppService"));
        intent.setPackage(context.getPackageName());
        return intent;
    }

    public static final int DEFAULT_ID = 0;
    // delay of the first scheduled task
    public static final long ONE_MINUTE_MS = TimeUnit.MINUTES.toMillis(1L);

    /**
     * onBind returns this one object for every intent, so all bound clients share a single binder
     * tied to this service instance.
     */
    public final Constants binder = new Constants(this);
    public boolean initialized = false;
    /**
     * Created first in onCreate, before the enabled check, on the thread that runs onCreate, so it
     * posts to that thread's looper and is never null when onDestroy clears it.
     */
    public Handler handler;
    public NotificationManager notificationManager;
    // this helper manage all user-visible output (notifications, dialogs)
    public NotificationHelper notificationHelper;
    // this reference allow to access client state
    public ClientState clientState;
    // this connection manage connection to remote server
    public ClientConnectionBinder clientConnection;
    // this manage all services for the client and allow to access them from all code parts
    // by the service ID or special convenient methods
    public ServiceRegistry serviceRegistry;
    /**
     * Receives connectivity broadcasts; it stays null when onCreate returned early, which
     * onDestroy checks before unregistering.
     */
    public AppLifecycleHelper connectivityReceiver;
    /**
     * elapsedRealtimeNanos keeps counting through deep sleep and ignores wall-clock changes, so
     * differences from this value measure real time since the service started.
     */
    public long startTimeNanos;

    /*---------- Convenient service methods ----------*/
    // These methods are created for convenient access to services by ID.

    public final UserProfileServiceImpl getUserProfileService() {
        // ID 4 must hold the UserProfileServiceImpl registered in onCreate; any other type stored
        // under that ID makes this cast throw ClassCastException, and before onCreate has built
        // the registry, serviceRegistry is null and the call throws NullPointerException.
        return (UserProfileServiceImpl) serviceRegistry.getService(4);
    }

    public final GameTableManager getGameService() {
        // Same pattern for ID 2, which must be the GameTableManager registered in onCreate.
        return (GameTableManager) serviceRegistry.getService(2);
    }

    /*************************************** Service methods **************************************/

    @Override
    public final void onCreate() {
        handler = new Handler();
        super.onCreate();

        // used to show notifications to user
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // the application didn't enable this service
        if (!((BaseApplication) getApplication()).appServiceEnabled) {
            // At this point only handler and notificationManager are set; onStartCommand and
            // onDestroy test the remaining null fields to skip work for components that were never
            // built.
            stopSelf();
            return;
        }

        // The helper's broadcast receiver and preference listener are registered further down and
        // undone in onDestroy, so changes to either side must be mirrored in the other.
        NotificationHelper helper = new NotificationHelper();
        helper.handler = new ViewMessageHandler(helper, 2);
        helper.appService = this;
        helper.notificationManager = notificationManager;
        // The builders are keyed 0 to 3 and appended in ascending key order, which lets
        // SparseArray.append add each one at the end without a binary search.
        SparseArray builders = new SparseArray<>();
        helper.channelBuilders = builders;
        NotificationHelper.createChannels(notificationManager);
        Resources resources = getResources();

        // builder of the application status notification
        NotificationBuilder statusBuilder = new NotificationBuilder(this, null);
        // Key 0 is the persistent status entry: it uses lights only, with no default sound or
        // vibration, and FLAG_ONGOING_EVENT stops the user from swiping it away.
        statusBuilder.setDefaults(Notification.DEFAULT_LIGHTS);
        statusBuilder.setFlag(Notification.FLAG_ONGOING_EVENT, true);
        int statusIcon = com.renlano.client.android.app.base.R.drawable.app_status_icon;
        statusBuilder.notification.icon = statusIcon;
        int largeIcon = com.renlano.client.android.app.base.R.drawable.icon;
        statusBuilder.setLargeIcon(BitmapFactory.decodeResource(resources, largeIcon));
        statusBuilder.contentTitle = NotificationBuilder.limitCharSequenceLength(
                resources.getString(com.renlano.client.android.app.base.R.string.app_notification_status_name));
        builders.append(0, statusBuilder);

        // Keys 1 to 3 share one setup and differ only in their key: each dismisses itself when
        // tapped, and DEFAULT_ALL makes sound, vibration and lights follow the system defaults.
        NotificationBuilder firstBuilder = new NotificationBuilder(this, null);
        firstBuilder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
        firstBuilder.setDefaults(Notification.DEFAULT_ALL);
        firstBuilder.notification.icon = statusIcon;
        firstBuilder.setLargeIcon(BitmapFactory.decodeResource(resources, largeIcon));
        builders.append(1, firstBuilder);

        NotificationBuilder secondBuilder = new NotificationBuilder(this, null);
        secondBuilder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
        secondBuilder.setDefaults(Notification.DEFAULT_ALL);
        secondBuilder.notification.icon = statusIcon;
        secondBuilder.setLargeIcon(BitmapFactory.decodeResource(resources, largeIcon));
        builders.append(2, secondBuilder);

        NotificationBuilder thirdBuilder = new NotificationBuilder(this, null);
        thirdBuilder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
        thirdBuilder.setDefaults(Notification.DEFAULT_ALL);
        thirdBuilder.notification.icon = statusIcon;
        thirdBuilder.setLargeIcon(BitmapFactory.decodeResource(resources, largeIcon));
        builders.append(3, thirdBuilder);

        notificationHelper = helper;
        helper.dialogQueue = new DialogQueue(this);
        helper.lifecycleTracker = new AppLifecycleHelper(helper, 1);
        IntentFilter dialogFilter = new IntentFilter();
        dialogFilter.addAction(IntentFactory.buildAction("ACTION_SHOW_DIALOG_CANCELED"));
        // Broadcasts that cancel a shown dialog reach lifecycleTracker; onDestroy unregisters that
        // same receiver through notificationHelper.appService, which is this service.
        IntentFactory.registerReceiver(this, helper.lifecycleTracker, dialogFilter);
        helper.preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // SharedPreferences holds change listeners only weakly, but the helper stays reachable
        // through notificationHelper, so it remains registered until onDestroy removes it.
        helper.preferences.registerOnSharedPreferenceChangeListener(helper);

        ClientState state = new ClientState();
        state.status = 0;
        state.lock = new Object();
        state.entries = new SparseArray<>();
        state.pendingEntries = new SparseArray<>();
        // CopyOnWriteArrayList lets listeners be added or removed while another thread iterates
        // the list, without ConcurrentModificationException, at the cost of copying the array on
        // each write.
        state.listeners = new CopyOnWriteArrayList<>();
        clientState = state;

        ClientConnectionBinder connection = new ClientConnectionBinder();
        // attachInterface ties this binder to the descriptor, so queryLocalInterface with that
        // descriptor returns the object itself for callers in the same process.
        connection.attachInterface(connection, "com.renlano.client.android.services.clientconnection.IClientConnection");
        connection.connecting = new AtomicBoolean();
        connection.activeConnection = null;
        connection.stopped = false;
        connection.lock = new Object();
        connection.pendingReconnect = null;
        connection.appService = this;
        BaseApplication application = (BaseApplication) getApplication();
        connection.application = application;
        // Both reconnect timings are read from integer resources, so they can be tuned per build
        // without code changes.
        connection.nextReconnectDelay = application.getResources()
                .getInteger(com.renlano.client.android.app.base.R.integer.next_reconnect_delay);
        connection.autoReconnectDuration = application.getResources()
                .getInteger(com.renlano.client.android.app.base.R.integer.auto_reconnect_duration);
        clientConnection = connection;

        // Services are registered in the order below, and that order matters wherever the wiring
        // looks one up, as the Geo Career block does.
        serviceRegistry = new ServiceRegistry(this);

        ConnectionServiceImpl connectionService = new ConnectionServiceImpl(this, 1, "Connection Service");
        connectionService.connectionListeners = new ArrayList<>();
        connectionService.stateListeners = new ArrayList<>();
        serviceRegistry.addService(connectionService);

        AuthManager authManager = new AuthManager(this, 3, "Authenticate Service", false);
        authManager.listeners = new ArrayList<>();
        serviceRegistry.addService(authManager);

        UserProfileServiceImpl userProfileService = new UserProfileServiceImpl(this, 4, "User Profile Service", true);
        userProfileService.listeners = new ListenerList(0);
        UserProfileCache profileCache = new UserProfileCache(100);
        profileCache.service = userProfileService;
        userProfileService.profileCache = profileCache;
        serviceRegistry.addService(userProfileService);

        MessagingService messagingService = new MessagingService(this, 5, "Messaging Service");
        messagingService.rosterEntries = new HashMap<>();
        messagingService.bookmarks = new HashMap<>();
        messagingService.listeners = new ArrayList<>();
        messagingService.messageStore = new UnreadMessageManager(messagingService);
        serviceRegistry.addService(messagingService);

        GameTableManager gameService = new GameTableManager(this, 2, "Game Service");
        gameService.tableListListeners = new TableListenerList(0);
        gameService.tableJoiner = new UserStatusListener(gameService);
        gameService.quickJoinHandler = new QuickJoinState();
        TableRegistry tableRegistry = new TableRegistry();
        tableRegistry.tables = new ConcurrentHashMap<>();
        tableRegistry.callback = new TableRegistryCallback(tableRegistry);
        tableRegistry.appService = this;
        tableRegistry.registry.helper = new TableSeatHelper(this, tableRegistry.registry);
        // the table factory class is configured in the resources
        String tableFactoryClassName = getString(com.renlano.client.android.app.base.R.string.class_TableFactory_name);
        try {
            // Class.forName followed by newInstance needs a public no-argument constructor in the
            // named class; any failure, including a missing class or a class that is not a
            // TPTableFactory, is logged, and onCreate continues with tableFactory left unassigned.
            tableRegistry.tableFactory = (TPTableFactory) Class.forName(tableFactoryClassName).newInstance();
        } catch (Exception e) {
            Log.e("gk", "Can't create the TableFactory, please check the 'strings.xml' ('class_TableFactory_name')", e);
        }
        gameService.tableManager = tableRegistry;
        gameService.sitAtFirstPlace = getResources()
                .getBoolean(com.renlano.client.android.app.base.R.bool.is_single_table_mode);
        serviceRegistry.addService(gameService);

        TournamentManager tournamentManager = new TournamentManager(this, 16, "Tournament Service");
        tournamentManager.listeners = new ListenerList(0);
        // One expression both stores the dispatcher on the manager and keeps it in a local, so the
        // notifier registered below goes into the same instance the manager holds.
        ListenerEventDispatcher tournamentDispatcher = tournamentManager.dispatcher = new ListenerEventDispatcher(4);
        tournamentManager.tournaments = new HashMap<>();
        tournamentManager.registeredTournaments = new HashMap<>();
        tournamentDispatcher.register(new TournamentNotifier(tournamentManager, 1));
        serviceRegistry.addService(tournamentManager);

        DataServiceHolder photoService = new DataServiceHolder(this, 13, "Photo Service", true);
        ImageCacheConfig avatarsCacheConfig = new ImageCacheConfig(this, "avatarscache");
        // 5% of the max heap, in kilobytes
        avatarsCacheConfig.memoryCacheSizeKb = Math.round(0.05F * Runtime.getRuntime().maxMemory() / 1024.0F);
        ImageCacheConfig imagesCacheConfig = new ImageCacheConfig(this, "imagescache");
        // The general image cache keeps nothing in memory and sets maxAge to Long.MAX_VALUE, so
        // its entries are never treated as expired by age.
        imagesCacheConfig.memoryCacheEnabled = false;
        imagesCacheConfig.maxAge = Long.MAX_VALUE;
        photoService.avatarCache = new ImageCache(avatarsCacheConfig);
        photoService.imageCache = new ImageCache(imagesCacheConfig);
        photoService.registerListener(new PhotoListener(photoService, 0));
        ImageCache avatarCache = photoService.avatarCache;
        // Each loader pairs a pending-request queue with an active-request map and reads from the
        // cache built just above; the avatar loader starts unpaused.
        AvatarLoader avatarLoader = new AvatarLoader();
        avatarLoader.pendingRequests = new AvatarRequestQueue();
        avatarLoader.activeRequests = new AvatarRequestMap();
        avatarLoader.paused = false;
        avatarLoader.connection = photoService;
        avatarLoader.imageCache = avatarCache;
        avatarLoader.avatarTarget = new AvatarIdCache();
        photoService.avatarLoader = avatarLoader;
        ImageCache imageCache = photoService.imageCache;
        ImageLoader imageLoader = new ImageLoader();
        imageLoader.activeRequests = new ImageRequestMap();
        imageLoader.service = photoService;
        imageLoader.cache = imageCache;
        imageLoader.pendingRequests = new ImageRequestQueue();
        photoService.imageLoader = imageLoader;
        serviceRegistry.addService(photoService);

        serviceRegistry.addService(new MoneyServiceImpl(this, 8, "Money Service", true));

        VipStatusLoader vipService = new VipStatusLoader(this, 9, "Vip Service", true);
        vipService.lock = new Object();
        vipService.vipStatus = null;
        VipStatusCache vipStatusCache = new VipStatusCache();
        vipStatusCache.requests = new VipRequestQueue();
        vipStatusCache.service = vipService;
        // A plain LruCache counts each entry as size 1 unless sizeOf is overridden, so this holds
        // up to 100 VIP entries before evicting the least recently used one.
        vipStatusCache.cache = new LruCache<>(100);
        vipService.vipCache = vipStatusCache;
        serviceRegistry.addService(vipService);

        PurchaseEventHandler paymentService = new PurchaseEventHandler(this, 17, "Payment Service", true);
        paymentService.listeners = new ListenerList(0);
        serviceRegistry.addService(paymentService);

        StatisticsServiceImpl statisticsService = new StatisticsServiceImpl(this, 18, "Player Statistics Service", true);
        statisticsService.topListNotifier = new ListenerList(0);
        TopEarnersPlaceNotifier topEarnersNotifier = new TopEarnersPlaceNotifier();
        statisticsService.topEarnersNotifier = topEarnersNotifier;
        statisticsService.statisticsLoaders = new SparseArray<>();
        statisticsService.ratingTasks = new SparseArray<>();
        serviceRegistry.addService(statisticsService);

        UserClubsEventHandler clubsService = new UserClubsEventHandler(this, 19, "Clubs Service", true);
        clubsService.userClubsListeners = new ListenerList(0);
        clubsService.clubMembersListeners = new ListenerEventDispatcher(0);
        clubsService.clubTablesListeners = new ListenerEventDispatcher(2);
        clubsService.clubTournamentsListeners = new ListenerEventDispatcher(3);
        clubsService.clubNewsListeners = new ListenerEventDispatcher(1);
        ClubGoodsEventHandler clubInfoListeners = new ClubGoodsEventHandler();
        clubInfoListeners.state = new HashMap<>();
        clubsService.clubInfoListeners = clubInfoListeners;
        serviceRegistry.addService(clubsService);

        serviceRegistry.addService(new ProtoServiceTask(this, 22, "Rake Race Service", true));

        GoodsStoreService goodsStoreService = new GoodsStoreService(this, 21, "Goods Store Service", true);
        GoodsListTask goodsList = new GoodsListTask();
        goodsList.requestTemplate = new GoodsRequest();
        goodsList.service = goodsStoreService;
        goodsStoreService.goodsList = goodsList;
        goodsStoreService.events = new ClubGoodsEventHandler(goodsStoreService);
        serviceRegistry.addService(goodsStoreService);

        serviceRegistry.addService(new FriendsServiceImpl(this, 15, "Friends Service", true));

        GeoCareerServiceImpl geoCareerService = new GeoCareerServiceImpl(this, 24, "Geo Career Service", true);
        // This lookup depends on the User Profile Service (ID 4) being registered earlier in this
        // method. If that registration moves below this point, the location panel is built without
        // it.
        UserProfileServiceImpl profileService = getUserProfileService();
        // the user's location: the panel in its location role, its requests run by TaskRunner3 kind 9
        GameButtonsPanel locationPanel = new GameButtonsPanel();
        locationPanel.fragment = geoCareerService;
        locationPanel.pendingButton = profileService;
        locationPanel.state = 1;
        locationPanel.callbacks = new ArrayList<>();
        // the device's location, asked for when the server knows none (state 3)
        LocationTracker locationTracker = new LocationTracker();
        // The tracker reports to the panel, and the panel keeps the tracker as handHolder, so each
        // object references the other.
        locationTracker.listener = locationPanel;
        locationTracker.application = (BaseApplication) getApplication();
        locationPanel.handHolder = locationTracker;
        locationPanel.locationSender = new RunnableFactoryExecutor("Geo Career Location",
                new MultiTypeHolder2((Object) locationPanel, 18));
        geoCareerService.panel = locationPanel;
        serviceRegistry.addService(geoCareerService);

        // These last services need no wiring beyond construction; AdsService and ActionServiceImpl
        // receive only this instance.
        serviceRegistry.addService(new CasesService(this, 23, "Cases Service", true));
        serviceRegistry.addService(new AdsService(this));
        serviceRegistry.addService(new RequestLoader(this, 7, "Registration Service", false));
        serviceRegistry.addService(new ProtoRequest(this, 6, "Application Update Service", false));
        serviceRegistry.addService(new ActionServiceImpl(this));

        // listen for network connectivity changes
        connectivityReceiver = new AppLifecycleHelper(this, 2);
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // From here on, CONNECTIVITY_ACTION broadcasts reach connectivityReceiver until onDestroy
        // unregisters it.
        IntentFactory.registerReceiver(this, connectivityReceiver, filter);

        // remember the start time
        startTimeNanos = SystemClock.elapsedRealtimeNanos();
        // schedule a delayed task after one minute
        handler.postDelayed(new ServiceTask(this, 1), ONE_MINUTE_MS);
    }

    @Override
    public final void onDestroy() {
        // Teardown runs in this order: receivers and the preference listener, then the posted
        // notifications, then the task handed to the application, then each registered service,
        // and last any messages still queued on handler.
        super.onDestroy();
        if (connectivityReceiver != null)
            unregisterReceiver(connectivityReceiver);
        if (notificationHelper != null) {
            // Guarded by notificationHelper, which is non-null only when onCreate got past the
            // enabled check and finished the helper setup.
            notificationHelper.appService.unregisterReceiver(notificationHelper.lifecycleTracker);
            notificationHelper.preferences.unregisterOnSharedPreferenceChangeListener(notificationHelper);
        }
        // notificationManager is set even on the disabled path, so this cancel runs whenever
        // onCreate ran; a SecurityException from cancelAll is swallowed so the rest of the
        // teardown still happens.
        if (notificationManager != null) {
            try {
                notificationManager.cancelAll();
            } catch (SecurityException e) {
                // ignored
            }
        }

        ((BaseApplication) getApplication()).post(new ServiceTask(this, 0));

        if (serviceRegistry != null) {
            // dispatch onDestroy() to all services
            for (int index = 0; index < serviceRegistry.services.size(); index++) {
                final JagServiceBase service = serviceRegistry.services.valueAt(index);
                try {
                    service.onDestroy();
                } catch (Exception e) {
                    Log.e("AppService", "dispatch onDestroy() to " + service, e);
                }
            }
        }
        // Passing null matches every callback and message, so this drops the one-minute
        // ServiceTask posted in onCreate if it has not run yet, along with anything else queued on
        // this handler.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // the application has this service disabled and onCreate already stopped it
        if (notificationHelper == null)
            return START_NOT_STICKY;
        // started (not only bound): queued dialogs may be shown from now on
        notificationHelper.foreground = true;
        // Below API 26 the status notification is only posted, under ID 0; from API 26 through 33
        // it is attached with startForeground under ID 1; on API 34 and later neither branch runs,
        // so this method posts nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            Notification notification = notificationHelper.buildAppNotification();
            notificationHelper.notificationManager.notify(0, notification);
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
            startForeground(1, notificationHelper.buildAppNotification());
        }
        // START_NOT_STICKY means the system does not recreate the service after killing it unless
        // a new start request arrives.
        return START_NOT_STICKY;
    }

    @Override
    public final void onTaskRemoved(Intent rootIntent) {
        // The same guarded cancel as in onDestroy runs before stopSelf, so the notifications
        // disappear together with the removed task.
        if (notificationManager != null) {
            try {
                notificationManager.cancelAll();
            } catch (SecurityException e) {
                // ignored
            }
        }
        super.onTaskRemoved(rootIntent);
        // stop service when application removed from task list
        stopSelf();
    }

    @Override
    public final void onTrimMemory(int level) {
        // TRIM_MEMORY_MODERATE is 60, so only it and TRIM_MEMORY_COMPLETE (80) reach the services;
        // lower levels such as TRIM_MEMORY_BACKGROUND (40) or TRIM_MEMORY_UI_HIDDEN (20) go only
        // to super. serviceRegistry is null on the disabled path.
        if (level >= TRIM_MEMORY_MODERATE && serviceRegistry != null) {
            // dispatch onLowMemory() to all services
            for (int index = 0; index < serviceRegistry.services.size(); index++) {
                final JagServiceBase service = serviceRegistry.services.valueAt(index);
                try {
                    // As in onDestroy, a failing service is logged and the loop moves on to the
                    // next one.
                    service.onLowMemory();
                } catch (Exception e) {
                    Log.e("AppService", "dispatch onLowMemory() to " + service, e);
                }
            }
        }
        super.onTrimMemory(level);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public final boolean onUnbind(Intent intent) {
        // Service.onUnbind returns false by default, so the system does not call onRebind below
        // when clients bind again later.
        return super.onUnbind(intent);
    }

    @Override
    public final void onRebind(Intent intent) {
        super.onRebind(intent);
    }
}
