package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import java.util.Locale;

/**
 * The languages chosen in the settings for the whole app. From API 33 the platform's LocaleManager
 * applies them; below that requestedLocales is set under localesLock and applyLocalesToDelegates
 * makes them the default locale and the application resources' locales, so every screen created
 * afterwards uses them.
 */
public final class AppLocales {
    public static final Object localesLock = new Object();
    /**
     * The languages last applied below API 33; null until the user picks one.
     */
    public static AppLocaleList requestedLocales;
    /**
     * The application context; taken from the running application when not set.
     */
    public static Context context;

    private AppLocales() {
    }

    /**
     * The platform LocaleManager on API 33 and above, else null.
     */
    public static Object getLocaleManager() {
        Context c = getContext();
        if (c == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return null;
        }
        return c.getSystemService(Context.LOCALE_SERVICE);
    }

    /**
     * Applies requestedLocales; an empty or missing list changes nothing. Callers hold localesLock.
     */
    public static void applyLocalesToDelegates() {
        AppLocaleList locales = requestedLocales;
        if (locales == null || locales.isEmpty()) {
            return;
        }
        Locale.setDefault(locales.impl.get(0));
        Context c = getContext();
        if (c == null) {
            return;
        }
        Resources resources = c.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocales(locales.impl);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public static Context getContext() {
        if (context == null) {
            try {
                Object application = Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                if (application instanceof Context) {
                    context = ((Context) application).getApplicationContext();
                }
            } catch (Exception e) {
                return null;
            }
        }
        return context;
    }
}
