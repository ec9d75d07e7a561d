/*
 * Holds the client's connection settings (auth strategy, credentials, server list and grant flag)
 * as one process-wide instance. getInstance loads it once from a Gson JSON string in default
 * SharedPreferences. When no JSON is stored, it builds a fresh instance from the resource server
 * list and copies any older separate preference keys into it. Setters persist through
 * saveToPreferences when the value changes, and the object can also be written to and read from a
 * Parcel in a fixed field order.
 */
package com.renlano.client.android.services.clientconnection;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.text.format.Time;
import android.util.Log;

import com.google.gson.Gson;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.base.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.AppUtils;
import unnamed.CreatorFactory;

public class IConnectionConfiguration implements Parcelable {

    public static final String tag = "IConnectionConfiguration";
    private static final String SETTINGS_KEY = "ConnectionConfiguration";
    private static final String AUTHENTICATION_STRATEGY_KEY = "auth_strategy";

    /**
     * Cached instance shared by every getInstance call. It stays null until the first call and is
     * set only there.
     */
    private static IConnectionConfiguration cfgInstance;

    /**
     * Transient, so Gson skips it: after fromJson, or after the Parcel constructor, it is null
     * until assigned. Resource lookups, getClientId and saveToPreferences all need it set.
     */
    private transient BaseApplication baseApp;

    private BaseApplication.AuthStrategy authStrategy;
    private String login;
    private String password;
    private List<String> servers;
    /**
     * Reset to false whenever setAuthStrategy changes the strategy; it becomes true again only
     * through markAuthStrategyGranted or migration.
     */
    private boolean isAuthStrategyGranted;

    /**
     * Transient and not parcelled, so it exists only in memory and is null after reload.
     */
    private transient Uri lastConnectedServer;

    public static IConnectionConfiguration getInstance(BaseApplication app) {
        IConnectionConfiguration config = cfgInstance;
        if (config == null) {
            // A null result means no JSON has ever been saved, which selects the first-run and
            // migration branch.
            String dump = PreferenceManager.getDefaultSharedPreferences(app).getString(SETTINGS_KEY, null);
            if (dump == null) {
                config = new IConnectionConfiguration();
                config.servers = Arrays.asList(app.getResources().getStringArray(R.array.server_configurations));

                String backwardCompatibleLogin = PreferenceManager.getDefaultSharedPreferences(app).getString("account_username", null);
                String backwardCompatiblePassw = PreferenceManager.getDefaultSharedPreferences(app).getString("account_password", null);
                String backwardCompatibleAuthStrategy = PreferenceManager.getDefaultSharedPreferences(app).getString(AUTHENTICATION_STRATEGY_KEY, null);
                // Any one of the three older keys triggers the copy. For example, with only
                // auth_strategy stored, login and password stay null while the strategy is parsed
                // and marked granted.
                if ((backwardCompatibleLogin != null) || (backwardCompatiblePassw != null) || (backwardCompatibleAuthStrategy != null)) {
                    //copy old configuration
                    config.login = backwardCompatibleLogin;
                    config.password = backwardCompatiblePassw;
                    // Enum valueOf throws IllegalArgumentException if the stored name matches no
                    // constant.
                    config.authStrategy = (backwardCompatibleAuthStrategy != null
                            ? BaseApplication.AuthStrategy.valueOf(backwardCompatibleAuthStrategy) : null);
                    if (config.authStrategy != null) {
                        config.isAuthStrategyGranted = true;
                    }
                    Log.w(tag, "Backward compatibility - updating connection configuration:\n" +
                                "login=" + config.login + "\n" +
                                "passw=" + (config.password != null ? "***" : null) + "\n" +
                                "authStrategy=" + config.authStrategy + "\n" +
                                "isAuthGranted=" + config.isAuthStrategyGranted);
                }
                // Must be set before saveToPreferences, which uses it to open the preferences;
                // once the JSON is saved, later launches take the Gson branch.
                config.baseApp = app;
                config.saveToPreferences();
            } else {
                config = new Gson().fromJson(dump, IConnectionConfiguration.class);
            }
            // Repeated for both branches, because the Gson branch leaves the transient field null.
            config.baseApp = app;

            // After caching, later calls return this object and ignore their app argument.
            cfgInstance = config;
        }
        return config;
    }

