package com.renlano.client.android.app;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;

import com.facebook.FacebookSdk;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;
import com.vk.api.sdk.VK;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.ApplicationCache;
import unnamed.ChatNotificationListener;
import unnamed.RequestState;
import unnamed.ServiceStateObserver;
import unnamed.TutorialState;

/**
 * The application object. It holds the default shared preferences, the signed-in user's state,
 * the login and session flags the screens share, and a main-thread handler and a background
 * executor for short tasks.
 */
public class BaseApplication extends Application implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * The ways a user can sign in. The names are stored in the connection configuration and
     * listed in the login strategy arrays, so they must not change.
     */
    public enum AuthStrategy {
        INTERNAL, FACEBOOK, OK, VK, GP
    }

    /**
     * Observer of the application state (connected, active, UI locked).
     */
    public interface StateListener {
        void onApplicationStateChanged(BaseApplication application);
    }

    private static final String TAG = "BaseApplication";

    /** The default shared preferences of the application. */
    public SharedPreferences preferences;

    /** The signed-in user's state (nick, ids, balances, VIP status, language). */
    public final RequestState userState = new RequestState();
    public TutorialState tutorialState;
    public ApplicationCache cache;
    /** The Google account of the last Google sign-in, for the login request. */
    public GoogleSignInAccount googleSignInAccount;
    /** Told when AppService is bound to a screen; set by the module that needs it. */
    public ChatNotificationListener serviceListener;
    /** Observer of the game service state shared by the rebuy and add-on dialogs. */
    public ServiceStateObserver serviceStateObserver;

    /** Set once the launch screen has started the login path in this process. */
    public boolean launched;
    /** Set while the application is being quit from the launch screen. */
    public boolean quitting;
    /** Set when a login attempt has finished (either way). */
    public boolean loginFinished;
    /** Set after a successful login until logout. */
    public boolean loggedIn;
    /** The account state the ads service last reported (0 normal; others set by the server). */
    public int accountState;
    /** False stops AppService from doing any work (the quit path clears it). */
    public boolean appServiceEnabled = true;

    public Object session;
    public Object currentSession;
    public Object sessionInfo;
    public boolean sessionActive;

    /** State of the connection to the server, as the client connection reports it. */
    public boolean connected;
    public boolean active;
    public boolean uiLocked;
    public boolean stateChangePending;
    public final ArrayList<StateListener> stateListeners = new ArrayList<>();

    /** Cached value of the global "auto switch tables" setting; null until first read. */
    public Boolean autoSwitchCache;
    public boolean autoSwitchTables = true;

    public BitmapDrawable cachedBackground;

    public Handler handler;
    public ExecutorService executor;

    @Override
    public void onCreate() {
        super.onCreate();
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        handler = new Handler(Looper.getMainLooper());
        executor = Executors.newCachedThreadPool();
        tutorialState = new TutorialState(preferences);
        serviceStateObserver = new ServiceStateObserver(this);
        userState.preferences = preferences;
        // until the user picks one, the language is the device's (the one the app shows)
        userState.language = preferences.getString("locale", Locale.getDefault().getLanguage());
        autoSwitchTables = preferences.getBoolean("auto_switch_tables_enabled_global", true);
        // the social sign-in SDKs keep their sessions from the start of the process
        FacebookSdk.sdkInitialize(this);
        VK.initialize(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if ("auto_switch_tables_enabled_global".equals(key)) {
            autoSwitchTables = sharedPreferences.getBoolean(key, true);
            autoSwitchCache = null;
        }
    }

    /**
     * The theme every screen applies before inflating its views; 0 keeps the manifest theme.
     */
    public int getThemeResId() {
        return 0;
    }

    public AuthStrategy getAuthStrategy() {
        return IConnectionConfiguration.getInstance(this).getAuthStrategy();
    }

    /** The signed-in user's state. */
    public RequestState getRequestState() {
        return userState;
    }

    /**
     * Identifies this client to the server in session requests.
     */
    public String getClientId() {
        return "android:" + getPackageName();
    }

    public BaseApplication getClientIdProvider() {
        return this;
    }

    /** The game this build plays (its module id on the server). */
    public int getGameKind() {
        return getResources().getInteger(com.renlano.client.android.app.base.R.integer.game_module_id);
    }

    /** The game kinds (variants) this build offers, in display order; at least one. */
    public int[] getGameKinds() {
        return getResources().getIntArray(com.renlano.client.android.app.base.R.array.game_kinds_ids);
    }

    /** Flags of the running application build passed to quick game requests (none so far). */
    public int getAppFlags() {
        return 0;
    }

    public int getScreenWidth() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    /**
     * True when the "rate the app" prompt is due: the app is not rated yet and at least
     * {@code rate} launches passed since the last attempt. A due prompt records this launch as the
     * last attempt.
     */
    public boolean shouldShowRateDialog(int rate, String ratedKey, String lastAttemptKey) {
        if (preferences.getBoolean(ratedKey, false) || rate <= 0) {
            return false;
        }
        int launches = preferences.getInt("key_settings_app_launch_counter", 0);
        int lastAttempt = preferences.getInt(lastAttemptKey, 0);
        if (launches - lastAttempt >= rate) {
            preferences.edit().putInt(lastAttemptKey, launches).apply();
            return true;
        }
        return false;
    }

    /**
     * How many times the named event has been counted, this call included.
     */
    public synchronized long getEventCount(String eventName) {
        String key = "event_count_" + eventName;
        long count = preferences.getLong(key, 0L) + 1;
        preferences.edit().putLong(key, count).apply();
        return count;
    }

    public void reportEvent(String eventName) {
        trackEvent(eventName);
    }

    /**
     * Records an analytics event with name/value pairs. There is no analytics backend; the event
     * goes to the log.
     */
    public void trackEvent(String event, Object... params) {
        StringBuilder sb = new StringBuilder(event);
        for (Object param : params) {
            sb.append(' ').append(param);
        }
        Log.i(TAG, "event: " + sb);
    }

    /**
     * Whether a state change can be told now. It always can: {@link #notifyStateChanged()}
     * delivers on the main thread whichever thread calls it.
     */
    public boolean canNotifyStateChange() {
        return true;
    }

    /**
     * Tells the state listeners, on the main thread, that connected, active or uiLocked changed.
     */
    public void notifyStateChanged() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            stateChangePending = true;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (stateChangePending) {
                        stateChangePending = false;
                        notifyStateChanged();
                    }
                }
            });
            return;
        }
        for (StateListener listener : new ArrayList<>(stateListeners)) {
            listener.onApplicationStateChanged(this);
        }
    }

    /**
     * Marks the user logged in (after the login request succeeded) or not. The login calls it
     * when the server created the account (a sign-up): the new account's lobby shows the welcome
     * dialog until the user gets past it.
     */
    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
        loginFinished = true;
        if (loggedIn) {
            setNeedShowWelcomeDialog();
        }
    }

    /** A new account (a social sign-up, an e-mail registration): the next lobby greets it. */
    public void setNeedShowWelcomeDialog() {
        preferences.edit().putBoolean("isNeedShowWelcomeDialog", true).commit();
    }

    /**
     * Clears what belongs to the signed-in user.
     */
    public void onLoggedOut() {
        loggedIn = false;
        loginFinished = false;
        session = null;
        currentSession = null;
        sessionInfo = null;
        sessionActive = false;
        userState.clear();
    }

    /**
     * The sound of push notifications; 0 or less means the default notification sound.
     */
    public int getNotificationSoundId() {
        return preferences.getBoolean("settings_sound_enabled", true)
                ? com.renlano.client.android.app.base.R.raw.snd_seat_notice : 0;
    }

    /**
     * Marks the application active or not (it is active while a session with the server is
     * running) and tells the state listeners.
     */
    public void setActive(boolean active) {
        if (this.active != active) {
            this.active = active;
            notifyStateChanged();
        }
    }

    public void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    public void post(Runnable runnable) {
        handler.post(runnable);
    }

    /** Runs a short task off the main thread. */
    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    public BitmapDrawable getCachedBackground() {
        return cachedBackground;
    }

    public void setCachedBackground(BitmapDrawable background) {
        cachedBackground = background;
    }

    public BitmapDrawable getBackgroundDrawable() {
        return cachedBackground;
    }

    public BitmapDrawable getDefaultBackground(Drawable windowBackground) {
        return createBackground(windowBackground);
    }

    /**
     * Draws a window background into a bitmap of the screen size, so a color filter can be put on
     * it.
     */
    public BitmapDrawable createBackground(Drawable windowBackground) {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int width = Math.max(1, metrics.widthPixels);
        int height = Math.max(1, metrics.heightPixels);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Drawable source = windowBackground != null ? windowBackground : new ColorDrawable(0xFF000000);
        Canvas canvas = new Canvas(bitmap);
        source.setBounds(0, 0, width, height);
        source.draw(canvas);
        return new BitmapDrawable(getResources(), bitmap);
    }

    /**
     * The game module's version of a base screen or dialog class: its subclass named "TP" plus the
     * class's name, in the class's package or in the app's activities or fragments package; the
     * class itself when the game module has none.
     */
    public Class resolveClass(Class baseClass) {
        String name = "TP" + baseClass.getSimpleName();
        String[] packages = {baseClass.getPackage().getName(),
                "com.renlano.client.android.app.activities", "com.renlano.client.android.app.fragments"};
        for (String pkg : packages) {
            try {
                Class candidate = Class.forName(pkg + "." + name);
                if (baseClass.isAssignableFrom(candidate)) {
                    return candidate;
                }
            } catch (ClassNotFoundException e) {
                // not in this package
            }
        }
        return baseClass;
    }
}
