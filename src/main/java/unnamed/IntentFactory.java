package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

/**
 * Builds the intents the screens open each other with. A short name such as "ACTION_LOGIN" becomes
 * the action "com.renlano.client.android.app.ACTION_LOGIN", which the manifest's intent-filters
 * map to the screen; receivers of the app's own broadcasts use the same action names.
 */
public final class IntentFactory {

    /** The application package; the actions of the manifest's intent-filters start with it. */
    public static final String PACKAGE = "com.renlano.client.android.app";

    private IntentFactory() {
    }

    /**
     * The full action for a short name. A name that already holds a dot is taken as full.
     */
    public static String buildAction(String name) {
        if (name.indexOf('.') >= 0) {
            return name;
        }
        return PACKAGE + "." + name;
    }

    /** An object's identity hash in hexadecimal, as Object.toString shows it. */
    public static String identityHex(Object object) {
        return Integer.toHexString(System.identityHashCode(object));
    }

    /**
     * An intent for the given short action, limited to this application's package so it opens
     * the app's own screen.
     */
    public static Intent createIntent(String name) {
        Intent intent = new Intent(buildAction(name));
        intent.setPackage(PACKAGE);
        return intent;
    }

    /**
     * Registers a receiver of the app's own broadcasts; on API 33+ it is marked not exported.
     */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        }
        return context.registerReceiver(receiver, filter);
    }

    /** Logs an informational message of the ads pieces. */
    public static void logInfo(String message) {
        android.util.Log.i("Ads", message);
    }

    /** Logs a warning of the ads pieces. */
    public static void logWarning(String message, Throwable error) {
        android.util.Log.w("Ads", message, error);
    }

    /** Logs an error of the ads pieces. */
    public static void logError(String message) {
        android.util.Log.e("Ads", message);
    }

    /** Logs an error of the ads pieces with its cause. */
    public static void logError(String message, Throwable error) {
        android.util.Log.e("Ads", message, error);
    }

    /** The Open Measurement state of the ads pieces: never initialized in this build. */
    public static final OmidState omidState = new OmidState();

    /** Logs a debug message of the ads pieces. */
    public static void logDebug(String message) {
        android.util.Log.d("Ads", message);
    }

    /** logDebug under the name the ads branch of DispatchRunnable3 calls it. */
    public static void debugLog(String message) {
        logDebug(message);
    }
}