    public IConnectionConfiguration() {
    }

    public BaseApplication.AuthStrategy getAuthStrategy() {
        return authStrategy;
    }

    /**
     * Reads the resource array on every call and ignores the stored servers list, unlike
     * getConfiguredServerUris.
     */
    public ArrayList<Uri> getServerUris() {
        String[] serverUrisString = baseApp.getResources().getStringArray(R.array.server_configurations);
        ArrayList<Uri> result = new ArrayList<Uri>();
        for (String uri : serverUrisString) {
            result.add(Uri.parse(uri));
        }
        return result;
    }

    public Uri getDevServerUri() {
        return Uri.parse(baseApp.getResources().getString(R.string.dev_server_configuration));
    }

    public Uri getLastConnectedServer() {
        return lastConnectedServer;
    }

    public String getLogin() {
        return login;
    }

    public String getPassword() {
        return password;
    }

    /**
     * Uses the servers list as stored or replaced by setServers, parsing each entry into a Uri in
     * order.
     */
    public ArrayList<Uri> getConfiguredServerUris() {
        ArrayList<Uri> staticUris = new ArrayList<Uri>();
        for (String server: servers) {
            staticUris.add(Uri.parse(server));
        }
        return staticUris;
    }

    public String getClientId() {
        return baseApp.getClientIdProvider().getClientId();
    }

    public boolean isAuthStrategyGranted() {
        return isAuthStrategyGranted;
    }

    /**
     * Serializes every non-transient field to JSON. apply() queues the write asynchronously.
     */
    public void saveToPreferences() {
        String serialized = new Gson().toJson(this);
        PreferenceManager.getDefaultSharedPreferences(baseApp).edit().putString(SETTINGS_KEY, serialized).apply();
    }

    public void setAuthStrategy(BaseApplication.AuthStrategy authStrategy) {
        // Acts only on a real change, so setting the same strategy keeps an existing grant.
        if (this.authStrategy != authStrategy) {
            this.authStrategy = authStrategy;
            this.isAuthStrategyGranted = false;
            saveToPreferences();
        }
    }

    public void markAuthStrategyGranted() {
        // Saves only on the transition from false to true.
        if (!isAuthStrategyGranted) {
            isAuthStrategyGranted = true;
            saveToPreferences();
        }
    }

    public void setCredentials(String login, String password) {
        // Saves when either the login or the password differs by AppUtils.objectsEqual; otherwise
        // nothing is written.
        if (!AppUtils.objectsEqual(this.login, login) || !AppUtils.objectsEqual(this.password, password)) {
            this.login = login;
            this.password = password;
            saveToPreferences();
        }
    }

    public void setLastConnectedServer(Uri serverUri) {
        // Not persisted, so the value is lost when the process ends.
        lastConnectedServer = serverUri;
    }

    public void setServers(List<String> servers) {
        // Always saves, even when the list is unchanged.
        this.servers = servers;
        saveToPreferences();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order (strategy name or null, login, password, servers, grant byte) must match
        // the reads in the Parcel constructor exactly.
        dest.writeString(authStrategy != null ? authStrategy.name() : null);
        dest.writeString(login);
        dest.writeString(password);
        dest.writeList(servers);
        Time time = AppUtils.time;
        dest.writeByte(isAuthStrategyGranted ? (byte) 1 : (byte) 0);
    }

    public IConnectionConfiguration(Parcel in) {
        String authStrategyName;
        authStrategyName = in.readString();
        // A null name read back gives a null strategy, mirroring the null written for a missing
        // strategy.
        authStrategy = (authStrategyName != null ? BaseApplication.AuthStrategy.valueOf(authStrategyName) : null);
        login = in.readString();
        password = in.readString();
        servers = in.readArrayList(getClass().getClassLoader());
        Time time = AppUtils.time;
        // Only the byte 1 reads as granted, matching the 1 or 0 that writeToParcel writes.
        isAuthStrategyGranted = in.readByte() == 1;
    }

    public static final Creator<IConnectionConfiguration> CREATOR = new CreatorFactory(6);
}
